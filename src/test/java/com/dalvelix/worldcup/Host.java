/*
 * These are the static helpers that AppRun and the Robolectric tests share. startServer launches
 * one StubServer per JVM and sets stub.server, which StubUrls.rewrite reads for Retrofit requests
 * (through ShadowRetrofitBuilder) and for Picasso requests (through images). idleUntil and idle
 * advance Robolectric's main looper in small steps while real time passes, so answers posted from
 * server and network threads get run. allShown and shown search a view tree for visible views by
 * id.
 */
package com.dalvelix.worldcup;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.squareup.picasso.Picasso;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;
import stubserver.StubUrls;

/** What the tests and the start share: the stand-in server, running the main looper while answers come in. */
public final class Host {
    private Host() {}

    /**
     * Starts the stand-in server (stubs/server) once per JVM on 127.0.0.1 on a free port, points the
     * app at it (system property stub.server) and returns its base URL. Later calls only set the
     * property again, so a test that changed it gets the server back.
     */
    public static String startServer() {
        // System properties live as long as the JVM, so this one remembers the base URL across
        // tests.
        String base = System.getProperty("stub.server.started");
        if (base == null) {
            try {
                // Port 0 lets the system choose a free port; the returned base includes it.
                base = StubServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("stub.server.started", base);
        }
        System.setProperty("stub.server", base);
        return base;
    }

    /** Runs the main looper with the clock moving until done holds or timeoutMs of real time pass. */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            // The deadline is checked only after done fails, so a done that already holds returns
            // true even with a timeout of 0.
            if (System.currentTimeMillis() > deadline) return false;
            // Each round moves the fake clock 100 ms and runs what is due, then sleeps 25 ms of
            // real time so other threads can deliver; that ratio gives the roughly four-fold
            // speed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        return true;
    }

    /** Runs the main looper with the clock moving for realMs of real time (the fake clock moves about four times as fast). */
    public static void idle(long realMs) throws InterruptedException {
        // done never holds, so this always runs the full time, and the false result is dropped.
        idleUntil(() -> false, realMs);
    }

    /**
     * Gives the app (Picasso.get()) a Picasso of this test's
     * application whose requests follow stub.server; call before an activity starts. Picasso keeps
     * its instance in a static field, which outlives a test (and the application it was made for),
     * so the one before is dropped.
     */
    public static void images() throws ReflectiveOperationException {
        // The private field is cleared by reflection because setSingletonInstance throws when an
        // instance already exists.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // Requests without a uri, such as resource ids, pass through unchanged.
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                .requestTransformer(r -> r.uri == null ? r
                        : r.buildUpon().setUri(Uri.parse(StubUrls.rewrite(r.uri.toString()))).build())
                .build());
    }

    /** The views with this id under root that are shown (they and all between VISIBLE), in layout order. */
    public static List<View> allShown(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root.getId() == id) found.add(root);
        // Children are searched only when root itself is VISIBLE; a hidden parent hides its
        // matches.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(allShown(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    /** The first view with this id under root that is shown (it and all between VISIBLE), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(View root, int id) {
        List<View> found = allShown(root, id);
        return found.isEmpty() ? null : (T) found.get(0);
    }
}
