/*
 * Holds structured-data fields for an article: text and date strings, an image string and an
 * Author, each returned unchanged by its getter.
 */
package com.dalvelix.worldcup.NewsModels;

import com.google.gson.annotations.SerializedName;

public class SchemeData {
    public String articleBody;
    public Author author;
    @SerializedName("@context")
    public String context;
    public String dateModified;
    public String datePublished;
    public String headline;
    public String image;
    @SerializedName("@type")
    public String type;

    public String getArticleBody() {
        return articleBody;
    }

    public Author getAuthor() {
        return author;
    }

    public String getContext() {
        return context;
    }

    public String getDateModified() {
        return dateModified;
    }

    public String getDatePublished() {
        return datePublished;
    }

    public String getHeadline() {
        return headline;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }
}
