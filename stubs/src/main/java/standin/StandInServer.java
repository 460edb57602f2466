/*
 * A plain stand-in for a Minecraft server, not the real one: it loads plug-ins as a server does,
 * hands them the commands that their plugin.yml declares, and lets a person type at its console.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer
implements Server
{
  private final PrintStream out;
  private final CommandSender console;
  private final List<JavaPlugin> plugins = new ArrayList<>();
  private final Map<String, JavaPlugin> commands = new HashMap<>();
  private final Map<String, OnlinePlayer> players = new LinkedHashMap<>();
  private final Set<String> operators = new HashSet<>();

  public StandInServer(PrintStream out)
  {
    this.out = out;
    this.console = out::println;
    Bukkit.setServer(this);
  }

  /** Loads and enables the plug-in whose plugin.yml and classes the loader holds. */
  public void load(ClassLoader loader) throws Exception
  {
    PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
    JavaPlugin plugin = (JavaPlugin)loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
    plugin.init(description);
    for (String command : description.getCommands()) {
      commands.put(command.toLowerCase(), plugin);
    }
    plugins.add(plugin);
    plugin.onEnable();
  }

  public void disable()
  {
    for (JavaPlugin plugin : plugins) {
      plugin.onDisable();
    }
  }

  public Player getPlayer(String name)
  {
    // Exact, case-sensitive lookup, unlike Bukkit, which also accepts a case-insensitive prefix of
    // an online player's name.
    return players.get(name);
  }

  /** Runs one line typed at the console; false when it is "stop". */
  public boolean dispatch(String line)
  {
    String[] words = line.trim().split("\\s+");
    if (words[0].equals("stop")) {
      return false;
    }
    if (words[0].equals("join") && words.length == 2) {
      players.put(words[1], new OnlinePlayer(words[1]));
    } else if (words[0].equals("op") && words.length == 2) {
      operators.add(words[1]);
    } else if (words[0].equals("list")) {
      for (OnlinePlayer player : players.values()) {
        out.println(player.name + " has " + player.health + " health");
      }
    } else if (words[0].endsWith(":") && words.length > 1) {
      String name = words[0].substring(0, words[0].length() - 1);
      if (players.containsKey(name)) {
        run(players.get(name), Arrays.copyOfRange(words, 1, words.length));
      } else {
        out.println(name + " is not online");
      }
    } else if (!words[0].isEmpty()) {
      run(console, words);
    }
    return true;
  }

  private void run(CommandSender sender, String[] words)
  {
    String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
    JavaPlugin plugin = commands.get(label.toLowerCase());
    if (plugin == null) {
      sender.sendMessage("Unknown command");
      return;
    }
    // The boolean from onCommand is ignored, unlike Bukkit, which sends the command's plugin.yml
    // usage message when it is false.
    plugin.onCommand(sender, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 1, words.length));
  }

  private class OnlinePlayer
  implements Player
  {
    private final String name;
    private double health = 20;

    OnlinePlayer(String name)
    {
      this.name = name;
    }

    public String getName()
    {
      return name;
    }

    public void setHealth(double health)
    {
      // Any value is stored, unlike Bukkit, which throws IllegalArgumentException for health below
      // 0 or above the maximum.
      this.health = health;
    }

    public boolean hasPermission(String permission)
    {
      // Ignores the permission name and answers true for operators only, unlike Bukkit, which
      // checks the named permission.
      return operators.contains(name);
    }

    public void sendMessage(String message)
    {
      out.println("[" + name + "] " + message);
    }
  }

  /** Loads each plug-in jar named, then reads console lines until "stop" or the end of input. */
  public static void main(String[] jars) throws Exception
  {
    StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
    for (String jar : jars) {
      server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, StandInServer.class.getClassLoader()));
    }
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    String line;
    while ((line = in.readLine()) != null && server.dispatch(line)) {}
    server.disable();
  }
}
