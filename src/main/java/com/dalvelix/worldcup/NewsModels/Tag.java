/*
 * Holds four link strings, href, provider, title and type; Team has the same fields, but the two
 * types cannot be used in place of each other.
 */
package com.dalvelix.worldcup.NewsModels;

public class Tag {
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
