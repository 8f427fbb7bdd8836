// Stands in for the Paper server's API.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

/** Numbered slots; an empty slot holds nothing, and so does one set to AIR or used up. */
public class Inventory {

    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack getItem(int slot) {
        return items[slot] == null || items[slot].getAmount() <= 0 ? null : items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item == null || item.getType() == Material.AIR ? null : item;
    }

    /**
     * Each stack takes the first empty slot unmerged; Bukkit first tops up similar stacks and
     * returns what did not fit.
     */
    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            int slot = 0;
            while (getItem(slot) != null) {
                slot++;
            }
            setItem(slot, stack);
        }
    }

    public boolean contains(ItemStack item) {
        return Arrays.asList(items).contains(item);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(title);
        for (int slot = 0; slot < items.length; slot++) {
            if (getItem(slot) != null) {
                text.append("\n  slot ").append(slot).append(": ").append(getItem(slot));
            }
        }
        return text.toString();
    }
}
