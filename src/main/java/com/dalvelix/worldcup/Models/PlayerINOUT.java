/*
 * Plain data naming one player by id, full name and short name.
 */
package com.dalvelix.worldcup.Models;

/**
 * A player as incidents, line-ups and leaderboards name him.
 */
public class PlayerINOUT {
    public int id;
    public String name;
    public String shortName;
}
