/*
 * Page-level holder that groups one Article, two lists of Articles (articles and topStories), a
 * Category list and several nested objects, each returned unchanged by its getter. The list
 * getters return the stored ArrayList itself, so changes made through them alter this object.
 */
package com.dalvelix.worldcup.NewsModels;

import java.util.ArrayList;

public class PageProps {
    public Article article;
    public String articleId;
    public ArrayList<Articles> articles;
    public ArrayList<Category> categories;
    public String categoryName;
    public String categoryTitle;
    /**
     * Stored as a String here, while NewsModel keeps its generated value as a long.
     */
    public String generated;
    /**
     * Despite the is-prefix this is an Object read via getIsAmpEnabled; the boolean isArticle
     * below is the one read via isArticle().
     */
    public Object isAmpEnabled;
    public boolean isArticle;
    public LayoutContext layoutContext;
    public SegmentTracking segmentTracking;
    public ArrayList<Articles> topStories;
    public Object widgetsData;

    public Article getArticle() {
        return article;
    }

    public String getArticleId() {
        return articleId;
    }

    public ArrayList<Articles> getArticles() {
        return articles;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getGenerated() {
        return generated;
    }

    public Object getIsAmpEnabled() {
        return isAmpEnabled;
    }

    public LayoutContext getLayoutContext() {
        return layoutContext;
    }

    public SegmentTracking getSegmentTracking() {
        return segmentTracking;
    }

    public ArrayList<Articles> getTopStories() {
        return topStories;
    }

    public Object getWidgetsData() {
        return widgetsData;
    }

    public boolean isArticle() {
        return isArticle;
    }
}
