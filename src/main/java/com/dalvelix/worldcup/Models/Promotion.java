/*
 * Holds an int id and a text string, returned unchanged by the getters.
 */
package com.dalvelix.worldcup.Models;

public class Promotion {
    public int id;
    public String text;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
