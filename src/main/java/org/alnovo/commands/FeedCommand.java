/*
 * Executor for the feed command: it resolves the target and the permission through BaseCommand,
 * then restores food and saturation as the current settings allow and tells both sides. It always
 * returns true, so Bukkit never prints the command's usage text.
 */
package org.alnovo.commands;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.alnovo.AlnoVo;
import org.alnovo.config.AlnoVoSettings;

public class FeedCommand extends BaseCommand {
    public FeedCommand(AlnoVo plugin) {
        super(plugin);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player target = getTarget(sender, args);

        if (target == null) {
            return true;
        }

        // getTarget returns non-null only for a player sender, so getPlayer here yields that same
        // player.
        if (!checkPermission(getPlayer(sender), target, "alnovo.feed")) {
            sender.sendMessage(Component.text("You don't have permission.", NamedTextColor.RED));
            return true;
        }

        AlnoVoSettings settings = plugin.getConfigManager().getSettings();
        if (settings.isFeedHungerEnabled()) {
            // 20 is a full food bar, and saturation is set to the same value.
            target.setFoodLevel(20);
        }
        if (settings.isFeedSaturationEnabled()) {
            target.setSaturation(20);
        }

        if (sender == target) {
            target.sendMessage(Component.text("You have been fed!", NamedTextColor.GREEN));
        } else {
            sender.sendMessage(Component.text("You fed " + target.getName() + "!", NamedTextColor.GREEN));
            target.sendMessage(Component.text("You have been fed!", NamedTextColor.GREEN));
        }

        return true;
    }
}
