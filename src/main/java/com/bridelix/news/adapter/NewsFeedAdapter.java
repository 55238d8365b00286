/*
 * Binds a list of GoogleFeed rows into news_feed_row views for a RecyclerView. onCreateViewHolder
 * inflates a row and caches its three views, onBindViewHolder fills them from the item at that
 * position and attaches a click handler, and getItemCount follows the list's size. A listener set
 * with setOnClickListener receives the tapped item; until one is set, taps do nothing.
 */
package com.bridelix.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridelix.news.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Lists news rows and hands a tapped row to the click listener.
 */
public class NewsFeedAdapter extends RecyclerView.Adapter<NewsFeedAdapter.MyViewHolder> {

    /**
     * Told which row was tapped.
     */
    public interface NewsFeedOnClicks {
        void onFeedRowClick(GoogleFeed feed);
    }

    private Context mContext;
    private List<GoogleFeed> feedList;
    private NewsFeedOnClicks onClicks;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView newsTitle;
        TextView publishDate;
        ImageView newsImage;

        MyViewHolder(View view) {
            super(view);
            newsTitle = view.findViewById(R.id.newsTitle);
            publishDate = view.findViewById(R.id.publishDate);
            newsImage = view.findViewById(R.id.newsImage);
        }
    }

    /**
     * The callers' boolean is taken as they pass it; nothing says what it changes, so it changes
     * nothing here.
     */
    public NewsFeedAdapter(Context mContext, List<GoogleFeed> feedList, boolean flag) {
        this.mContext = mContext;
        // The caller's list is kept by reference, so items the caller adds or removes show up once
        // it notifies the adapter.
        this.feedList = feedList;
    }

    public void setOnClickListener(NewsFeedOnClicks onClicks) {
        this.onClicks = onClicks;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.news_feed_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The item is captured as final so the click handler reports the row bound here; the
        // handler is set again on every bind because holders are reused for other positions.
        final GoogleFeed feed = feedList.get(position);
        holder.newsTitle.setText(feed.getNewsTitle());
        holder.publishDate.setText(feed.getPublishDate());
        Picasso.get().load(feed.getNewsImage()).into(holder.newsImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onClicks is read at tap time, so a listener set after binding still receives
                // taps.
                if (onClicks != null) {
                    onClicks.onFeedRowClick(feed);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return feedList.size();
    }
}
