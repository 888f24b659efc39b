/*
 * Holds a country's alpha2 code and name, as used for a Player's country.
 */
package com.dalvelix.worldcup.Models;

public class Country {
    public String alpha2;
    public String name;

    public String getAlpha2() {
        return alpha2;
    }

    public String getName() {
        return name;
    }
}
