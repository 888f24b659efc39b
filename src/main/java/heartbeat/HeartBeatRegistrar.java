/*
 * Builds the heart beat controller for the component runtime from its context, the app's
 * persistence key, every registered listener and a user agent provider.
 */
package heartbeat;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentRuntime;
import firebase.FirebaseApp;
import platforminfo.UserAgentPublisher;

public final class HeartBeatRegistrar implements ComponentFactory {

    /**
     * create keeps no state, so this single instance can serve every container.
     */
    public static final HeartBeatRegistrar instance = new HeartBeatRegistrar();

    @Override
    public Object create(ComponentContainer container) {
        // create fails with ClassCastException if the container is not a ComponentRuntime.
        ComponentRuntime runtime = (ComponentRuntime) container;
        Context context = runtime.get(Context.class);
        String persistenceKey = runtime.get(FirebaseApp.class).getPersistenceKey();
        return new HeartBeatController(
                context,
                persistenceKey, runtime.setOf(HeartBeatListener.class), runtime.getProvider(UserAgentPublisher.class));
    }
}
