/*
 * Binds VideoNewsData channels into video_news_row views. Each row shows the name, the count as
 * text and a thumbnail loaded by Picasso. A tap starts an ACTION_VIEW intent for the channel URL
 * through the context given at construction, and getItemCount follows the list's size.
 */
package com.bridelix.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridelix.news.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists video channels; a tap on a row opens the channel's page.
 */
public class VideoNewsAdapter extends RecyclerView.Adapter<VideoNewsAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<VideoNewsData> videoNewsList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView count;
        ImageView thumbnail;

        MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            count = view.findViewById(R.id.count);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }

    public VideoNewsAdapter(Context mContext, ArrayList<VideoNewsData> videoNewsList) {
        this.mContext = mContext;
        this.videoNewsList = videoNewsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context so the row takes the RecyclerView's theme;
        // attachToRoot is false because RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_news_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final VideoNewsData video = videoNewsList.get(position);
        holder.name.setText(video.getName());
        // String.valueOf is needed because setText with an int would look the number up as a
        // string resource id.
        holder.count.setText(String.valueOf(video.getCount()));
        Picasso.get().load(video.getThumbnailUrl()).into(holder.thumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built from the item captured at this bind, so a recycled holder
                // opens the channel it currently shows.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getChannelUrl())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoNewsList.size();
    }
}
