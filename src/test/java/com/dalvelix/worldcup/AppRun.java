/*
 * run turns the app.start property into an Intent and hands it to start, then reads stdin commands
 * and applies each to the activity on top of stack. Each command finds its target views with find,
 * narrowed by label for a click by text, acts on them and lets the looper run through idle. It
 * then does one of three things: push a newly started activity through start, pop a finishing one
 * and resume the one below, or show the same activity again. show prints the shown tree through
 * dump and writes the next numbered PNG, so shot counts every screen printed in the run.
 */
package com.dalvelix.worldcup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test for 'mvn test' (its name matches no surefire include): the app run that Launch.main
 * starts. Starts the stand-in server (Host.startServer), opens the activity that Launch names
 * (else the manifest's LAUNCHER activity), runs the main looper with the clock moving, prints the
 * shown views (id and text), writes target/screens/N.png, then reads commands from stdin: "click
 * ID [N]" (the N-th shown view with that id, from 0; "click TEXT" clicks what shows that text when
 * no id has that name, e.g. a tab), "text ID STRING", "pick ID N" (item N of a spinner), "back", "shot", "quit"
 * (end of input quits too). Started activities are followed; back returns to the one below when
 * the top one finishes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    /**
     * Controllers of the followed activities, with the top at the head; peek is the one commands
     * act on, and the run ends once popping empties it.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Next screenshot number; show uses it and then increments it, so files run 0.png, 1.png and
     * so on in print order.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        System.out.println("stand-in server: " + Host.startServer());
        Host.images();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // An empty property trims to "" and splits to [""], which the branch below takes as the
        // launcher intent; "Main team=7 live=true" gives class pkg.Activity.Main with a String
        // extra team and a boolean extra live.
        String[] start = System.getProperty("app.start", "").trim().split("\\s+");
        Intent intent;
        if (start[0].isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        } else {
            intent = new Intent().setClassName(pkg, pkg + ".Activity." + start[0]);
            for (int i = 1; i < start.length; i++) {
                // Each extra word needs an '='; limit 2 keeps any later '=' in the value, so
                // "q=a=b" gives key q and value "a=b".
                String[] kv = start[i].split("=", 2);
                if (kv[1].equals("true") || kv[1].equals("false")) intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
                else intent.putExtra(kv[0], kv[1]);
            }
        }
        // false means the class is not on the classpath; the run then ends without reading any
        // command.
        if (!start(intent)) return;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            // Limit 3 keeps the rest of the line as one word, so "text search World Cup" sets the
            // whole "World Cup".
            String[] w = line.trim().split(" ", 3);
            Activity a = stack.peek().get();
            List<View> found = new ArrayList<>();
            // getIdentifier returns 0 for an unknown name, and that 0 is what marks a click by
            // text below.
            int id = w.length > 1 ? a.getResources().getIdentifier(w[1], "id", pkg) : 0;
            // For "click Final" with no id named Final, every shown view is collected (-1) and
            // then narrowed to those showing that text.
            boolean byText = w[0].equals("click") && w.length > 1 && id == 0;
            if (w.length > 1) find(a.getWindow().getDecorView(), byText ? -1 : id, found);
            // substring(5) drops "click", so text with spaces works and a trailing number is part
            // of the text, not an index.
            if (byText) label(found, line.trim().substring(5).trim());
            // The index applies only to a click by id; pick and text always act on the first
            // match.
            int n = w[0].equals("click") && w.length > 2 && !byText ? Integer.parseInt(w[2]) : 0;
            // back and shot have no argument and skip this check, since found stays empty for
            // them.
            if (w.length > 1 && found.size() <= n) {
                System.out.println("? no shown view #" + w[1] + (n > 0 ? " " + n : ""));
                continue;
            }
            switch (w[0]) {
                case "click": found.get(n).performClick(); break;
                // The id must name an AdapterView such as a Spinner; any other view throws
                // ClassCastException, which ends the run.
                case "pick": ((android.widget.AdapterView<?>) found.get(0)).setSelection(Integer.parseInt(w[2])); break;
                // editable lets the id name a container whose inner EditText is then used; "text
                // ID" with no string clears the field.
                case "text": editable(found.get(0)).setText(w.length > 2 ? w[2] : ""); break;
                case "back": a.onBackPressed(); break;
                // shot acts on nothing itself; the follow-up below prints and saves the screen
                // again.
                case "shot": break;
                // continue skips the idle and the screen print for an unknown command.
                default: System.out.println("? " + line); continue;
            }
            idle();
            // getNextStartedActivity takes the recorded intent off the shadow, so each start is
            // followed once; an intent with no component is not followed.
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            } else if (a.isFinishing()) {
                // The finished activity is taken fully down first; when none is left, the run ends
                // as if quit.
                stack.pop().pause().stop().destroy();
                if (stack.isEmpty()) break;
                // start paused and stopped this activity when it was covered, so it comes back
                // through restart and resume.
                stack.peek().restart().resume();
                idle();
                show(stack.peek().get());
            } else {
                show(a);
            }
        }
    }

    /** Runs the main looper with the clock moving, for long enough that answers of the stand-in server come in. */
    private static void idle() throws InterruptedException {
        Host.idle(1000);
    }

    /**
     * Returns false and prints a note, instead of throwing, when the intent's class is not on the
     * classpath. Otherwise it stops the current top, pushes a controller that setup has created,
     * started and resumed, runs the looper and shows the new screen.
     */
    private boolean start(Intent intent) throws Exception {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println(intent.getComponent().getClassName() + " is not in the build yet.");
            return false;
        }
        System.out.println("== start " + intent + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        // Idling before the print lets answers requested during startup arrive first.
        idle();
        show(stack.peek().get());
        return true;
    }

    private void show(Activity a) throws Exception {
        View decor = a.getWindow().getDecorView();
        dump(decor, "");
        System.out.println("screen: " + Shots.write(decor, "target/screens/" + (shot++) + ".png"));
    }

    /**
     * Returns the view itself when it is a TextView (a Button is one too), else the first EditText
     * in its shown subtree, depth-first, else throws IllegalArgumentException.
     */
    private static TextView editable(View v) {
        if (v instanceof TextView) return (TextView) v;
        List<View> edits = new ArrayList<>();
        find(v, -1, edits);
        for (View e : edits) if (e instanceof EditText) return (TextView) e;
        throw new IllegalArgumentException("no text field in " + v);
    }

    /** Keeps the views that show this text (a tab, a label), each as its nearest clickable view. */
    private static void label(List<View> views, String text) {
        // The match ignores case, so "click final" also finds "Final".
        views.removeIf(v -> !(v instanceof TextView) || !((TextView) v).getText().toString().equalsIgnoreCase(text));
        for (int i = 0; i < views.size(); i++) {
            // A label is often not clickable itself (text inside a tab), so each match is replaced
            // by its nearest clickable ancestor; if none is clickable, the climb stops at the
            // root.
            View v = views.get(i);
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            views.set(i, v);
        }
    }

    /** Collects the shown views with the given id (-1: every shown view). */
    private static void find(View v, int id, List<View> out) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not visited
        // either.
        if (v.getVisibility() != View.VISIBLE) return;
        if (id == -1 || v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), id, out);
    }

    /**
     * Prints the shown tree, indented two spaces per level, one line for each view with an app id
     * or non-empty text; views with neither print nothing, but their children are still visited.
     */
    private static void dump(View v, String pad) {
        if (v.getVisibility() != View.VISIBLE) return;
        // 0x7f is the package id of app resources, so framework ids and generated view ids get no
        // name here.
        String id = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? "#" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(pad + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), pad + "  ");
    }
}
