package com.dalvelix.worldcup.Models;

/**
 * The sport of a team or referee. The app reads none of its fields.
 */
public class Sport {
}
