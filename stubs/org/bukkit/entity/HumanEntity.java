// Stand-in for the Paper server API: an entity with its own 36-slot inventory and an open view,
// at first its crafting view.
package org.bukkit.entity;

import java.io.PrintStream;

import net.kyori.adventure.text.Component;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class HumanEntity extends CommandSender {

    private final Inventory inventory = new Inventory(36, Component.text("Inventory"));
    private InventoryView openInventory = new InventoryView(new Inventory(5, Component.text("Crafting")), inventory);

    public HumanEntity(String name, PrintStream out) {
        super(name, out);
    }

    public InventoryView getOpenInventory() {
        return openInventory;
    }

    /**
     * Opens a view over the inventory and prints its title and each filled slot as
     * "SLOT MATERIAL NAME | LORE | LORE".
     */
    public void openInventory(Inventory top) {
        openInventory = new InventoryView(top, inventory);
        out.println(getName() + " opened " + plain(openInventory.title()));
        for (int slot = 0; slot < top.getSize(); slot++) {
            ItemStack item = top.getItem(slot);
            if (item != null) {
                StringBuilder line = new StringBuilder("  " + slot + " " + item.getType() + " "
                        + plain(item.getItemMeta().displayName()));
                for (Component lore : item.getItemMeta().lore()) {
                    line.append(" | ").append(plain(lore));
                }
                out.println(line);
            }
        }
    }

}
