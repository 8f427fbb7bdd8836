// Stands in for the Paper server's API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** An online player; what it is sent, the views it opens and its effects are printed. */
public class Player implements HumanEntity {

    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final List<String> messages = new ArrayList<>();
    private Inventory openInventory;
    private boolean op;

    public Player(String name) {
        this.name = name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to " + name + "] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }

    /** An operator has every permission. */
    @Override
    public boolean hasPermission(String name) {
        // Ignores the name; Bukkit checks that permission, which a non-op may hold and an op may
        // lack.
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.type(), effect);
        System.out.println("[effect on " + name + "] " + effect);
        return true;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return effects.values();
    }

    @Override
    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println("[view opened] " + inventory);
    }

    @Override
    public void closeInventory() {
        if (openInventory != null) {
            System.out.println("[view closed] " + openInventory.getTitle());
        }
        openInventory = null;
    }

    /**
     * Null when nothing is open; Bukkit returns an InventoryView, showing the player's own
     * inventory then.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }
}
