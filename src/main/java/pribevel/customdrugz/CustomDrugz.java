/*
 * Plugin entry point. On enable it creates the data folder and drugz.yml, writes two default
 * drugs, registers a recipe for each key under CustomDrugz.Drug-configs, then registers two
 * listeners and the drugz command. On disable it removes those recipes by the same keys.
 */
package pribevel.customdrugz;

import pribevel.customdrugz.command.drugCommand;
import pribevel.customdrugz.files.drugFile;
import pribevel.customdrugz.itemstack.drugCraft;
import pribevel.customdrugz.listener.drugUse;
import pribevel.customdrugz.listener.recipeGUIListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class CustomDrugz extends JavaPlugin {


    /**
     * Set first in onEnable, because every drugFile reads the data folder through getInstance when
     * it is built.
     */
    private static CustomDrugz instance;

    // version
    public String version = "1.0.0";


    @Override
    public void onEnable() {
        instance = this;


        // data
        getDataFolder().mkdirs();
        drugFile df = new drugFile();
        df.createDrugFile();

        // default drugz!

        // weed
        String[] wlore = {"&8Right Click To Use Drug!"
        };

        // Crafting is enabled with wheat across the middle row; the effect is speed, multiplier 2,
        // time 100. This runs on every enable, so it overwrites any edits to the weed entry in
        // drugz.yml.
        df.createDrugConfiguration("weed", "wheat", "Weed", 2, wlore, true, "air", "air", "air", "wheat", "wheat", "wheat", "air", "air", "air", "speed", 2, 100);


        //cocaine

        String[] clore = {"&8Right Click To Use Drug!"
        };
        df.createDrugConfiguration("cocaine", "sugar", "Cocaine", 2, clore, true, "air", "air", "air", "sugar", "sugar", "sugar", "air", "air", "air", "fast_digging", 2, 100);


        // recipes
        drugCraft dc = new drugCraft();

        System.out.println("Adding Drugz!");

        // Keys come from the same df that was just saved, so the two defaults are included along
        // with drugs added to the file by hand.
        for(String d : df.c.getConfigurationSection("CustomDrugz.Drug-configs").getKeys(false)) {

            dc.newRecipe(d);

            System.out.println("Drug recipe: " + d + " has been added!");
        }


        // listeners
        Bukkit.getPluginManager().registerEvents(new drugUse(), this);
        Bukkit.getPluginManager().registerEvents(new recipeGUIListener(), this);

        // commands
        getCommand("drugz").setExecutor(new drugCommand());

    }

    @Override
    public void onDisable() {



        // A new drugFile rereads drugz.yml, so the file as it is now decides which recipes are
        // removed.
        drugFile df = new drugFile();
        drugCraft dc = new drugCraft();

        System.out.println("removing drug crafting recipes before disabling!");

        // If the section is missing, getConfigurationSection gives null and the caught exception
        // lets disable finish.
        try {
            for (String d : df.c.getConfigurationSection("CustomDrugz.Drug-configs").getKeys(false)) {

                dc.removeRecipe(d);

                System.out.println("Drug recipe: " + d + " has been removed!");

            }
        } catch (NullPointerException e) {
            // null point exception from trying to remove recipes
        }
    }


    public static CustomDrugz getInstance() {
        return instance;
    }
}
