// Stand-in for the Paper server API: a plug-in's command, run by its executor and completed by
// its tab completer.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {

    private CommandExecutor executor;
    private TabCompleter tabCompleter;

    public PluginCommand(String usage) {
        super(usage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter tabCompleter) {
        this.tabCompleter = tabCompleter;
    }

    /**
     * When the executor returns false, the sender is shown the usage line.
     */
    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            // Unlike Bukkit, <command> in the usage isn't replaced.
            sender.sendMessage(getUsage());
        }
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return tabCompleter == null ? List.of() : tabCompleter.onTabComplete(sender, this, alias, args);
    }

}
