/*
 * Holds one author record: an id, weight, name, timestamp strings, a nested CreatedBy and flags.
 * Only myDefault carries a Gson SerializedName annotation. The other fields map by Gson's naming
 * policy, which by default uses the field name, so the snake_case fields match snake_case keys.
 */
package com.dalvelix.worldcup.NewsModels;

import com.google.gson.annotations.SerializedName;

public class Author {

    public String id;
    public int weight;
    /**
     * generic, avatar_url and bio are typed Object, so their content must be cast before use.
     */
    public Object generic;
    public String name;
    // JSON key "default" is a Java keyword
    @SerializedName("default")
    public boolean myDefault;
    public Object avatar_url;
    public Object bio;
    public String created_at;
    public String updated_at;
    public CreatedBy created_by;
    public boolean active;
    public String entity_type;

    public String getId() {
        return id;
    }

    public int getWeight() {
        return weight;
    }

    public Object getGeneric() {
        return generic;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads myDefault; it is false when the key is absent, since a boolean field defaults to
     * false.
     */
    public boolean isMyDefault() {
        return myDefault;
    }

    public Object getAvatar_url() {
        return avatar_url;
    }

    public Object getBio() {
        return bio;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public CreatedBy getCreated_by() {
        return created_by;
    }

    public boolean isActive() {
        return active;
    }

    public String getEntity_type() {
        return entity_type;
    }
}
