/*
 * Holds a single article identifier string, returned unchanged by getArticleId and null until
 * assigned.
 */
package com.dalvelix.worldcup.NewsModels;

public class MetaData {
    public String articleId;

    public String getArticleId() {
        return articleId;
    }
}
