/*
 * Stores one heart beat for the current time and user agent, locking the controller as trigger and
 * serialization do, so these writes never overlap them.
 */
package heartbeat;

import java.util.concurrent.Callable;

public final class StoreHeartBeatTask implements Callable<Void> {

  public final HeartBeatController heartBeat;

  public StoreHeartBeatTask(HeartBeatController heartBeat) {
    this.heartBeat = heartBeat;
  }

  @Override
  public Void call() {
    synchronized (this.heartBeat) {
      HeartBeatStore storage = heartBeat.storage.get();
      storage.storeHeartBeat(
          System.currentTimeMillis(), heartBeat.userAgentProvider.get().getUserAgent());
      return null;
    }
  }
}
