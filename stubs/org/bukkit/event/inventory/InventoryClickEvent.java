// Stand-in for the Paper server API: a click in an open view; the clicked inventory is null for a
// click outside any window.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent {

    private final InventoryView view;
    private final Inventory clickedInventory;
    private final int slot;
    private final HumanEntity whoClicked;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, Inventory clickedInventory, int slot, HumanEntity whoClicked) {
        this.view = view;
        this.clickedInventory = clickedInventory;
        this.slot = slot;
        this.whoClicked = whoClicked;
    }

    public InventoryView getView() {
        return view;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public int getSlot() {
        return slot;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

}
