/*
 * Makes recipe views read-only by cancelling every click in them, and closes the view when its
 * close button is clicked.
 */
package pribevel.customdrugz.listener;

import pribevel.customdrugz.utils.recipeGUI;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class recipeGUIListener implements Listener {

    @EventHandler
    public void InventoryClick(InventoryClickEvent e) {

        recipeGUI rGUI = new recipeGUI();

        if (rGUI.isRecipe(e)) {

            e.setCancelled(true);

            // The close button sits in slot 18.
            if (e.getRawSlot() == 18) {

                e.getWhoClicked().closeInventory();

            }

        }

    }

}
