package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Stands in for androidx.fragment.app.BackStackRecord, a fragment transaction (obfuscated name):
 * g adds a fragment to a container (op 1), k hides it, p shows it, n attaches it again; e commits,
 * and the operations run in order on the main looper afterwards.
 */
public class a_2 {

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

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds fragment into the view with id containerId (0: no view); cmd is the operation, 1 = add. */
    public a_2 g(int containerId, Fragment fragment, String tag, int cmd) {
        ops.add(new Op(cmd, fragment, containerId, tag));
        return this;
    }

    /** Hides the fragment's view. */
    public a_2 k(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment, 0, null));
        return this;
    }

    /** Shows the fragment's view again. */
    public a_2 p(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment, 0, null));
        return this;
    }

    /** Attaches the fragment again (after a configuration change). */
    public a_2 n(Fragment fragment) {
        ops.add(new Op(OP_ATTACH, fragment, 0, null));
        return this;
    }

    /** Commits: the operations run on the main looper soon after. */
    public int e() {
        manager.enqueue(this);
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
