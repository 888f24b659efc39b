/*
 * Static helper that creates, titles and appends one TabLayout tab.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Appends a tab with the given title.
 */
public final class TabHelper {

    /**
     * Not instantiable; the class is used only through its static method.
     */
    private TabHelper() {
    }

    public static void addTab(TabLayout tabLayout, String title) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(title);
        tabLayout.addTab(tab);
    }
}
