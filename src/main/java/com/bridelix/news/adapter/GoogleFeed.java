/*
 * Holds one row of the news list; NewsFeedAdapter reads the title, publish text and image URL to
 * fill a row and hands the whole object to its click listener.
 */
package com.bridelix.news.adapter;

import java.util.Date;

/**
 * One news row: title, date, age text, image and the link it opens.
 */
public class GoogleFeed {

    private String newsTitle;
    private Date dateTime;
    /**
     * Text that the adapter puts into the row as it stands, such as an age string; nothing here
     * derives it from dateTime.
     */
    private String publishDate;
    private String newsImage;
    private String link;

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
