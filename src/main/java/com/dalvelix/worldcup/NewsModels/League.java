/*
 * Holds a league link as href, type, provider and title strings, each returned unchanged.
 */
package com.dalvelix.worldcup.NewsModels;

public class League {

    public String href;
    public String type;
    public String provider;
    public String title;

    public String getHref() {
        return href;
    }

    public String getType() {
        return type;
    }

    public String getProvider() {
        return provider;
    }

    public String getTitle() {
        return title;
    }
}
