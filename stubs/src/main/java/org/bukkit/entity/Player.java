/* Stand-in for the Bukkit API: only what HealthManager calls, not Bukkit's own code. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player
extends CommandSender
{
  String getName();

  void setHealth(double health);

  boolean hasPermission(String name);
}
