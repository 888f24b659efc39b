/*
 * Wraps the list of Incident objects; null until assigned.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class IncidentModel {
    public ArrayList<Incident> incidents;

    public ArrayList<Incident> getIncidents() {
        return incidents;
    }
}
