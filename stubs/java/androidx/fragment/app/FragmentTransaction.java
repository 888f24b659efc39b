package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Stands in for androidx.fragment.app.FragmentTransaction, as FragmentManager.beginTransaction
 * gives it: add puts a fragment into a container, hide, show and attach act on an added one; commit
 * ends it, and the operations run in order on the main looper afterwards.
 */
public class FragmentTransaction {

    static final int OP_ADD = 1, OP_HIDE = 4, OP_SHOW = 5, OP_ATTACH = 7;

    private final FragmentManager manager;
    private final ArrayList<Op> ops = new ArrayList<>();

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;

        Op(int cmd, Fragment fragment, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds fragment into the view with id containerViewId (0: no view). */
    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Op(OP_ADD, fragment, containerViewId, tag));
        return this;
    }

    /** Hides the fragment's view. */
    public FragmentTransaction hide(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment, 0, null));
        return this;
    }

    /** Shows the fragment's view again. */
    public FragmentTransaction show(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment, 0, null));
        return this;
    }

    /** Attaches the fragment again (after a configuration change). */
    public FragmentTransaction attach(Fragment fragment) {
        ops.add(new Op(OP_ATTACH, fragment, 0, null));
        return this;
    }

    /** Commits: the operations run on the main looper soon after. */
    public int commit() {
        // A second commit enqueues the same operations again, and a commit after
        // onSaveInstanceState runs anyway; the real one throws IllegalStateException in both
        // cases.
        manager.enqueue(this);
        // Always 0, where the real commit returns a negative number when addToBackStack was not
        // called.
        return 0;
    }

    void run() {
        for (Op op : ops) {
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    manager.add(fragment, op.containerId, op.tag);
                    break;
                case OP_HIDE:
                    manager.setHidden(fragment, true);
                    break;
                case OP_SHOW:
                    manager.setHidden(fragment, false);
                    break;
                case OP_ATTACH:
                    manager.attach(fragment);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown fragment operation " + op.cmd);
            }
        }
    }
}
