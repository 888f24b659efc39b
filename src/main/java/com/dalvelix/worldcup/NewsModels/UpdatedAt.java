/*
 * Holds time and unit as two plain strings, returned unchanged, with no numeric parsing or unit
 * check.
 */
package com.dalvelix.worldcup.NewsModels;

public class UpdatedAt {
    public String time;
    public String unit;

    public String getTime() {
        return time;
    }

    public String getUnit() {
        return unit;
    }
}
