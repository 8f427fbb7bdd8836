/*
 * Handles /drugz for players only, dispatching on the first argument to get, help, info or recipe,
 * each behind its own CustomDrugz.* permission. get checks the drug name against the keys in
 * drugz.yml and the amount against the range 1 to 64, then adds one built stack to the inventory.
 * recipe checks the name the same way and hands the player to recipeGUI. A false return makes
 * Bukkit also show the command's usage text.
 */
package pribevel.customdrugz.command;

import pribevel.customdrugz.CustomDrugz;
import pribevel.customdrugz.files.drugFile;
import pribevel.customdrugz.itemstack.drug;
import pribevel.customdrugz.utils.recipeGUI;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class drugCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only a player can be given drugs or shown a recipe.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.YELLOW + "Only Players Can Perform This Command!");
            return false;
        }
        Player player = (Player) sender;
        drug d = new drug();
        // commands
        if(args.length == 0) {
            player.sendMessage(ChatColor.YELLOW + "for a list of commands do /drugz help");
            return false;
        }
        if(args[0].equalsIgnoreCase("get")) {
            if (!player.hasPermission("CustomDrugz.get")) {
                player.sendMessage(ChatColor.YELLOW + "You Do Not Have Permission To Perform This Command!");
                return false;
            }
            // Each command loads drugz.yml afresh, so drugs added to the file can be given without
            // a restart.
            drugFile df = new drugFile();

            if (args.length == 1) {
                player.sendMessage(ChatColor.YELLOW + "Enter a Drug Name!");
                return false;
            }
            if(args.length == 2) {
                player.sendMessage(ChatColor.YELLOW + "Enter an Amount!");
                return false;
            }
            // More than three arguments skips this block; no later branch matches get, so it ends
            // at the final return false with no message.
            if(args.length == 3) {
                // The name check is case-sensitive against the config keys, unlike the subcommand,
                // which uses equalsIgnoreCase.
                if(df.c.getConfigurationSection("CustomDrugz.Drug-configs").getKeys(false).contains(args[1])) {
                    // The amount must be a number between 1 and 64, so the result is at most one stack.
                    if(args[2].matches("\\d{1,9}") && Integer.valueOf(args[2]) <= 64 && Integer.valueOf(args[2]) >= 1) {
                        player.getInventory().addItem(d.newDrug(args[1], Integer.valueOf(args[2])));
                        return true;
                    } else {
                        player.sendMessage(ChatColor.YELLOW + "Enter an Amount!");
                        return false;
                    }
                } else {
                    player.sendMessage(ChatColor.YELLOW + "That Drug Does Not Exist!");
                    return false;
                }
            }
        }
        // help command
        if(args[0].equalsIgnoreCase("help")) {
            if(player.hasPermission("CustomDrugz.help")) {
                player.sendMessage("Commands:");
                player.sendMessage("/drugz get <drug> <amount>");
                player.sendMessage("/drugz info");
                player.sendMessage("/drugz recipe <drug>");
                return true;
            } else {
                player.sendMessage(ChatColor.YELLOW + "You Do Not Have Permission To Perform This Command!");
                return false;
            }
        }
        // info
        if(args[0].equalsIgnoreCase("info")) {
            if(player.hasPermission("CustomDrugz.info")) {
                player.sendMessage("CustomDrugz Version: " + CustomDrugz.getInstance().version);
                player.sendMessage("by: PluginAuthor");
                return true;
            } else {
                player.sendMessage(ChatColor.YELLOW + "You Do Not Have Permission To Perform This Command!");
                return false;
            }
        }
        // recipe
        if(args[0].equalsIgnoreCase("recipe")) {
            recipeGUI rGUI = new recipeGUI();
            drugFile df = new drugFile();

            if(player.hasPermission("CustomDrugz.recipe")) {

                // Unlike get, failures here don't return early; they fall through to the final
                // return false.
                if(args.length != 2) {
                   player.sendMessage(ChatColor.YELLOW + "Enter a Drug Name!");
                } else {
                    if(df.c.getConfigurationSection("CustomDrugz.Drug-configs").getKeys(false).contains(args[1])) {
                        rGUI.getRecipe(args[1], player);
                        return true;
                    } else {
                        player.sendMessage(ChatColor.YELLOW + "Drug: " + args[1] + " does not exist!");
                    }
                }

            } else {
                player.sendMessage(ChatColor.YELLOW + "You Do Not Have Permission To Perform This Command!");
            }
        }
        // Reached by unknown subcommands, a get with too many arguments, and every failed recipe
        // case.
        return false;
    }
}
