/* Stand-in for the Bukkit API: only what HealthManager and the stand-in server call, not Bukkit's own code. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

/** A plug-in's plugin.yml. */
public final class PluginDescriptionFile
{
  private final Map<String, Object> yaml;

  public PluginDescriptionFile(InputStream stream)
  {
    yaml = new Yaml().load(stream);
  }

  /**
   * Missing keys read as "null"; Bukkit rejects such a file.
   */
  public String getName()
  {
    return String.valueOf(yaml.get("name"));
  }

  public String getVersion()
  {
    return String.valueOf(yaml.get("version"));
  }

  public String getMain()
  {
    return String.valueOf(yaml.get("main"));
  }

  /** The names of the commands that the plug-in declares. */
  @SuppressWarnings("unchecked")
  public Set<String> getCommands()
  {
    Object commands = yaml.get("commands");
    return commands == null ? Collections.<String>emptySet() : ((Map<String, Object>)commands).keySet();
  }
}
