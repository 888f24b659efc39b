package androidx.fragment.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * Stands in for androidx.fragment.app.FragmentManager. It keeps the fragments that transactions
 * (FragmentTransaction) add and moves them along with its host, the activity or, for a child
 * manager, the parent fragment: creates them, puts their views into their containers, shows and
 * hides them, and destroys them with the host. As with the real one, a committed transaction runs
 * later on the main looper, or when the host next changes state.
 */
public class FragmentManager {

    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    final Activity activity;
    final Fragment parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<FragmentTransaction> pending = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable execute = this::execPendingActions;
    int state = INITIALIZING;

    /** The manager of an activity's fragments. */
    public FragmentManager(Activity activity) {
        this(activity, null);
    }

    /** The manager of a fragment's child fragments. */
    FragmentManager(Fragment parent) {
        this(null, parent);
    }

    FragmentManager(Activity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    Activity host() {
        return parent != null ? parent.host : activity;
    }

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        handler.removeCallbacks(execute);
        handler.post(execute);
    }

    void execPendingActions() {
        handler.removeCallbacks(execute);
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    void add(Fragment fragment, int containerId, String tag) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.manager = this;
        fragment.containerId = containerId;
        fragment.tag = tag;
        added.add(fragment);
        moveToState(fragment, state);
    }

    void setHidden(Fragment fragment, boolean hidden) {
        fragment.hidden = hidden;
        if (fragment.view != null) {
            fragment.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /** Brings an added fragment back to the manager's state, making its view again if it has none. */
    void attach(Fragment fragment) {
        // There is no detach here, so this only moves an added fragment back to the manager's
        // state.
        if (added.contains(fragment)) {
            moveToState(fragment, state);
        }
    }

    /**
     * Of the fragment's own callbacks only onCreateView and onDestroy run here; the real manager
     * also calls onAttach, onCreate, onViewCreated, onStart, onResume, onPause, onStop,
     * onDestroyView and onDetach.
     */
    void moveToState(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case INITIALIZING:
                    f.host = host();
                    f.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    break;
                case CREATED:
                    createView(f);
                    break;
                case VIEW_CREATED:
                    f.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    break;
                default:
                    f.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    break;
            }
            f.state++;
            if (f.children != null) {
                f.children.dispatch(f.state);
            }
        }
        while (f.state > target) {
            if (f.children != null) {
                f.children.dispatch(f.state - 1);
            }
            switch (f.state) {
                case RESUMED:
                    f.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    break;
                case STARTED:
                    f.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    break;
                case VIEW_CREATED:
                    if (f.view != null && f.view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) f.view.getParent()).removeView(f.view);
                    }
                    f.view = null;
                    break;
                default:
                    f.onDestroy();
                    f.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    f.host = null;
                    break;
            }
            f.state--;
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (f.containerId != 0) {
            View found = parent != null ? (parent.view != null ? parent.view.findViewById(f.containerId) : null)
                    : activity.findViewById(f.containerId);
            if (found == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.containerId)
                        + " for fragment " + f);
            }
            container = (ViewGroup) found;
        }
        View view = f.onCreateView(LayoutInflater.from(f.host), container, null);
        f.view = view;
        if (view != null) {
            if (f.hidden) {
                view.setVisibility(View.GONE);
            }
            if (container != null) {
                container.addView(view);
            }
        }
    }

    void dispatch(int newState) {
        state = newState;
        execPendingActions();
        for (Fragment f : new ArrayList<>(added)) {
            moveToState(f, newState);
        }
    }

    public void dispatchCreate() {
        dispatch(CREATED);
    }

    public void dispatchStart() {
        dispatch(VIEW_CREATED);
        dispatch(STARTED);
    }

    public void dispatchResume() {
        dispatch(RESUMED);
    }

    public void dispatchPause() {
        dispatch(STARTED);
    }

    public void dispatchStop() {
        dispatch(VIEW_CREATED);
    }

    public void dispatchDestroy() {
        dispatch(INITIALIZING);
        handler.removeCallbacks(execute);
    }

    public void dispatchConfigurationChanged(Configuration newConfig) {
        for (Fragment f : new ArrayList<>(added)) {
            f.onConfigurationChanged(newConfig);
            if (f.children != null) {
                f.children.dispatchConfigurationChanged(newConfig);
            }
        }
    }
}
