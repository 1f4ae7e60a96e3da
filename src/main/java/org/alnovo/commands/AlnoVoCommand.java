package org.alnovo.commands;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.alnovo.AlnoVo;
import org.alnovo.gui.SettingsMenu;

/**
 * "/alnovo settings" opens the settings menu for the sender; anything else shows the usage line.
 */
public class AlnoVoCommand extends BaseCommand implements TabCompleter {

    private final SettingsMenu settingsMenu;

    public AlnoVoCommand(AlnoVo plugin) {
        super(plugin);
        this.settingsMenu = new SettingsMenu(plugin);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only exactly one argument, "settings", matches; "/alnovo" alone or with extra words
        // falls through.
        if (args.length != 1 || !args[0].equals("settings")) {
            // Returning false makes the server show the usage line from plugin.yml.
            return false;
        }

        Player player = getPlayer(sender);
        if (player != null) {
            settingsMenu.open(player);
        }

        // True even for a sender that isn't a player, so no usage line follows.
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        // An empty first argument, as while it is being typed, is a prefix too and offers
        // "settings".
        if (args.length == 1 && "settings".startsWith(args[0])) {
            return List.of("settings");
        }

        return List.of();
    }

}
