/*
 * Shared factory whose threads are named heartbeat-executor and are daemons, so they never keep
 * the JVM alive at exit.
 */
package heartbeat;

import java.util.concurrent.ThreadFactory;

/** Makes the daemon thread the controller's tasks run on. */
public final class HeartBeatThreadFactory implements ThreadFactory {
  public static final ThreadFactory INSTANCE = new HeartBeatThreadFactory();

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable, "heartbeat-executor");
    thread.setDaemon(true);
    return thread;
  }
}
