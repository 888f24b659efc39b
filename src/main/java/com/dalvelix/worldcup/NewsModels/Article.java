/*
 * Holds one news article's fields exactly as received, from text and dates to nested media, SEO,
 * category, related items, teams, leagues and body blocks. Nothing here computes anything: every
 * getter returns its field unchanged, and because the fields are public, direct access and the
 * getters see the same values. Several fields are typed Object because their values come in more
 * than one shape. Fields that are never set keep Java defaults: null for objects and lists, false
 * for booleans and 0 for ints, so each nested object or list must be checked before use.
 */
package com.dalvelix.worldcup.NewsModels;

import java.util.ArrayList;

/**
 * Field set close to Articles but not the same: type, authors and the image size fields differ, so
 * one cannot stand in for the other.
 */
public class Article {

    public String entityType;
    public String alt;
    /**
     * Boolean flags read false unless set, so a missing value looks the same as an explicit false.
     */
    public boolean isAdult;
    public boolean isSensitiveContent;
    public boolean isLive;
    /**
     * Object-typed fields hold whatever value arrives; check the runtime type before casting.
     */
    public Object until;
    public Object type;
    public boolean isArticleAvailable;
    public String title;
    public Object subTitle;
    public Object shortTitle;
    public String url;
    public String status;
    /**
     * publishedTime, publishedAt, publishedDate, createdAt and updatedAtUtc are kept as raw text;
     * nothing here parses or orders them.
     */
    public String publishedTime;
    public String publishedAt;
    public String publishedDate;
    public String provider;
    public String id;
    /**
     * Authors are untyped here, unlike Articles, where they are Author objects.
     */
    @SuppressWarnings("CanBeFinal")
    public ArrayList<Object> authors;
    public Seo seo;
    /**
     * MainMedia holds an Article in turn, so the two can nest; each level may end in null.
     */
    public MainMedia mainMedia;
    public String categoryLabel;
    public Category category;
    public String createdAt;
    /**
     * updatedAt is an object while updatedAtUtc is text; each is set separately and nothing keeps
     * them in step.
     */
    public UpdatedAt updatedAt;
    public String updatedAtUtc;
    public Related related;
    /**
     * The suppression quiets the "can be final" inspection. The field must stay non-final, since
     * nothing here assigns it and it is set from outside.
     */
    @SuppressWarnings("CanBeFinal")
    public ArrayList<Object> channels;
    @SuppressWarnings("CanBeFinal")
    public ArrayList<Team> teams;
    @SuppressWarnings("CanBeFinal")
    public ArrayList<League> leagues;
    @SuppressWarnings("CanBeFinal")
    public ArrayList<Body> body;
    public Object origin;
    public boolean shouldRunAds ;
    /**
     * width and height read 0 when not set, which a caller cannot tell apart from a real zero.
     */
    public int width ;
    public int height ;
    /**
     * Mirrors the width, height and fallback fields of Image; the two are never synced here.
     */
    public boolean isFallback;
    public int fallbackWidth;
    public int fallbackHeight;

    /**
     * Reads the field with no checks; every getter below does the same.
     */
    public boolean isArticleAvailable() {
        return isArticleAvailable;
    }

    public MainMedia getMainMedia() {
        return mainMedia;
    }

    public String getTitle() {
        return title;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getAlt() {
        return alt;
    }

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

    public Object getType() {
        return type;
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

    /**
     * Returns the list itself, not a copy, so changes made through it alter this Article.
     */
    public ArrayList<Object> getAuthors() {
        return authors;
    }

    public Seo getSeo() {
        return seo;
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

    public ArrayList<Object> getChannels() {
        return channels;
    }

    public ArrayList<Team> getTeams() {
        return teams;
    }

    public ArrayList<League> getLeagues() {
        return leagues;
    }

    /**
     * body may be null or empty, and a caller walking it must handle both.
     */
    public ArrayList<Body> getBody() {
        return body;
    }

    public Object getOrigin() {
        return origin;
    }

    public boolean isShouldRunAds() {
        return shouldRunAds;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFallback() {
        return isFallback;
    }

    public int getFallbackWidth() {
        return fallbackWidth;
    }

    public int getFallbackHeight() {
        return fallbackHeight;
    }
}
