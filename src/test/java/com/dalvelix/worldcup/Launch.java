/*
 * main passes its arguments to AppRun through the app.start property, runs it with JUnitCore,
 * prints each failure's trace to stderr and exits with 0 on success, else 1.
 */
package com.dalvelix.worldcup;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app as a user would: runs AppRun (a Robolectric run) outside 'mvn test'. With no
 * arguments it opens the launcher activity; else the first argument names an activity of
 * com.dalvelix.worldcup.Activity and the others are its extras, key=value ("true"/"false" are
 * booleans), as the host would send them.
 */
public final class Launch {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("app.start", String.join(" ", args));
        // JUnitCore runs the class directly, so AppRun runs here even though mvn test never picks
        // it up.
        Result r = JUnitCore.runClasses(AppRun.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
