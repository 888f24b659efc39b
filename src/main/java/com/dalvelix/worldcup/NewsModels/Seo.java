/*
 * Holds SEO values for an article: description, slug and title strings, follow and index flags, a
 * keyword list and two untyped Object fields, each returned unchanged.
 */
package com.dalvelix.worldcup.NewsModels;

import java.util.ArrayList;

public class Seo {
    public String description;
    /**
     * These are primitive booleans, so an unassigned flag reads false through isFollow or isIndex.
     */
    public boolean follow;
    public boolean index;
    public Object jsonld;
    /**
     * The keyword elements are Object and need casting; getKeywords returns the stored list
     * itself.
     */
    public ArrayList<Object> keywords;
    public Object redirect_type;
    public String slug;
    public String title;

    public String getDescription() {
        return description;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isIndex() {
        return index;
    }

    public Object getJsonld() {
        return jsonld;
    }

    public ArrayList<Object> getKeywords() {
        return keywords;
    }

    public Object getRedirect_type() {
        return redirect_type;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }
}
