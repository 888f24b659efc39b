/*
 * Same four strings as Tag in a separate type, so a Tag cannot be passed where a Team is expected;
 * getters return the fields unchanged.
 */
package com.dalvelix.worldcup.NewsModels;

public class Team {
    public String href;
    public String provider;
    public String title;
    public String type;

    public String getHref() {
        return href;
    }

    public String getProvider() {
        return provider;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
