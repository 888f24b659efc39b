/*
 * Single method returning a Task of the encoded heartbeats, so callers may wait or poll.
 */
package heartbeat;

import tasks.Task;

/** Gives the stored heartbeats as one encoded payload. */
public interface HeartBeatBase64Source {
  Task<String> getHeartBeatsBase64();
}
