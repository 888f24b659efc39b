/*
 * Decides when a heart beat is due, records heart beats on one background thread and serializes
 * them on demand. trigger and both tasks lock the controller, so they never run at once for the
 * same instance, and both tasks are skipped when the device is offline.
 */
package heartbeat;

import android.content.Context;

import inject.Provider;
import platforminfo.UserAgentPublisher;
import tasks.Task;
import tasks.Tasks;
import util.NetworkUtils;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeartBeatController implements HeartBeatTrigger, HeartBeatBase64Source {
  public static final int NONE = 0;

  public final Provider<HeartBeatStore> storage;
  public final Set<HeartBeatListener> listeners;
  public final Executor executor;
  public final Context context;
  public final Provider<UserAgentPublisher> userAgentProvider;

  public HeartBeatController(
      final Context context,
      final String persistenceKey,
      Set<HeartBeatListener> heartBeatListeners,
      Provider<UserAgentPublisher> userAgentProvider) {
    // Each get builds a new HeartBeatStore from the context and key, so each caller holds its own
    // store object.
    this.storage =
        new Provider<HeartBeatStore>() {
          @Override
          public HeartBeatStore get() {
            return new HeartBeatStore(context, persistenceKey);
          }
        };
    this.listeners = heartBeatListeners;
    // No core threads and at most one worker: queued tasks run one after another, and the thread
    // ends after 30 idle seconds.
    this.executor =
        new ThreadPoolExecutor(
            0,
            1,
            30,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            HeartBeatThreadFactory.INSTANCE);
    this.userAgentProvider = userAgentProvider;
    this.context = context;
  }

  @Override
  public synchronized int trigger() {
    long now = System.currentTimeMillis();

    HeartBeatStore storage = this.storage.get();
    boolean shouldSend;
    synchronized (storage) {
      shouldSend = storage.shouldSend(now);
    }

    // When due, the formatted current time is written under "last-used-date" with commit, which
    // blocks until saved, and the store is given the same value; the result is then 3, otherwise
    // 1.
    if (shouldSend) {
      synchronized (storage) {
        String date = storage.formatDate(System.currentTimeMillis());
        storage.prefs.edit().putString("last-used-date", date).commit();
        storage.updateLastUsedDate(date);
      }
      return 3;
    } else {
      return 1;
    }
  }

  @Override
  public Task<String> getHeartBeatsBase64() {
    boolean connected = NetworkUtils.isConnected(this.context);
    if (!connected) {
      return Tasks.forResult("");
    }
    return Tasks.call(executor, new SerializeHeartBeatsTask(this));
  }

  public Task<Void> storeHeartBeats() {
    // With no listeners nothing is stored and the task completes with null at once.
    if (listeners.size() <= 0) {
      return Tasks.forResult(null);
    }
    boolean connected = NetworkUtils.isConnected(this.context);
    if (!connected) {
      return Tasks.forResult(null);
    }
    return Tasks.call(executor, new StoreHeartBeatTask(this));
  }
}
