package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stands in for androidx.fragment.app.Fragment: the FragmentManager creates it, asks onCreateView
 * for its view and destroys it.
 */
public class Fragment implements LifecycleOwner {

    /** The fragment's Lifecycle. */
    final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    Activity host;
    FragmentManager manager;
    FragmentManager children;
    int containerId;
    String tag;
    View view;
    boolean hidden;
    int state = FragmentManager.INITIALIZING;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroy() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Casts the host to AppCompatActivity, so any other activity as host throws
     * ClassCastException; the real getActivity returns FragmentActivity.
     */
    public final AppCompatActivity getActivity() {
        return (AppCompatActivity) host;
    }

    public final AppCompatActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (AppCompatActivity) host;
    }

    public final Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireActivity().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    /**
     * Made even before the fragment is attached, where the real one throws IllegalStateException.
     */
    public final FragmentManager getChildFragmentManager() {
        if (children == null) {
            children = new FragmentManager(this);
            children.state = state;
        }
        return children;
    }

    public final FragmentManager getParentFragmentManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }
}
