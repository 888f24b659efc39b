/*
 * Data holder for one related article: author and body lists, a Category, time strings, SEO and
 * media objects, several booleans and untyped Object fields. Getters return each field as stored,
 * with no parsing, defaulting or copying, so list getters hand out the same ArrayList instances
 * and null values pass straight through.
 */
package com.dalvelix.worldcup.NewsModels;

import java.util.ArrayList;

public class RelatedArticle {
    public ArrayList<Author> authors;
    public ArrayList<Body> body;
    public Category category;
    public String categoryLabel;
    /**
     * channels is a list of Object, so whoever reads its elements has to cast them.
     */
    public ArrayList<Object> channels;
    public String createdAt;
    public String entityType;
    public String id;
    /**
     * These four flags, like shouldRunAds below, read false when never assigned.
     */
    public boolean isAdult;
    public boolean isArticleAvailable;
    public boolean isLive;
    public boolean isSensitiveContent;
    /**
     * leagues, origin, related, shortTitle, subTitle, teams and until are all typed Object; their
     * getters return Object, and callers must check the runtime type before use.
     */
    public Object leagues;
    public MainMedia mainMedia;
    public Object origin;
    public String provider;
    /**
     * Publication time is kept in three separate strings with no parsing or cross-check, so
     * nothing here ensures publishedDate and publishedTime agree with publishedAt.
     */
    public String publishedAt;
    public String publishedDate;
    public String publishedTime;
    public Object related;
    public Seo seo;
    public Object shortTitle;
    public boolean shouldRunAds;
    public String status;
    public Object subTitle;
    public Object teams;
    public String title;
    public String type;
    public Object until;
    /**
     * updatedAt is a structured UpdatedAt holding time and unit strings, while updatedAtUtc is a
     * plain string; neither is derived from the other.
     */
    public UpdatedAt updatedAt;
    public String updatedAtUtc;
    public String url;

    public ArrayList<Author> getAuthors() {
        return authors;
    }

    public ArrayList<Body> getBody() {
        return body;
    }

    public Category getCategory() {
        return category;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public ArrayList<Object> getChannels() {
        return channels;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getId() {
        return id;
    }

    public boolean isAdult() {
        return isAdult;
    }

    public boolean isArticleAvailable() {
        return isArticleAvailable;
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isSensitiveContent() {
        return isSensitiveContent;
    }

    public Object getLeagues() {
        return leagues;
    }

    public MainMedia getMainMedia() {
        return mainMedia;
    }

    public Object getOrigin() {
        return origin;
    }

    public String getProvider() {
        return provider;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public Object getRelated() {
        return related;
    }

    public Seo getSeo() {
        return seo;
    }

    public Object getShortTitle() {
        return shortTitle;
    }

    public boolean isShouldRunAds() {
        return shouldRunAds;
    }

    public String getStatus() {
        return status;
    }

    public Object getSubTitle() {
        return subTitle;
    }

    public Object getTeams() {
        return teams;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public Object getUntil() {
        return until;
    }

    public UpdatedAt getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedAtUtc() {
        return updatedAtUtc;
    }

    public String getUrl() {
        return url;
    }
}
