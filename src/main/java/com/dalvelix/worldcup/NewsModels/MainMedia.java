package com.dalvelix.worldcup.NewsModels;

/**
 * The suppression covers the whole class. It holds an Article, which holds a MainMedia again, so
 * the nesting can repeat.
 */
@SuppressWarnings("unused")
public class MainMedia {

    public Object id;
    public Image thumbnail;
    public Image original;
    public Image gallery;
    public Object path;
    public Article article;

    public Object getId() {
        return id;
    }

    public Image getThumbnail() {
        return thumbnail;
    }

    public Image getOriginal() {
        return original;
    }

    public Image getGallery() {
        return gallery;
    }

    public Object getPath() {
        return path;
    }

    public Article getArticle() {
        return article;
    }
}
