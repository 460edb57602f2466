/* Stand-in for the Bukkit API: only what HealthManager calls, not Bukkit's own code. */
package org.bukkit.command;

/** A command that a plug-in declares, by its name. */
public class Command
{
  private final String name;

  public Command(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }
}
