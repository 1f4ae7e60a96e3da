/*
 * Shared base for commands that act on a player: getTarget decides who the command acts on,
 * checkPermission picks the self or others permission, and getPlayer narrows the sender to a
 * Player. Each helper sends its own error message before returning null or false, so subclasses
 * simply stop when they get that value.
 */
package org.alnovo.commands;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.alnovo.AlnoVo;

@SuppressWarnings("SameReturnValue")
public abstract class BaseCommand implements CommandExecutor {

    protected final AlnoVo plugin;

    public BaseCommand(AlnoVo plugin) {
        this.plugin = plugin;
    }

    /**
     * With no argument a player targets themself, and one argument names an online player, e.g.
     * "/heal Steve". Two or more arguments, or a sender that is not a player, yield null.
     */
    protected Player getTarget(CommandSender sender, String[] args) {
        if (sender instanceof Player player) {

            if (args.length == 0) {
                return player;
            }

            if (args.length == 1) {
                Player target = plugin.getServer().getPlayer(args[0]);

                if (target == null) {
                    sender.sendMessage(Component.text("That player is not online", NamedTextColor.RED));
                    return null;
                }

                return target;
            }

            sender.sendMessage(Component.text("Too many arguments", NamedTextColor.RED));
            return null;

        } else {

            sender.sendMessage("You must be a player to use this command");
            return null;

        }
    }

    /**
     * Acting on oneself needs the base node, and acting on anyone else needs the node plus
     * ".others", e.g. alnovo.feed.others; sender == target compares references.
     */
    protected boolean checkPermission(Player sender, Player target, String permission) {
        if (sender == target) {
            return sender.hasPermission(permission);
        }

        return sender.hasPermission(permission + ".others");
    }

    protected Player getPlayer(CommandSender sender) {
        if (sender instanceof Player player) {
            return player;
        }

        sender.sendMessage("You must be a player to use this command");
        return null;
    }

}
