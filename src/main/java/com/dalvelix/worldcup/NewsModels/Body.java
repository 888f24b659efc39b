/*
 * Holds one body block: a type string, an id typed Object and a nested Data payload, returned as
 * is.
 */
package com.dalvelix.worldcup.NewsModels;

public class Body {

    public String type;
    public Object id;
    public Data data ;

    public String getType() {
        return type;
    }

    public Object getId() {
        return id;
    }

    public Data getData() {
        return data;
    }
}
