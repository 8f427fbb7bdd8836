/*
 * Wraps drugz.yml in the plugin's data folder. Each instance loads the file into c when it is
 * built. createDrugFile makes an empty file if none exists. createDrugConfiguration writes one
 * drug's item, crafting and effect settings under CustomDrugz.Drug-configs.<name> and saves. Each
 * instance holds its own loaded copy, so it sees only changes saved before it was built.
 */
package pribevel.customdrugz.files;

import pribevel.customdrugz.CustomDrugz;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class drugFile {


    /**
     * Resolved through the static plugin instance, so a drugFile can only be made after onEnable
     * has set it.
     */
    public File f = new File(CustomDrugz.getInstance().getDataFolder(), "drugz.yml");
    public FileConfiguration c;
    public String drugConfigPath;

     public drugFile() {
         c = YamlConfiguration.loadConfiguration(f);
         // The trailing dot is included, so callers append the drug name directly, as drugCraft
         // does.
         drugConfigPath = "CustomDrugz.Drug-configs.";
     }

     public void createDrugFile() {
        try {
            if(f.exists()) {
                return;
            }
            f.createNewFile();
        } catch(IOException e) {
            e.printStackTrace();
        }
     }
     /**
      * m1 to m9 are grid slots 1 to 9 in reading order, so m4 to m6 form the middle row. The
      * effect name becomes a path segment: effect "speed" gives ...effect.speed.multiplier = 2 and
      * ...effect.speed.time = 100.
      */
     public void createDrugConfiguration(String drugName,
                                         String item, String displayName, int customModelData, String[] lore,
                                         boolean toggled, String m1, String m2, String m3, String m4, String m5, String m6, String m7, String m8, String m9, // recipe manipulation
                                         String effect, int multiplier, int time // effect manipulation
     ) {
         try {
             // config for drug item

             c.set("CustomDrugz.Drug-configs." + drugName + ".item.Material", item);
             c.set("CustomDrugz.Drug-configs." + drugName + ".item.DisplayName", displayName);
             c.set("CustomDrugz.Drug-configs." + drugName + ".item.CustomModelData", customModelData);
             c.set("CustomDrugz.Drug-configs." + drugName + ".item.Lore", lore);

             // config for crafting
             c.set("CustomDrugz.Drug-configs."+ drugName + ".crafting.enabled", toggled);
             c.set("CustomDrugz.Drug-configs."+ drugName + ".crafting.1", m1);
             c.set("CustomDrugz.Drug-configs."+ drugName + ".crafting.2", m2);
             c.set("CustomDrugz.Drug-configs."+ drugName + ".crafting.3", m3);
             c.set("CustomDrugz.Drug-configs."+ drugName + ".crafting.4", m4);
             c.set("CustomDrugz.Drug-configs."+ drugName + ".crafting.5", m5);
             c.set("CustomDrugz.Drug-configs."+ drugName + ".crafting.6", m6);
             c.set("CustomDrugz.Drug-configs."+ drugName + ".crafting.7", m7);
             c.set("CustomDrugz.Drug-configs."+ drugName + ".crafting.8", m8);
             c.set("CustomDrugz.Drug-configs."+ drugName + ".crafting.9", m9);
             // config for effect
             c.set("CustomDrugz.Drug-configs."+ drugName + ".effect." + effect + ".multiplier", multiplier);
             c.set("CustomDrugz.Drug-configs."+ drugName + ".effect." + effect + ".time", time);
             // Saves the whole loaded config, so other drug entries read at construction are
             // written back as they were.
             c.save(f);
         } catch(IOException e) {
             e.printStackTrace();
         }
        }
}
