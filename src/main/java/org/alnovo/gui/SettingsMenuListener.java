/*
 * Handles clicks in the settings menu: it identifies the menu by its title, blocks all item
 * movement while it is open, maps the clicked slot to one flag, flips it, saves the config and
 * reopens the menu to show the change. Slot numbers here must match those that SettingsMenu.open
 * uses.
 */
package org.alnovo.gui;

import net.kyori.adventure.text.Component;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.alnovo.AlnoVo;
import org.alnovo.config.AlnoVoSettings;

public class SettingsMenuListener implements Listener {
    private final AlnoVo plugin;
    private final SettingsMenu settingsMenu;

    public SettingsMenuListener(AlnoVo plugin, SettingsMenu settingsMenu) {
        this.plugin = plugin;
        this.settingsMenu = settingsMenu;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // A click outside any inventory window has no clicked inventory and is ignored.
        if (event.getClickedInventory() == null) {
            return;
        }

        if (!event.getView().title().equals(Component.text("AlnoVo Settings"))) {
            return;
        }

        // Cancelling also covers clicks in the player's own inventory, so nothing can be moved
        // while the menu is open.
        event.setCancelled(true);

        AlnoVoSettings settings = plugin.getConfigManager().getSettings();
        if (event.getSlot() == 10) {
            toggleSetting(() -> settings.setHealHealthEnabled(!settings.isHealHealthEnabled()), event);
        }
        if (event.getSlot() == 11) {
            toggleSetting(() -> settings.setHealHungerEnabled(!settings.isHealHungerEnabled()), event);
        }
        if (event.getSlot() == 12) {
            toggleSetting(() -> settings.setHealSaturationEnabled(!settings.isHealSaturationEnabled()), event);
        }
        if (event.getSlot() == 15) {
            toggleSetting(() -> settings.setFeedHungerEnabled(!settings.isFeedHungerEnabled()), event);
        }
        if (event.getSlot() == 16) {
            toggleSetting(() -> settings.setFeedSaturationEnabled(!settings.isFeedSaturationEnabled()), event);
        }
    }

    private void toggleSetting(Runnable toggleAction, InventoryClickEvent event) {
        // getSlot is relative to the clicked inventory, so slot 10 of the player's own inventory
        // would also match; only clicks in the menu itself toggle a setting.
        if (event.getView().getTopInventory() == event.getClickedInventory()) {
            toggleAction.run();
            plugin.getConfigManager().save();

            if (!(event.getWhoClicked() instanceof Player player)) {
                return;
            }
            // Reopening rebuilds the menu so the clicked item shows its new state; it waits for the
            // next tick, as an inventory must not be opened inside its own click event.
            plugin.getServer().getScheduler().runTask(plugin, () -> settingsMenu.open(player));
        }
    }
}
