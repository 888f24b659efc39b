package com.dalvelix.worldcup.Models;

/**
 * The manager named by an incident. The app reads none of its fields.
 */
public class Manager {
}
