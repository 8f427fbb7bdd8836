/*
 * Applies a drug's configured potion effects when a player right-clicks with it in the main hand.
 * Each drug under the drug-config section is checked against the held item's persistent data; on a
 * match, every effect listed for that drug is added and one item is consumed.
 */
package pribevel.customdrugz.listener;

import pribevel.customdrugz.files.drugFile;
import pribevel.customdrugz.itemstack.drugCraft;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class drugUse implements Listener {

    @EventHandler
    public void onClickEvent(PlayerInteractEvent e) {

        Player player = e.getPlayer();

        // Called once for each hand; the drug is in the main hand.
        if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getHand() == EquipmentSlot.HAND) {

            drugCraft dc = new drugCraft();
            drugFile df = new drugFile();

            // The loop keeps going after a match, so an item carrying several drug keys would
            // apply each drug and lose one item per match.
            for (String d : df.c.getConfigurationSection("CustomDrugz.Drug-configs.").getKeys(false)) {

                try {
                    // An empty hand gives no item meta; the resulting NullPointerException is
                    // caught and that drug is skipped.
                    if (player.getInventory().getItemInMainHand().getItemMeta().getPersistentDataContainer().has(dc.get(d), PersistentDataType.STRING)) {

                        for (String p : df.c.getConfigurationSection("CustomDrugz.Drug-configs." + d + ".effect").getKeys(false)) {

                            // Time is in ticks and multiplier is the amplifier: time 200 with
                            // multiplier 1 gives level II for 10 seconds.
                            player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(p.toUpperCase()), df.c.getInt("CustomDrugz.Drug-configs." + d + ".effect." + p + ".time"), df.c.getInt("CustomDrugz.Drug-configs." + d + ".effect." + p + ".multiplier")));

                        }
                        player.getInventory().getItemInMainHand().subtract(1);
                    }
                }
                catch (NullPointerException ignored) {

                    // ignore

                }

            }
        }
    }
}
