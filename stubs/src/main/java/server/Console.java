// Stands in for the Paper server: it enables the plugin in this folder and acts out one player's lines.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.stream.IntStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike a real server with many connected players, only the one player named Steve and the
 * console act here.
 */
public class Console {

    static PluginManager pm = Bukkit.getPluginManager();
    static JavaPlugin plugin;
    static Player player = new Player("Steve");

    public static void main(String[] args) throws Exception {
        plugin = pm.loadPlugin(new File("plugins"));
        pm.enablePlugin(plugin);
        player.setOp(true);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            System.out.println("> " + line);
            try {
                act(line.trim().split(" +"));
            } catch (Exception e) {
                System.out.println("Error: " + e + (e.getCause() == null ? "" : ", caused by " + e.getCause()));
            }
        }
        pm.disablePlugin(plugin);
        System.out.println("Recipes still registered:");
        listRecipes();
    }

    static void act(String[] words) throws Exception {
        String[] rest = Arrays.copyOfRange(words, 1, words.length);
        switch (words[0]) {
            case "rightclick" -> {
                for (EquipmentSlot hand : EquipmentSlot.values()) {
                    pm.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, hand));
                }
            }
            case "click" -> {
                // With no view open, the player's own inventory is clicked.
                InventoryClickEvent click = new InventoryClickEvent(player,
                        player.getOpenInventory() == null ? player.getInventory() : player.getOpenInventory(), Integer.parseInt(rest[0]));
                pm.callEvent(click);
                System.out.println(click.isCancelled() ? "click cancelled" : "click not cancelled");
            }
            case "craft" -> {
                // Paper's craftItem takes a grid of item stacks, a world and a player; this one
                // takes only materials.
                ItemStack result = Bukkit.craftItem(Arrays.stream(rest).map(m -> Material.getMaterial(m.toUpperCase())).toArray(Material[]::new));
                System.out.println(result == null ? "No recipe matches" : "Crafted " + result);
            }
            case "inv" -> System.out.println(player.getInventory());
            case "recipes" -> listRecipes();
            case "op", "deop" -> player.setOp(words[0].equals("op"));
            default -> {
                // Without the slash, the command is typed at the server console.
                boolean byPlayer = words[0].startsWith("/");
                String name = words[0].substring(byPlayer ? 1 : 0);
                PluginCommand command = plugin.getCommand(name);
                if (command != null) {
                    // A real server passes typed commands through its command map; here they go
                    // straight to the plugin's command.
                    command.execute(byPlayer ? player : new ConsoleCommandSender(), name, rest);
                } else {
                    System.out.println("Unknown input: " + words[0]);
                }
            }
        }
    }

    static void listRecipes() {
        Bukkit.recipeIterator().forEachRemaining(r -> System.out.println("  " + r.getKey() + " "
                + IntStream.range(0, 9).mapToObj(r::getIngredient).toList() + " -> " + r.getResult().getItemMeta().getDisplayName()));
    }
}
