// Stands in for the Paper server's API.
package org.bukkit.inventory;

import org.bukkit.Material;

/** A player's 36 slots; slot 0 is the main hand. */
public class PlayerInventory extends Inventory {

    public PlayerInventory() {
        super(36, "Inventory");
    }

    /** An AIR stack when the hand is empty. */
    public ItemStack getItemInMainHand() {
        return getItem(0) == null ? new ItemStack(Material.AIR) : getItem(0);
    }
}
