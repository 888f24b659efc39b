/*
 * Abstract pair of a user agent and its day strings.
 */
package heartbeat;

import java.util.List;

/** The days one user agent was used on. */
public abstract class HeartBeatRecord {
  public abstract List<String> dates();

  public abstract String agent();
}
