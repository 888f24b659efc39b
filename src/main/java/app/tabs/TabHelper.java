package app.tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Appends a tab with the given title. Also stands for widgets.TabHelper, helpers.TabHelper and
 * tabs.TabHelper (whose name for it is a).
 */
public final class TabHelper {

    private TabHelper() {
    }

    public static void addTab(TabLayout tabLayout, String title) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(title);
        tabLayout.addTab(tab);
    }

    public static void a(TabLayout tabLayout, String title) {
        addTab(tabLayout, title);
    }
}
