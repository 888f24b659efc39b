/*
 * Holds one news article record: flags, titles, URL, status and several time strings, plus nested
 * author, SEO, media, category, update, related, team, league and body objects. Each field is
 * public and has a getter that returns it as is, with no setters, parsing or checks. The list
 * getters hand back the list object itself, so changes made through them alter this record.
 */
package com.dalvelix.worldcup.NewsModels;

import java.util.ArrayList;

/**
 * Unlike Article, type is a String and authors are typed, while the width, height and fallback
 * fields are absent.
 */
public class Articles {

    public String type;
    public boolean isAdult;
    public boolean isSensitiveContent;
    public boolean isLive;
    /**
     * until, subTitle, shortTitle and origin are typed Object, so a reader must cast their values,
     * and a cast to the wrong type throws ClassCastException.
     */
    public Object until;
    public String title;
    public Object subTitle;
    public Object shortTitle;
    public String url;
    public String status;
    /**
     * publishedTime, publishedAt and publishedDate are three separate strings; none is parsed or
     * derived from another here.
     */
    public String publishedTime;
    public String publishedAt;
    public String publishedDate;
    public String provider;
    public String id;
    /**
     * CanBeFinal only silences an inspection; the lists stay assignable and start as null, not
     * empty.
     */
    @SuppressWarnings("CanBeFinal")
    public ArrayList<Author> authors ;
    public Seo seo ;
    public MainMedia mainMedia;
    public String categoryLabel;
    public Category category;
    public String createdAt;
    /**
     * updatedAt is a nested UpdatedAt object while updatedAtUtc is a plain string; nothing here
     * keeps the two in step.
     */
    public UpdatedAt updatedAt;
    public String updatedAtUtc;
    public Related related;

    @SuppressWarnings("CanBeFinal")
    public ArrayList<Object> channels ;
    @SuppressWarnings("CanBeFinal")
    public ArrayList<Team> teams;
    @SuppressWarnings("CanBeFinal")
    public ArrayList<League> leagues ;
    @SuppressWarnings("CanBeFinal")
    public ArrayList<Body> body;
    public Object origin;
    public boolean shouldRunAds;
    public boolean isArticleAvailable;
    public String entityType;

    public String getEntityType() {
        return entityType;
    }

    public String getType() {
        return type;
    }

    /**
     * isAdult() reads the field isAdult, while isShouldRunAds() reads shouldRunAds, so getter
     * names follow the field names as they stand.
     */
    public boolean isAdult() {
        return isAdult;
    }

    public boolean isSensitiveContent() {
        return isSensitiveContent;
    }

    public boolean isLive() {
        return isLive;
    }

    public Object getUntil() {
        return until;
    }

    public String getTitle() {
        return title;
    }

    public Object getSubTitle() {
        return subTitle;
    }

    public Object getShortTitle() {
        return shortTitle;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getProvider() {
        return provider;
    }

    public String getId() {
        return id;
    }

    public ArrayList<Author> getAuthors() {
        return authors;
    }

    public Seo getSeo() {
        return seo;
    }

    public MainMedia getMainMedia() {
        return mainMedia;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public Category getCategory() {
        return category;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public UpdatedAt getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedAtUtc() {
        return updatedAtUtc;
    }

    public Related getRelated() {
        return related;
    }

    /**
     * channels holds plain Objects, so each element's real type depends on whatever filled the
     * list.
     */
    public ArrayList<Object> getChannels() {
        return channels;
    }

    public ArrayList<Team> getTeams() {
        return teams;
    }

    public ArrayList<League> getLeagues() {
        return leagues;
    }

    public ArrayList<Body> getBody() {
        return body;
    }

    public Object getOrigin() {
        return origin;
    }

    public boolean isShouldRunAds() {
        return shouldRunAds;
    }

    public boolean isArticleAvailable() {
        return isArticleAvailable;
    }
}
