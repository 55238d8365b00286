/*
 * Realm-stored record of one saved news item, read back through RealmController.getSavedNews in
 * the order stored.
 */
package com.bridelix.news.realm;

import io.realm.RealmObject;

/**
 * A news item saved for later reading; date is in epoch milliseconds.
 */
public class SavedNews extends RealmObject {

    private String title;
    /**
     * Stored as epoch milliseconds, so an age is the current time minus this value; the tests set
     * it as now minus the wanted age.
     */
    private long date;
    private String imageUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
