/*
 * Runs the plugin end to end: each test loads it from plugin.yml into a fresh temporary plugins
 * folder, enables it and makes the player an operator. Commands go through the command's execute,
 * so a false result also sends the usage, while interact and click events go through the plugin
 * manager. Assertions read the player's messages, items, open view and effects, and the registered
 * recipes. The manager and recipe map are static and shared across tests, so each test's plugin is
 * disabled afterwards.
 */
package pribevel.customdrugz;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test enables the plugin as the stand-in does, in a fresh folder. */
class CustomDrugzTest {

    static final String NO_PERMISSION = ChatColor.YELLOW + "You Do Not Have Permission To Perform This Command!";

    /**
     * JUnit gives each test a new directory, so drugz.yml is absent at enable unless a test writes
     * it first; the plugin's data folder is its CustomDrugz subfolder.
     */
    @TempDir
    File plugins;
    PluginManager pm = Bukkit.getPluginManager();
    JavaPlugin plugin;
    Player player = new Player("Steve");

    /**
     * Needed before drugz or any event helper, since they use plugin; op is granted after enabling
     * so permission checks pass until a test revokes it.
     */
    void enable() throws Exception {
        plugin = pm.loadPlugin(plugins);
        pm.enablePlugin(plugin);
        player.setOp(true);
    }

    @AfterEach
    void disable() {
        // Skipped when enable never ran or the test already disabled the plugin, so the shared
        // static listeners and recipes are cleaned up exactly once.
        if (plugin != null) {
            pm.disablePlugin(plugin);
        }
    }

    List<String> recipes() {
        List<String> keys = new ArrayList<>();
        // Recipes come back in registration order, so the list comparisons check order too.
        Bukkit.recipeIterator().forEachRemaining(r -> keys.add(r.getKey().key()));
        return keys;
    }

    List<String> drugz(String... args) {
        // Cleared first so the result holds only this command's output; it is the player's live
        // list, so the next call empties it.
        player.getMessages().clear();
        plugin.getCommand("drugz").execute(player, "drugz", args);
        return player.getMessages();
    }

    @Test
    void enableWritesTheDefaultsKeepsDrugsAddedByHandAndRegistersTheEnabledRecipes() throws Exception {
        File yml = new File(plugins, "CustomDrugz/drugz.yml");
        yml.getParentFile().mkdirs();
        // Beforehand the file holds only opium, with crafting turned off.
        Files.writeString(yml.toPath(), "CustomDrugz:\n  Drug-configs:\n    opium:\n      crafting: {enabled: false}\n");
        enable();

        YamlConfiguration c = YamlConfiguration.loadConfiguration(yml);
        // Keys keep file order, so opium before the defaults shows the hand-added entry was kept
        // in place.
        assertEquals(List.of("opium", "weed", "cocaine"), List.copyOf(c.getConfigurationSection("CustomDrugz.Drug-configs").getKeys(false)));
        assertEquals("wheat", c.getString("CustomDrugz.Drug-configs.weed.crafting.5"));
        // No opium recipe, as its crafting is disabled.
        assertEquals(List.of("weed", "cocaine"), recipes());
    }

    @Test
    void craftingTheRecipeGivesTheDrugAndDisablingRemovesIt() throws Exception {
        enable();
        // Row by row: three wheat across the middle row, air above and below, matched by craftItem
        // cell for cell.
        Material[] grid = Stream.of("AIR AIR AIR WHEAT WHEAT WHEAT AIR AIR AIR".split(" ")).map(Material::valueOf).toArray(Material[]::new);
        assertEquals("Weed", Bukkit.craftItem(grid).getItemMeta().getDisplayName());

        pm.disablePlugin(plugin);
        // Cleared so the @AfterEach hook does not disable the plugin again.
        plugin = null;
        assertEquals(List.of(), recipes());
    }

    @Test
    void getGivesTheDrug() throws Exception {
        enable();
        drugz("get", "weed", "5");
        ItemStack stack = player.getInventory().getItem(0);
        assertEquals(Material.WHEAT, stack.getType());
        assertEquals(5, stack.getAmount());
        ItemMeta meta = stack.getItemMeta();
        assertEquals("Weed", meta.getDisplayName());
        assertEquals(List.of("\u00A78Right Click To Use Drug!"), meta.getLore());
        assertTrue(meta.getPersistentDataContainer().has(new NamespacedKey(plugin, "weed"), PersistentDataType.STRING));
    }

    @Test
    void getErrorsGiveTheirMessageAndNothing() throws Exception {
        enable();
        assertEquals(ChatColor.YELLOW + "Enter a Drug Name!", drugz("get").get(0));
        assertEquals(ChatColor.YELLOW + "Enter an Amount!", drugz("get", "weed").get(0));
        assertEquals(ChatColor.YELLOW + "That Drug Does Not Exist!", drugz("get", "lsd", "1").get(0));
        // An amount above 64, or one that is not a number, is refused like a missing amount.
        assertEquals(ChatColor.YELLOW + "Enter an Amount!", drugz("get", "weed", "65").get(0));
        assertEquals(ChatColor.YELLOW + "Enter an Amount!", drugz("get", "weed", "two").get(0));
        player.setOp(false);
        assertEquals(NO_PERMISSION, drugz("get", "weed", "1").get(0));
        // No refused call put anything in the inventory.
        assertNull(player.getInventory().getItem(0));
    }

    @Test
    void helpInfoAndNoArguments() throws Exception {
        enable();
        assertEquals(List.of("Commands:", "/drugz get <drug> <amount>", "/drugz info", "/drugz recipe <drug>"), drugz("help"));
        assertEquals(List.of("CustomDrugz Version: 1.0.0", "by: PluginAuthor"), drugz("info"));
        // The console passes every permission check, yet info returns false for it, so execute
        // also prints the usage to the console.
        assertFalse(plugin.getCommand("drugz").execute(new ConsoleCommandSender(), "drugz", new String[] {"info"}));
        assertEquals(List.of(ChatColor.YELLOW + "for a list of commands do /drugz help", "/drugz <get|help|info|recipe>"), drugz());
        player.setOp(false);
        assertEquals(NO_PERMISSION, drugz("help").get(0));
        assertEquals(NO_PERMISSION, drugz("info").get(0));
    }

    // Once for each hand, as a server calls it.
    void interact(Action action) throws Exception {
        for (EquipmentSlot hand : EquipmentSlot.values()) {
            pm.callEvent(new PlayerInteractEvent(player, action, hand));
        }
    }

    @Test
    void rightClickingWithADrugAppliesItsEffectsAndUsesOneUp() throws Exception {
        enable();
        // Nothing is in hand yet; this call must neither fail nor apply an effect.
        interact(Action.RIGHT_CLICK_AIR);
        drugz("get", "weed", "5");
        interact(Action.LEFT_CLICK_AIR);
        assertTrue(player.getActivePotionEffects().isEmpty());

        interact(Action.RIGHT_CLICK_AIR);
        assertEquals(List.of(new PotionEffect(PotionEffectType.SPEED, 100, 2)), List.copyOf(player.getActivePotionEffects()));
        // Effects are keyed by type, so one SPEED entry proves little; 5 dropping to 4 shows only
        // one of the two hand events used the drug.
        assertEquals(4, player.getInventory().getItem(0).getAmount());
    }

    @Test
    void recipeOpensTheDrugsRecipeView() throws Exception {
        enable();
        drugz("recipe", "weed");
        Inventory view = player.getOpenInventory();
        assertEquals("Drug Recipe", view.getTitle());
        // The wheat row sits in slots 11 to 13, beside the result at 15 and a barrier at 18.
        for (int slot : new int[] {11, 12, 13}) {
            assertEquals(new ItemStack(Material.WHEAT), view.getItem(slot));
        }
        assertEquals("Weed", view.getItem(15).getItemMeta().getDisplayName());
        assertEquals(Material.BARRIER, view.getItem(18).getType());
    }

    @Test
    void recipeErrorsGiveTheirMessageAndOpenNothing() throws Exception {
        enable();
        assertEquals(ChatColor.YELLOW + "Enter a Drug Name!", drugz("recipe").get(0));
        assertEquals(ChatColor.YELLOW + "Drug: lsd does not exist!", drugz("recipe", "lsd").get(0));
        player.setOp(false);
        assertEquals(NO_PERMISSION, drugz("recipe", "weed").get(0));
        assertNull(player.getOpenInventory());
    }

    /**
     * Events start uncancelled, so true means some listener cancelled this click.
     */
    boolean clickIsCancelled(Inventory inventory, int slot) throws Exception {
        InventoryClickEvent click = new InventoryClickEvent(player, inventory, slot);
        pm.callEvent(click);
        return click.isCancelled();
    }

    @Test
    void recipeViewItemsCantBeMovedAndSlot18ClosesIt() throws Exception {
        enable();
        drugz("recipe", "weed");
        assertTrue(clickIsCancelled(player.getOpenInventory(), 5));
        assertNotNull(player.getOpenInventory());
        assertTrue(clickIsCancelled(player.getOpenInventory(), 18));
        assertNull(player.getOpenInventory());
        // With the view closed, the same slot in the player's own inventory is not cancelled, so
        // only the recipe view is guarded.
        assertFalse(clickIsCancelled(player.getInventory(), 18));
    }
}
