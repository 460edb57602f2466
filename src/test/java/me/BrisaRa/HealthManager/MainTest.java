/*
 * Loads the HealthManager plug-in into StandInServer before each test, then checks what it prints
 * and what it logs. Setup makes Steve join as an operator and Alex join without that status. Each
 * test types console lines through type(), which returns only the output of those lines. A handler
 * on the "Minecraft" logger collects log messages.
 */
package me.BrisaRa.HealthManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/** Loads the plug-in from the build's classes and plugin.yml into the stand-in server, and types at its console. */
public class MainTest
{
  private final Logger minecraft = Logger.getLogger("Minecraft");
  private final List<String> logged = new ArrayList<>();
  private final Handler handler = new Handler() {
    public void publish(LogRecord record) { logged.add(record.getMessage()); }
    public void flush() {}
    public void close() {}
  };
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private StandInServer server;

  @Before
  public void start() throws Exception
  {
    // The handler is attached before load(), which enables the plug-in, so the enable message is
    // captured. It is removed in stop() because the logger is shared by name across tests and
    // would keep filling older lists.
    minecraft.addHandler(handler);
    server = new StandInServer(new PrintStream(out, true, "UTF-8"));
    server.load(getClass().getClassLoader());
    type("join Steve", "op Steve", "join Alex");
  }

  @After
  public void stop()
  {
    minecraft.removeHandler(handler);
  }

  /** Types the lines at the console and returns what the server printed for them. */
  private String type(String... lines) throws Exception
  {
    // Discards earlier output so the result holds only what these lines print.
    out.reset();
    for (String line : lines) {
      server.dispatch(line);
    }
    return out.toString("UTF-8");
  }

  @Test
  public void logsEnableAndDisable()
  {
    assertEquals("[HealthManager v1.0 is now enabled.]", logged.toString());
    server.disable();
    assertEquals("[HealthManager v1.0 is now enabled., HealthManager v1.0 is now disabled.]", logged.toString());
  }

  @Test
  public void setsOwnHealth() throws Exception
  {
    // A health of 7 is expected as 3.5 hearts, half the value, and list prints the players in join
    // order.
    assertEquals("[Steve] \u00a76You set \u00a7aSteve\u00a76 health to 7 (3.5 Hearts)\n"
        + "Steve has 7.0 health\nAlex has 20.0 health\n", type("Steve: /sethealth 7", "list"));
  }

  @Test
  public void setsAnotherPlayersHealth() throws Exception
  {
    assertEquals("[Steve] \u00a76You set \u00a7aAlex\u00a76 health to 0 (Dead)\n"
        + "Steve has 20.0 health\nAlex has 0.0 health\n", type("Steve: /sethealth 0 Alex", "list"));
  }

  @Test
  public void refuses() throws Exception
  {
    // Without a "Name:" prefix, the line runs as the console, which the plug-in refuses.
    assertEquals("\u00a7cYou need to be a player to manage health.\n", type("sethealth 5"));
    // Alex is not an operator, so the command is refused and Steve keeps 20.
    assertEquals("[Alex] \u00a7cYou do not have access to that command.\n"
        + "Steve has 20.0 health\nAlex has 20.0 health\n", type("Alex: /sethealth 5 Steve", "list"));
    assertEquals("[Steve] \u00a7cUsage: /sethealth <health> <player>\n", type("Steve: /sethealth"));
    assertEquals("[Steve] \u00a7cError: Player not found.\n", type("Steve: /sethealth 5 Nobody"));
  }
}
