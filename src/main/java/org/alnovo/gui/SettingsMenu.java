/*
 * Builds the chest-style settings menu: every slot of a three-row inventory gets a gray pane, then
 * five dye items show the current heal and feed flags. SettingsMenuListener recognises the menu by
 * its title, toggles flags by slot index and then calls open again to redraw. The title and the
 * slots 10-12 and 15-16 must therefore stay in step with that listener.
 */
package org.alnovo.gui;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.alnovo.AlnoVo;
import org.alnovo.config.AlnoVoSettings;

public class SettingsMenu {

    private final AlnoVo plugin;

    public SettingsMenu(AlnoVo plugin) {
        this.plugin = plugin;
    }

    public void open(Player player) {
        // 27 slots are three rows of nine; slots 10-12 hold the heal options in the left part of
        // the middle row, and 15-16 hold the feed options to the right.
        Inventory inventory = plugin.getServer().createInventory(player, 27, Component.text("AlnoVo Settings"));

        ItemStack fillItem = new ItemStack(Material.GRAY_STAINED_GLASS_PANE);
        ItemMeta itemMeta = fillItem.getItemMeta();
        itemMeta.displayName(Component.text(""));
        fillItem.setItemMeta(itemMeta);

        // Panes fill every slot first, so the five setting items below overwrite only their own
        // slots.
        for (int i = 0; i < inventory.getSize(); i++) {
            inventory.setItem(i, fillItem);
        }

        AlnoVoSettings settings = plugin.getConfigManager().getSettings();

        inventory.setItem(10, createSettingItem("Heal Health", settings.isHealHealthEnabled()));
        inventory.setItem(11, createSettingItem("Heal Hunger", settings.isHealHungerEnabled()));
        inventory.setItem(12, createSettingItem("Heal Saturation", settings.isHealSaturationEnabled()));
        inventory.setItem(15, createSettingItem("Feed Hunger", settings.isFeedHungerEnabled()));
        inventory.setItem(16, createSettingItem("Feed Saturation", settings.isFeedSaturationEnabled()));

        player.openInventory(inventory);
    }

    /**
     * Enabled flags show as lime dye with a green ON line, and disabled ones as gray dye with a
     * red OFF line; italic is switched off because item names and lore are otherwise drawn in
     * italics.
     */
    private ItemStack createSettingItem(String name, boolean enabled) {
        Material material;
        TextComponent status;

        if (enabled) {
            material = Material.LIME_DYE;
            status = Component.text("Status: ON", NamedTextColor.GREEN)
                    .decoration(TextDecoration.ITALIC, false);
        } else {
            material = Material.GRAY_DYE;
            status = Component.text("Status: OFF", NamedTextColor.RED)
                    .decoration(TextDecoration.ITALIC, false);
        }

        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();

        List<Component> lore = new ArrayList<>();
        meta.displayName(Component.text(name, NamedTextColor.WHITE).decoration(TextDecoration.ITALIC, false));
        lore.add(status);
        lore.add(Component.text(""));
        lore.add(Component.text("Click to toggle", NamedTextColor.GRAY).decoration(TextDecoration.ITALIC, false));
        meta.lore(lore);

        item.setItemMeta(meta);
        return item;
    }

}
