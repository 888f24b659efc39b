/*
 * Holds a creator's name and id as strings, with getters only.
 */
package com.dalvelix.worldcup.NewsModels;

public class CreatedBy {

    public String name;
    public String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
