package com.bridelix.news.adapter;

/**
 * One video channel row: its name, count, thumbnail and the channel page it opens.
 */
public class VideoNewsData {

    private String name;
    private int count;
    private String thumbnailUrl;
    private String channelUrl;

    public VideoNewsData(String name, int count, String thumbnailUrl, String channelUrl) {
        this.name = name;
        this.count = count;
        this.thumbnailUrl = thumbnailUrl;
        this.channelUrl = channelUrl;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getChannelUrl() {
        return channelUrl;
    }
}
