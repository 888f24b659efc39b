/*
 * Holds the same category fields as Category, with getters only, but with a String description and
 * media typed as a list of Medium, so entries can be read without casting. parentId and subs are
 * still Object-typed.
 */
package com.dalvelix.worldcup.NewsModels;

import java.util.ArrayList;

public class Category3 {

    public String description;
    public Object parentId;
    public String id;
    public String title;
    public String createdAt;
    public String updatedAt;
    public boolean active;
    public String pathname;
    public String initialTitle;
    public CreatedBy createdBy ;
    /**
     * media as ArrayList of Medium means elements can be used directly as Medium; the list is null
     * until assigned.
     */
    @SuppressWarnings("CanBeFinal")
    public ArrayList<Medium> media;
    public Seo seo ;
    public int listPosition;
    @SuppressWarnings("CanBeFinal")
    public ArrayList<Object> subs;

    public String getDescription() {
        return description;
    }

    public Object getParentId() {
        return parentId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isActive() {
        return active;
    }

    public String getPathname() {
        return pathname;
    }

    public String getInitialTitle() {
        return initialTitle;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public ArrayList<Medium> getMedia() {
        return media;
    }

    public Seo getSeo() {
        return seo;
    }

    public int getListPosition() {
        return listPosition;
    }

    public ArrayList<Object> getSubs() {
        return subs;
    }
}
