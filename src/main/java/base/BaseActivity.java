package base;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that host pagers: the fragment manager and the lifecycle that their pager
 * adapters are built on.
 */
public class BaseActivity extends AppCompatActivity {

    public final Lifecycle pagerLifecycle = getLifecycle();

    public FragmentManager getPagerManager() {
        return getSupportFragmentManager();
    }
}
