/*
 * Holds two strings, a media category and an article URL, each null until assigned and returned as
 * stored.
 */
package com.dalvelix.worldcup.NewsModels;

public class NewsParams {
    public String mediaCategory;
    public String newsArticleUrl;

    public String getMediaCategory() {
        return mediaCategory;
    }

    public String getNewsArticleUrl() {
        return newsArticleUrl;
    }
}
