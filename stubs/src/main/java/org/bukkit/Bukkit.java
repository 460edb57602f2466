/* Stand-in for the Bukkit API: only what HealthManager calls, not Bukkit's own code. */
package org.bukkit;

public final class Bukkit
{
  private static Server server;

  public static Server getServer()
  {
    return server;
  }

  /** The server hands itself in here when it starts. */
  public static void setServer(Server server)
  {
    // Overwrites any earlier server; Bukkit throws once one is set.
    Bukkit.server = server;
  }
}
