/* Stand-in for the Bukkit API: only what HealthManager and the stand-in server call, not Bukkit's own code. */
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
  private PluginDescriptionFile description;

  /** The server that loads the plug-in hands its plugin.yml in here, before onEnable(). */
  public final void init(PluginDescriptionFile description)
  {
    this.description = description;
  }

  public final PluginDescriptionFile getDescription()
  {
    return description;
  }

  public void onEnable() {}

  public void onDisable() {}

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    return false;
  }
}
