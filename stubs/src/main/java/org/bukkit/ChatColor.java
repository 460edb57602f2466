/* Stand-in for the Bukkit API: only what HealthManager calls, not Bukkit's own code. */
package org.bukkit;

/** Colours of Minecraft chat; each one's text is its colour code. */
public enum ChatColor
{
  RED('c'), GOLD('6'), GREEN('a');

  private final char code;

  ChatColor(char code)
  {
    this.code = code;
  }

  @Override
  public String toString()
  {
    return "\u00a7" + code;
  }
}
