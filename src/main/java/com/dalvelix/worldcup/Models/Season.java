/*
 * Plain data pairing a season id with its year text.
 */
package com.dalvelix.worldcup.Models;

/**
 * A season of a tournament. The year is text such as "2022" or "22/23".
 */
public class Season {
    public int id;
    public String year;
}
