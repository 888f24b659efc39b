/*
 * Three colour strings for a kit, primary, number and outline, as used for Home's goalkeeper; they
 * are stored unparsed.
 */
package com.dalvelix.worldcup.Models;

public class PlayerColor {
    public String primary;
    public String number;
    public String outline;

    public String getPrimary() {
        return primary;
    }

    public String getNumber() {
        return number;
    }

    public String getOutline() {
        return outline;
    }
}
