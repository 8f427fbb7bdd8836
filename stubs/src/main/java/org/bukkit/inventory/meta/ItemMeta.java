// Stands in for the Paper server's API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.persistence.PersistentDataContainer;

/**
 * A concrete class in this stub, while Bukkit's ItemMeta is an interface; two metas are equal here
 * when their toString texts match.
 */
public class ItemMeta {

    private String displayName;
    private List<String> lore;
    private int customModelData;
    private PersistentDataContainer data = new PersistentDataContainer();

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    public int getCustomModelData() {
        return customModelData;
    }

    public void setCustomModelData(Integer data) {
        customModelData = data == null ? 0 : data;
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return data;
    }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.lore = lore;
        copy.customModelData = customModelData;
        copy.data = data.clone();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemMeta && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "\"" + displayName + "\" lore=" + lore + " model=" + customModelData + " data=" + data;
    }
}
