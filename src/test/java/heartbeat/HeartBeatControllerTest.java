/*
 * Each test builds a HeartBeatController from a ComponentRuntime holding the Robolectric
 * application, a FirebaseApp, an empty listener and a publisher that always gives "app-1.0". The
 * first test follows the daily flow: trigger, storing today's beat, then the base64 payload, whose
 * reading also empties storage. The second cuts the network and checks that both tasks finish at
 * once and leave storage alone.
 */
package heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Base64;
import components.ComponentRuntime;
import firebase.FirebaseApp;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.GZIPInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platforminfo.UserAgentPublisher;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private HeartBeatController controller() {
        ComponentRuntime runtime = new ComponentRuntime()
                .add(Context.class, app)
                .add(FirebaseApp.class, new FirebaseApp("main"))
                .add(HeartBeatListener.class, new HeartBeatListener() {})
                .add(UserAgentPublisher.class, () -> "app-1.0");
        // Every call builds a new controller through the registrar, which the third trigger
        // assertion below relies on.
        return (HeartBeatController) HeartBeatRegistrar.instance.create(runtime);
    }

    @Test public void dailyTriggerStoreAndPayload() throws Exception {
        HeartBeatController controller = controller();
        assertEquals(3, controller.trigger());
        // Both later calls give 1, the second of them on a new controller, so the result depends
        // on state shared between instances, not on the controller object.
        assertEquals(1, controller.trigger());
        assertEquals(1, controller().trigger());

        // getResult is read at once, so the store task is expected to be done when storeHeartBeats
        // returns.
        controller.storeHeartBeats().getResult();
        // Today's date is formatted by the storage itself, so the expected value never hardcodes a
        // format.
        String today = controller.storage.get().formatDate(System.currentTimeMillis());
        assertEquals(List.of(new HeartBeatResult("app-1.0", List.of(today))), controller.storage.get().getHeartBeats());

        String payload = controller.getHeartBeatsBase64().getResult();
        // The flags must match the encoder: URL-safe alphabet, no line breaks, no '=' padding; the
        // decoded bytes are gzip-compressed JSON.
        byte[] zipped = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        String json = new String(new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes(), StandardCharsets.UTF_8);
        assertEquals("{\"heartbeats\":[{\"agent\":\"app-1.0\",\"dates\":[\"" + today + "\"]}],\"version\":\"2\"}",
                json);
        // Reading the payload drains storage.
        assertTrue(controller.storage.get().getHeartBeats().isEmpty());
    }

    @Test public void offlineAnswersAtOnceAndStoresNothing() throws Exception {
        HeartBeatController controller = controller();
        // A stored beat at time 0 that the offline calls must leave in place.
        controller.storage.get().storeHeartBeat(0L, "old-agent");
        // Clearing the active network info is how the test makes the device offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(controller.storeHeartBeats().isComplete());
        assertTrue(controller.getHeartBeatsBase64().isComplete());
        // Offline, the payload is the empty string rather than a failed task.
        assertEquals("", controller.getHeartBeatsBase64().getResult());
        assertEquals(List.of(new HeartBeatResult("old-agent", List.of("1970-01-01"))), controller.storage.get().getHeartBeats());
    }
}
