package com.bridelix.news.adapter;

import android.content.Context;

/**
 * The divider drawn between list rows; RecyclerView's own decoration does the work.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
