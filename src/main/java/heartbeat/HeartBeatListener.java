package heartbeat;

/** Registered by components that want heartbeats stored; storeHeartBeats does nothing without one. */
public interface HeartBeatListener {
}
