// Stands in for the Paper server's API.
package org.bukkit;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final Map<NamespacedKey, ShapedRecipe> recipes = new LinkedHashMap<>();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /** A recipe whose key is taken already is refused. */
    public static boolean addRecipe(ShapedRecipe recipe) {
        return recipes.putIfAbsent(recipe.getKey(), recipe) == null;
    }

    public static boolean removeRecipe(NamespacedKey key) {
        return recipes.remove(key) != null;
    }

    public static Iterator<ShapedRecipe> recipeIterator() {
        return recipes.values().iterator();
    }

    /** The result of the recipe that these nine cells, row by row, match, or null. */
    public static ItemStack craftItem(Material[] matrix) {
        for (ShapedRecipe r : recipes.values()) {
            int cell = 0;
            while (cell < 9 && r.getIngredient(cell) == matrix[cell]) {
                cell++;
            }
            if (cell == 9) {
                return r.getResult();
            }
        }
        return null;
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }
}
