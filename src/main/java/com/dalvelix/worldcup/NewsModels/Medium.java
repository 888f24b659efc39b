/*
 * Plain data holder for one medium entry: five String fields and one Object field, each returned
 * unchanged by its getter, with no checks or defaults.
 */
package com.dalvelix.worldcup.NewsModels;

public class Medium {
    /**
     * Typed as Object, so callers must check and cast whatever structure was stored here.
     */
    public Object data;
    public String description;
    public String provider;
    public String resource_id;
    public String resource_subtype;
    public String resource_type;

    public Object getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getProvider() {
        return provider;
    }

    public String getResource_id() {
        return resource_id;
    }

    public String getResource_subtype() {
        return resource_subtype;
    }

    public String getResource_type() {
        return resource_type;
    }
}
