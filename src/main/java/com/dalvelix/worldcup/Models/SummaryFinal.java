/*
 * Holds one summary row, built in a single constructor call from a time string, home and away
 * texts, two int image values and a home flag; each value also has a setter, so the row can be
 * changed after it is built.
 */
package com.dalvelix.worldcup.Models;

public class SummaryFinal {
    public String time;
    public String homeText;
    public String awayText;
    /**
     * homeImg and awayImg are plain ints that this class only stores; nothing checks that they are
     * valid.
     */
    public int homeImg;
    public int awayImg;
    public boolean isHome;

    /**
     * Copies each argument into its field in order, with no null or range checks, so a null text
     * stays null.
     */
    public SummaryFinal(String time, String homeText, String awayText, int homeImg, int awayImg, boolean isHome) {
        this.time = time;
        this.homeText = homeText;
        this.awayText = awayText;
        this.homeImg = homeImg;
        this.awayImg = awayImg;
        this.isHome = isHome;
    }

    /**
     * The getter isHome and the setter setHome both work on the isHome field.
     */
    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public int getHomeImg() {
        return homeImg;
    }

    public void setHomeImg(int homeImg) {
        this.homeImg = homeImg;
    }

    public int getAwayImg() {
        return awayImg;
    }

    public void setAwayImg(int awayImg) {
        this.awayImg = awayImg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHomeText() {
        return homeText;
    }

    public void setHomeText(String homeText) {
        this.homeText = homeText;
    }

    public String getAwayText() {
        return awayText;
    }

    public void setAwayText(String awayText) {
        this.awayText = awayText;
    }
}
