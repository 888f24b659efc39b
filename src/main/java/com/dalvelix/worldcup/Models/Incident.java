/*
 * One match incident: a text plus type and class labels, with timing, score, player, substitution
 * and manager fields laid side by side in a single flat class. IncidentModel holds these in a
 * list. Nothing in the class links a field to a particular incidentType, so readers should
 * null-check object fields and treat zero ints as possibly unset.
 */
package com.dalvelix.worldcup.Models;

public class Incident {

    public String text;
    public String incidentType;
    public String incidentClass;
    /**
     * The field isHome and the method isHome() share a name, which Java allows because fields and
     * methods live in separate namespaces.
     */
    public boolean isHome;
    public boolean isLive;
    public int time;
    public int addedTime;
    public int id;
    public boolean confirmed;

    public String reason;
    public PlayerINOUT player;

    public int homeScore;
    public int awayScore;
    public PlayerINOUT assist1;
    public boolean injury;

    public int length;

    public PlayerINOUT playerIn;
    public PlayerINOUT playerOut;

    public String playerName;

    public Manager manager;

    /**
     * Only text, incidentType and incidentClass are set here; every other field keeps its default
     * of false, 0 or null until assigned directly.
     */
    public Incident(String text, String incidentType, String incidentClass) {
        this.text = text;
        this.incidentType = incidentType;
        this.incidentClass = incidentClass;
    }

    public String getText() {
        return text;
    }

    public String getIncidentType() {
        return incidentType;
    }

    public String getIncidentClass() {
        return incidentClass;
    }

    public boolean isHome() {
        return isHome;
    }

    public boolean isLive() {
        return isLive;
    }

    public int getTime() {
        return time;
    }

    public int getAddedTime() {
        return addedTime;
    }

    public int getId() {
        return id;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public String getReason() {
        return reason;
    }

    public PlayerINOUT getPlayer() {
        return player;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public PlayerINOUT getAssist1() {
        return assist1;
    }

    public boolean isInjury() {
        return injury;
    }

    public int getLength() {
        return length;
    }

    public PlayerINOUT getPlayerIn() {
        return playerIn;
    }

    public PlayerINOUT getPlayerOut() {
        return playerOut;
    }

    public String getPlayerName() {
        return playerName;
    }

    public Manager getManager() {
        return manager;
    }
}
