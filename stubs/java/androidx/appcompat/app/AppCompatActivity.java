/*
 * Only the fragment side: the library class also has an AppCompatDelegate and a support action
 * bar, which are absent here.
 */
package androidx.appcompat.app;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Stands in for androidx.appcompat.app.AppCompatActivity, with the part of FragmentActivity it
 * rests on: an activity whose support fragment manager moves its fragments along with the
 * activity's lifecycle and destroys them when the activity ends.
 */
public class AppCompatActivity extends ComponentActivity {

    private final FragmentManager fragments = new FragmentManager(this);

    /** The activity's fragment manager; ready from construction, so it works in field initializers. */
    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        fragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fragments.dispatchConfigurationChanged(newConfig);
    }
}
