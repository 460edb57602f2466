/*
 * Implements a Bukkit plugin whose command, sethealth, lets a permitted player set their own
 * health, or that of another online player, to a whole number from 0 to 20. onEnable and onDisable
 * only log the plugin's name and version, and onCommand does all the work. onCommand rejects
 * non-player senders, checks the health.set permission, then branches on the number of arguments.
 * The health argument is compared as an exact string against each value from 0 to 20 rather than
 * parsed, and each match sets the health and reports the result to the caller in hearts. Input
 * that matches no branch ends at the usage message.
 */
package me.BrisaRa.HealthManager;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
extends JavaPlugin
{
  /**
   * Writes to the logger named "Minecraft" rather than the plugin's own logger, so lines carry no
   * plugin prefix and the plugin name is added by hand in the messages below.
   */
  public final Logger logger = Logger.getLogger("Minecraft");
  public static Main plugin;

  /**
   * Reads the name and version from the plugin description, which Bukkit loads from the plugin's
   * descriptor, so the log line follows that file rather than any constant here.
   */
  public void onDisable()
  {
    PluginDescriptionFile pdfFile = getDescription();
    this.logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + " is now disabled.");
  }

  public void onEnable()
  {
    PluginDescriptionFile pdfFile = getDescription();
    this.logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + " is now enabled.");
  }

  /**
   * Every path returns true, so Bukkit never prints the usage text from the plugin descriptor, and
   * each error is reported by a message sent from this method.
   */
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    // The console and command blocks are turned away before the cast below, because that cast
    // would fail for any sender that is not a Player.
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "You need to be a player to manage health.");
      return true;
    }
    Player player = (Player)sender;

    // Only sethealth is handled. Any other command routed to this plugin skips every branch and
    // reaches the final return true with no reply.
    if (command.getName().equalsIgnoreCase("sethealth")) {
      if (player.hasPermission("health.set")) {
        // With no arguments there is no health value to read, so this returns before any code
        // indexes args[0].
        if (args.length == 0) {
          player.sendMessage(ChatColor.RED + "Usage: /sethealth <health> <player>");
          return true;
        }
        // One argument sets the caller's own health. If the value is not an exact match for 0 to
        // 20, for example "21", "05" or "-1", no branch returns and control falls past the
        // two-argument block to the usage message.
        if (args.length == 1) {
          // equals compares exact text, so only these 21 spellings are accepted and values outside
          // 0 to 20 never reach setHealth.
          if (args[0].equals("0")) {
            player.setHealth(0);
            // The text in brackets is half the health value in hearts, with 0 shown as Dead. For
            // example, 7 becomes 3.5 Hearts and 20 becomes 10 Hearts.
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 0 (Dead)");
            return true;
          }if (args[0].equals("1")) {
            player.setHealth(1);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 1 (0.5 Hearts)");
            return true;
          }if (args[0].equals("2")) {
            player.setHealth(2);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 2 (1 Heart)");
            return true;
          }if (args[0].equals("3")) {
            player.setHealth(3);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 3 (1.5 Hearts)");
            return true;
          }if (args[0].equals("4")) {
            player.setHealth(4);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 4 (2 Hearts)");
            return true;
          }if (args[0].equals("5")) {
            player.setHealth(5);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 5 (2.5 Hearts)");
            return true;
          }if (args[0].equals("6")) {
            player.setHealth(6);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 6 (3 Hearts)");
            return true;
          }if (args[0].equals("7")) {
            player.setHealth(7);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 7 (3.5 Hearts)");
            return true;
          }if (args[0].equals("8")) {
            player.setHealth(8);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 8 (4 Hearts)");
            return true;
          }if (args[0].equals("9")) {
            player.setHealth(9);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 9 (4.5 Hearts)");
            return true;
          }if (args[0].equals("10")) {
            player.setHealth(10);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 10 (5 Hearts)");
            return true;
          }if (args[0].equals("11")) {
            player.setHealth(11);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 11 (5.5 Hearts)");
            return true;
          }if (args[0].equals("12")) {
            player.setHealth(12);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 12 (6 Hearts)");
            return true;
          }if (args[0].equals("13")) {
            player.setHealth(13);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 13 (6.5 Hearts)");
            return true;
          }if (args[0].equals("14")) {
            player.setHealth(14);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 14 (7 Hearts)");
            return true;
          }if (args[0].equals("15")) {
            player.setHealth(15);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 15 (7.5 Hearts)");
            return true;
          }if (args[0].equals("16")) {
            player.setHealth(16);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 16 (8 Hearts)");
            return true;
          }if (args[0].equals("17")) {
            player.setHealth(17);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 17 (8.5 Hearts)");
            return true;
          }if (args[0].equals("18")) {
            player.setHealth(18);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 18 (9 Hearts)");
            return true;
          }if (args[0].equals("19")) {
            player.setHealth(19);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 19 (9.5 Hearts)");
            return true;
          }if (args[0].equals("20")) {
            player.setHealth(20);
            player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + player.getName() + ChatColor.GOLD + " health to 20 (10 Hearts)");
            return true; }
        }
        // The lookup runs only when a second argument exists. Otherwise target stays null, which
        // is harmless because the next check still needs exactly two arguments. With three or more
        // arguments the lookup still runs, but its result is never used.
        Player target = args.length > 1 ? Bukkit.getServer().getPlayer(args[1]) : null;
        // Two arguments set another player's health. The second argument is a player name resolved
        // through the server, and the first uses the same 0 to 20 table as the one-argument case.
        if (args.length == 2) {
          // A null target means the name matched no online player. That case gets its own error,
          // separate from the usage message.
          if (target != null) {
            // These branches repeat the one-argument table, but they change the target's health
            // and send the confirmation to the caller, not to the target.
            if (args[0].equals("0")) {
              target.setHealth(0);
              // The confirmation uses the name returned by the server, which can differ from what
              // was typed in args[1].
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 0 (Dead)");
              return true;
            }if (args[0].equals("1")) {
              target.setHealth(1);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 1 (0.5 Hearts)");
              return true;
            }if (args[0].equals("2")) {
              target.setHealth(2);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 2 (1 Heart)");
              return true;
            }if (args[0].equals("3")) {
              target.setHealth(3);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 3 (1.5 Hearts)");
              return true;
            }if (args[0].equals("4")) {
              target.setHealth(4);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 4 (2 Hearts)");
              return true;
            }if (args[0].equals("5")) {
              target.setHealth(5);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 5 (2.5 Hearts)");
              return true;
            }if (args[0].equals("6")) {
              target.setHealth(6);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 6 (3 Hearts)");
              return true;
            }if (args[0].equals("7")) {
              target.setHealth(7);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 7 (3.5 Hearts)");
              return true;
            }if (args[0].equals("8")) {
              target.setHealth(8);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 8 (4 Hearts)");
              return true;
            }if (args[0].equals("9")) {
              target.setHealth(9);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 9 (4.5 Hearts)");
              return true;
            }if (args[0].equals("10")) {
              target.setHealth(10);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 10 (5 Hearts)");
              return true;
            }if (args[0].equals("11")) {
              target.setHealth(11);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 11 (5.5 Hearts)");
              return true;
            }if (args[0].equals("12")) {
              target.setHealth(12);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 12 (6 Hearts)");
              return true;
            }if (args[0].equals("13")) {
              target.setHealth(13);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 13 (6.5 Hearts)");
              return true;
            }if (args[0].equals("14")) {
              target.setHealth(14);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 14 (7 Hearts)");
              return true;
            }if (args[0].equals("15")) {
              target.setHealth(15);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 15 (7.5 Hearts)");
              return true;
            }if (args[0].equals("16")) {
              target.setHealth(16);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 16 (8 Hearts)");
              return true;
            }if (args[0].equals("17")) {
              target.setHealth(17);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 17 (8.5 Hearts)");
              return true;
            }if (args[0].equals("18")) {
              target.setHealth(18);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 18 (9 Hearts)");
              return true;
            }if (args[0].equals("19")) {
              target.setHealth(19);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 19 (9.5 Hearts)");
              return true;
            }if (args[0].equals("20")) {
              target.setHealth(20);
              player.sendMessage(ChatColor.GOLD + "You set " + ChatColor.GREEN + target.getName() + ChatColor.GOLD + " health to 20 (10 Hearts)");
              return true;
            }
          } else {
            // This reply is sent only when the name lookup fails. An unknown health value with a
            // valid player falls through to the usage message instead.
            player.sendMessage(ChatColor.RED + "Error: Player not found.");
            return true;
          }
        }
        // Reached by every permitted input that no earlier branch returned from: a bad health
        // value with one or two arguments, a valid player with a bad value, or three or more
        // arguments.
        player.sendMessage(ChatColor.RED + "Usage: /sethealth <health> <player>");
      } else {
        // Sent when the player lacks health.set. This runs before any arguments are checked, so
        // the player gets no usage hint.
        sender.sendMessage(ChatColor.RED + "You do not have access to that command.");
      }
    }
    // Ends the non-sethealth path, the permission-denied path and the usage path. Returning true
    // here also stops Bukkit from adding its own usage reply.
    return true;
  }
}
