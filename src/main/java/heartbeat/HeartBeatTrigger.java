/*
 * Single method returning an int verdict; each implementation decides the rule.
 */
package heartbeat;

/** Tells whether a heartbeat is due now (3) or not (1). */
public interface HeartBeatTrigger {
  int trigger();
}
