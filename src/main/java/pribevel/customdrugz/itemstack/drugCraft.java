/*
 * Registers and removes one shaped crafting recipe per drug, but only when that drug's
 * crafting.enabled is true. The result is a single item from drug.newDrug. The recipe key from get
 * is the drug name under the plugin's namespace, the same key the item's persistent-data tag uses.
 */
package pribevel.customdrugz.itemstack;

import pribevel.customdrugz.CustomDrugz;
import pribevel.customdrugz.files.drugFile;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ShapedRecipe;

public class drugCraft {

    public void newRecipe(String drugName) {

        drug d = new drug();
        drugFile df = new drugFile();

        // Checks crafting.enabled. removeRecipe tests the same key, so skipped recipes are also
        // skipped on removal.
        if(!df.c.getBoolean("CustomDrugz.Drug-configs." + drugName + ".crafting.enabled")) {
            System.out.println("Drug Crafting: " + drugName + " is disabled!");
            return;
        }

        // Building the result needs get first, so the recipe and the item tag share one
        // NamespacedKey.
        ShapedRecipe r =  new ShapedRecipe(get(drugName), d.newDrug(drugName, 1));

        r.shape("ABC", "DEF", "GHI");

        // Each slot name is upper-cased before lookup, so "air" in the file becomes AIR.
        r.setIngredient('A', Material.getMaterial(df.c.getString(df.drugConfigPath + drugName + ".crafting.1").toUpperCase()));
        r.setIngredient('B', Material.getMaterial(df.c.getString(df.drugConfigPath + drugName + ".crafting.2").toUpperCase()));
        r.setIngredient('C', Material.getMaterial(df.c.getString(df.drugConfigPath + drugName + ".crafting.3").toUpperCase()));
        r.setIngredient('D', Material.getMaterial(df.c.getString(df.drugConfigPath + drugName + ".crafting.4").toUpperCase()));
        r.setIngredient('E', Material.getMaterial(df.c.getString(df.drugConfigPath + drugName + ".crafting.5").toUpperCase()));
        r.setIngredient('F', Material.getMaterial(df.c.getString(df.drugConfigPath + drugName + ".crafting.6").toUpperCase()));
        r.setIngredient('G', Material.getMaterial(df.c.getString(df.drugConfigPath + drugName + ".crafting.7").toUpperCase()));
        r.setIngredient('H', Material.getMaterial(df.c.getString(df.drugConfigPath + drugName + ".crafting.8").toUpperCase()));
        r.setIngredient('I', Material.getMaterial(df.c.getString(df.drugConfigPath + drugName + ".crafting.9").toUpperCase()));

        // add the recipe
        Bukkit.addRecipe(r);
    }
    public void removeRecipe(String drugName) {

        drugFile df = new drugFile();
        if(!df.c.getBoolean("CustomDrugz.Drug-configs." + drugName + ".crafting.enabled")) {
            return;
        }
        // Removes by the same key that newRecipe registered under.
        Bukkit.removeRecipe(get(drugName));
    }

    public NamespacedKey get(String key) {
        return new NamespacedKey(CustomDrugz.getInstance(), key);
    }
}
