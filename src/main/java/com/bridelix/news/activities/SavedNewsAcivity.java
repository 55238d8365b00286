/*
 * Shows the articles saved in the local Realm store as a tappable list, rebuilt each time the
 * screen resumes. onCreate sets up the toolbar, list and message views and opens the Realm through
 * RealmController. onResume then calls loadSavedNews, which copies each SavedNews record into a
 * GoogleFeed row and hands the rows to a new NewsFeedAdapter. A tapped row opens
 * NewsDetailsActivity with that row's link, title and image. When there are no records, showAlert
 * puts an HTML notice from resources into the WebView instead.
 */
package com.bridelix.news.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridelix.news.R;
import com.bridelix.news.adapter.DividerItemDecoration;
import com.bridelix.news.adapter.GoogleFeed;
import com.bridelix.news.adapter.NewsFeedAdapter;
import com.bridelix.news.realm.RealmController;
import com.bridelix.news.realm.SavedNews;
import com.bridelix.news.util.TimeUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SavedNewsAcivity extends AppCompatActivity {

    RecyclerView recyclerView;
    ProgressBar loading;
    WebView errorMsgWebView;

    private NewsFeedAdapter adapter = null;

    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savednews);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView tvTitle = toolbar.findViewById(R.id.textViewTitle);
        tvTitle.setText(getString(R.string.nav_item_saved_news));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recycler_view);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        loading = findViewById(R.id.loading);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The list and the message view start hidden; loadSavedNews, run from onResume, decides
        // which of them to show once the records are read.
        recyclerView.setVisibility(View.GONE);
        errorMsgWebView = findViewById(R.id.webview);
        errorMsgWebView.setVisibility(View.GONE);
        // This runs in onCreate, so it always happens before onResume reaches
        // RealmController.getInstance in loadSavedNews.
        realm = RealmController.with(this).getRealm();
    }


    private void loadSavedNews()
    {
        try
        {
            // The rows are rebuilt from scratch on each call, so no stale rows carry over from an
            // earlier load.
            List<GoogleFeed> matches = new ArrayList<GoogleFeed>();
            for (SavedNews savedNews : RealmController.getInstance().getSavedNews()) {
                GoogleFeed item = new GoogleFeed();
                item.setNewsTitle(savedNews.getTitle());
                // The stored date is treated as epoch milliseconds. The age passed to toDuration
                // is now minus that value, so a record saved 3,600,000 ms ago passes 3600000.
                Date dateTime = new Date(savedNews.getDate());
                item.setDateTime(dateTime);
                item.setPublishDate(TimeUtils.toDuration(new Date().getTime() - dateTime.getTime()));
                item.setNewsImage(savedNews.getImageUrl());
                item.setLink(savedNews.getUrl());
                matches.add(item);
            }
            // The adapter is built even for an empty list, but it is attached to the view only in
            // the non-empty branch.
            adapter =  new NewsFeedAdapter(this, matches, false);
            if(matches.size() != 0)
            {
                recyclerView.setAdapter(adapter);
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                    recyclerView.setVisibility(View.VISIBLE);
                    errorMsgWebView.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                    // The listener is set again on every reload because each reload creates a new
                    // adapter instance.
                    adapter.setOnClickListener(new NewsFeedAdapter.NewsFeedOnClicks() {
                        @Override
                        public void onFeedRowClick(GoogleFeed feed) {
                            // The extras carry the tapped row's link, title and image to the
                            // details screen under these three keys.
                            Intent intent = new Intent(SavedNewsAcivity.this,NewsDetailsActivity.class);
                            intent.putExtra("new_feed_url",feed.getLink());
                            intent.putExtra("new_feed_title",feed.getNewsTitle());
                            intent.putExtra("new_feed_image_url",feed.getNewsImage());

                            startActivity(intent);
                        }
                    });
                }
            }else {
                recyclerView.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                // With zero records, the spinner and list are hidden and the WebView shows the
                // saved-news notice.
                showAlert();
            }

        }catch(Exception e)
        {
            // Any failure while reading or mapping records is only logged, and the views stay in
            // whatever state they had reached.
            Log.e("as",e.getMessage());
        }

    }

    private void showAlert() {
        errorMsgWebView.setVisibility(View.VISIBLE);
        String summary = getResources().getString(R.string.save_news_alert);
        // The string resource is rendered as HTML, and a null encoding leaves the choice to the
        // WebView's default.
        errorMsgWebView.loadData(summary, "text/html", null);
        loading.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because loading happens on each resume, coming back from the details screen shows the
        // current saved set.
        loadSavedNews();
    }
}
