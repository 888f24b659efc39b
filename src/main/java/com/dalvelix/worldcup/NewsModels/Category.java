/*
 * Holds one news category: ids, titles, timestamps as strings, a pathname, an active flag,
 * creator, SEO data, a list position and two lists, all with getters only. Unlike Category3,
 * description is an Object and media is a list of plain Objects.
 */
package com.dalvelix.worldcup.NewsModels;

import java.util.ArrayList;

public class Category {

    /**
     * description and parentId are typed Object, so a reader must cast them; either may be null.
     */
    public Object description;
    public Object parentId;
    public String id;
    public String title;
    public String createdAt;
    public String updatedAt;
    public boolean active;
    public String pathname;
    public String initialTitle;
    public CreatedBy createdBy;
    /**
     * media starts as null, not empty, unless something assigns it.
     */
    @SuppressWarnings("CanBeFinal")
    public ArrayList<Object> media ;
    public Seo seo ;
    public int listPosition;
    /**
     * subs has no CanBeFinal annotation but behaves the same as the annotated lists.
     */
    public ArrayList<Object> subs;

    public Object getDescription() {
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

    public ArrayList<Object> getMedia() {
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
