/*
 * Builds drug item stacks from a drug's entry in drugz.yml: the material, colour-coded display
 * name and lore, and custom model data. Each stack also gets a persistent-data string tag holding
 * the drug name. The tag's key comes from drugCraft.get, the same key the drug's recipe is
 * registered under.
 */
package pribevel.customdrugz.itemstack;

import pribevel.customdrugz.files.drugFile;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class drug {

    /**
     * Builds a stack of the given amount from the config entry for drugIdentifier.
     */
    public ItemStack newDrug(String drugIdentifier, int amount) {
        drugFile df = new drugFile();
        drugCraft dc = new drugCraft();

        // The material string is upper-cased before lookup, so "wheat" in the file resolves to
        // WHEAT.
        ItemStack drug = new ItemStack(Material.getMaterial(df.c.getString("CustomDrugz.Drug-configs." + drugIdentifier + ".item.Material").toUpperCase()), amount);
        ItemMeta drugMeta = drug.getItemMeta();

        // display name
        drugMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', df.c.getString("CustomDrugz.Drug-configs." + drugIdentifier + ".item.DisplayName")));

        // custom model
        drugMeta.setCustomModelData(df.c.getInt("CustomDrugz.Drug-configs." + drugIdentifier + ".item.CustomModelData"));

        // lore
        ArrayList<String> lore = new ArrayList<String>();
        for(String l : df.c.getStringList("CustomDrugz.Drug-configs." + drugIdentifier + ".item.Lore")) {
            // Lore lines use & colour codes, which are translated here; for example, &8 becomes
            // dark gray.
            lore.add(ChatColor.translateAlternateColorCodes('&', l));
        }
        drugMeta.setLore(lore);

        // persistent data shit
        drugMeta.getPersistentDataContainer().set(dc.get(drugIdentifier), PersistentDataType.STRING, drugIdentifier);

        drug.setItemMeta(drugMeta);
        return drug;
    }
}
