/* Stand-in for the Bukkit API: only what HealthManager calls, not Bukkit's own code. */
package org.bukkit.command;

public interface CommandSender
{
  void sendMessage(String message);
}
