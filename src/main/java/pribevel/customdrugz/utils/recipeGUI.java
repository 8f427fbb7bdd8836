/*
 * Builds and shows a read-only recipe view for one drug: its nine crafting ingredients from the
 * drug config in a grid, the crafted drug beside them, and a close button. getRecipe fills the
 * inventory and opens it. isRecipe lets the click listener recognise the view.
 */
package pribevel.customdrugz.utils;

import pribevel.customdrugz.CustomDrugz;
import pribevel.customdrugz.files.drugFile;
import pribevel.customdrugz.itemstack.drug;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class recipeGUI {

    /**
     * Each instance creates its own three-row, 27-slot inventory with no holder.
     */
    public final Inventory recipeINV = Bukkit.createInventory(null, 27, "Drug Recipe");

    public void getRecipe(String drugIdentifier, HumanEntity p) {

        drugFile df = new drugFile();
        drug d = new drug();

        // Slots 2-4, 11-13 and 20-22 are columns 2 to 4 of the three rows, so crafting.1 to
        // crafting.9 fill a 3x3 grid in reading order, with crafting.5 in centre slot 12. Names
        // are uppercased to match Material constants.
        recipeINV.setItem(2, new ItemStack(Material.getMaterial(df.c.getString(df.drugConfigPath + drugIdentifier + ".crafting.1").toUpperCase())));
        recipeINV.setItem(3, new ItemStack(Material.getMaterial(df.c.getString(df.drugConfigPath + drugIdentifier + ".crafting.2").toUpperCase())));
        recipeINV.setItem(4, new ItemStack(Material.getMaterial(df.c.getString(df.drugConfigPath + drugIdentifier + ".crafting.3").toUpperCase())));

        recipeINV.setItem(11, new ItemStack(Material.getMaterial(df.c.getString(df.drugConfigPath + drugIdentifier + ".crafting.4").toUpperCase())));
        recipeINV.setItem(12, new ItemStack(Material.getMaterial(df.c.getString(df.drugConfigPath + drugIdentifier + ".crafting.5").toUpperCase())));
        recipeINV.setItem(13, new ItemStack(Material.getMaterial(df.c.getString(df.drugConfigPath + drugIdentifier + ".crafting.6").toUpperCase())));

        recipeINV.setItem(20, new ItemStack(Material.getMaterial(df.c.getString(df.drugConfigPath + drugIdentifier + ".crafting.7").toUpperCase())));
        recipeINV.setItem(21, new ItemStack(Material.getMaterial(df.c.getString(df.drugConfigPath + drugIdentifier + ".crafting.8").toUpperCase())));
        recipeINV.setItem(22, new ItemStack(Material.getMaterial(df.c.getString(df.drugConfigPath + drugIdentifier + ".crafting.9").toUpperCase())));

        // Slot 15 is on the middle row, right of the grid.
        recipeINV.setItem(15, d.newDrug(drugIdentifier, 1));

        recipeINV.setItem(18, closeButton());

        openInv(p);

    }

    public void openInv(HumanEntity ent) {
        ent.openInventory(recipeINV);

    }

    private ItemStack closeButton() {
        ItemStack item = new ItemStack(Material.BARRIER, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.DARK_RED + "Close");
        // The tag keeps the button from equalling a plain barrier named Close.
        meta.getPersistentDataContainer().set(new NamespacedKey(CustomDrugz.getInstance(), "Drugz_button"), PersistentDataType.STRING, "Drugz_button");
        item.setItemMeta(meta);
        return item;
    }

    // The recipe view is recognised by the close button it holds
    public boolean isRecipe(InventoryClickEvent e) {

        // contains compares items by equality, including amount and meta, so a freshly built
        // button matches the one in slot 18.
        if (e.getInventory().contains(closeButton())) {
            return true;
        }
        return false;
    }
}
