/*
 * Executor for the heal command, built like FeedCommand: after BaseCommand resolves the target and
 * the permission, it restores health, food and saturation as each setting allows and reports to
 * the sender and the target. Settings are read on every run, so a toggle in the settings menu
 * takes effect on the next use.
 */
package org.alnovo.commands;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.alnovo.AlnoVo;
import org.alnovo.config.AlnoVoSettings;

public class HealCommand extends BaseCommand {
    public HealCommand(AlnoVo plugin) {
        super(plugin);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player target = getTarget(sender, args);

        if (target == null) {
            return true;
        }

        if (!checkPermission(getPlayer(sender), target, "alnovo.heal")) {
            sender.sendMessage(Component.text("You don't have permission.", NamedTextColor.RED));
            return true;
        }

        AlnoVoSettings settings = plugin.getConfigManager().getSettings();
        if (settings.isHealHealthEnabled()) {
            // Health is set to the player's current maximum-health attribute value, which includes
            // any modifiers rather than a fixed 20.
            target.setHealth(target.getAttribute(Attribute.MAX_HEALTH).getValue());
        }
        if (settings.isHealHungerEnabled()) {
            target.setFoodLevel(20);
        }
        if (settings.isHealSaturationEnabled()) {
            target.setSaturation(20);
        }

        // When a player targets themself, only one message is sent; otherwise both the sender and
        // the target get one.
        if (sender == target) {
            target.sendMessage(Component.text("You have been healed!", NamedTextColor.GREEN));
        } else {
            sender.sendMessage(Component.text("You healed " + target.getName() + "!", NamedTextColor.GREEN));
            target.sendMessage(Component.text("You have been healed!", NamedTextColor.GREEN));
        }

        return true;
    }
}
