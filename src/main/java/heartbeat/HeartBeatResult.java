/*
 * Value holding one user agent and its dates, equal to any HeartBeatRecord that has the same agent
 * and dates.
 */
package heartbeat;

import java.util.List;

/**
 * Heart beat record pairing a user agent with the dates it was used on.
 */
public final class HeartBeatResult extends HeartBeatRecord {

  public final String userAgent;
  public final List<String> dates;

  public HeartBeatResult(String userAgent, List<String> dates) {
    // Only userAgent is checked; dates is stored as given, without a copy, and equals and hashCode
    // call methods on it.
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
    this.dates = dates;
  }

  @Override
  public List<String> dates() {
    return dates;
  }

  @Override
  public String agent() {
    return userAgent;
  }

  @Override
  public String toString() {
    return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + dates + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HeartBeatRecord) {
      HeartBeatRecord that = (HeartBeatRecord) o;
      return userAgent.equals(that.agent()) && dates.equals(that.dates());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both fields with the multiplier 1000003 and XOR, so an equal agent and equal dates
    // give equal hashes, as equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userAgent.hashCode();
    h$ *= 1000003;
    h$ ^= dates.hashCode();
    return h$;
  }
}
