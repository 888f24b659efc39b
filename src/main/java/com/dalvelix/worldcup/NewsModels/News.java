/*
 * Plain data holder of twenty-three String fields, each read through a getter that returns the
 * stored reference with no formatting or fallback. Nothing here combines the fields, so choosing
 * between paired fields such as day and days, or joining several into one text, is left to
 * callers.
 */
package com.dalvelix.worldcup.NewsModels;

public class News {
    /**
     * Every field starts null, and a getter on an unassigned field returns null, so callers that
     * concatenate these values need their own null checks.
     */
    public String ago;
    public String articleNotFound;
    public String day;
    public String days;
    public String hour;
    public String hours;
    public String justNow;
    public String minute;
    public String minutes;
    public String month;
    public String months;
    public String newsHome;
    public String newsHomeShort;
    public String previewHeader;
    public String relatedArticles;
    public String relatedTo;
    /**
     * seconds has no singular partner field, unlike minute and minutes or hour and hours.
     */
    public String seconds;
    public String topStories;
    public String updated;
    public String week;
    public String weeks;
    public String year;
    public String years;

    public String getAgo() {
        return ago;
    }

    public String getArticleNotFound() {
        return articleNotFound;
    }

    public String getDay() {
        return day;
    }

    public String getDays() {
        return days;
    }

    public String getHour() {
        return hour;
    }

    public String getHours() {
        return hours;
    }

    public String getJustNow() {
        return justNow;
    }

    public String getMinute() {
        return minute;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getMonth() {
        return month;
    }

    public String getMonths() {
        return months;
    }

    public String getNewsHome() {
        return newsHome;
    }

    public String getNewsHomeShort() {
        return newsHomeShort;
    }

    public String getPreviewHeader() {
        return previewHeader;
    }

    public String getRelatedArticles() {
        return relatedArticles;
    }

    public String getRelatedTo() {
        return relatedTo;
    }

    public String getSeconds() {
        return seconds;
    }

    public String getTopStories() {
        return topStories;
    }

    public String getUpdated() {
        return updated;
    }

    public String getWeek() {
        return week;
    }

    public String getWeeks() {
        return weeks;
    }

    public String getYear() {
        return year;
    }

    public String getYears() {
        return years;
    }
}
