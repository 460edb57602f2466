/* Stand-in for the Bukkit API: only what HealthManager calls, not Bukkit's own code. */
package org.bukkit;

import org.bukkit.entity.Player;

public interface Server
{
  /** The online player of that name, or null when there is none. */
  Player getPlayer(String name);
}
