package base;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import h.g_2;

/**
 * Base of the screens that host pagers: the fragment manager and the lifecycle that their pager
 * adapters are built on.
 */
public class BaseActivity extends g_2 {

    public final Lifecycle pagerLifecycle = u;

    public FragmentManager getPagerManager() {
        return o();
    }
}
