/*
 * Fills the details screen from the starting intent's three string extras. "new_feed_title" goes
 * to the toolbar's own title view, Picasso loads "new_feed_image_url" into the image, and
 * "new_feed_url" is opened in the WebView.
 */
package com.bridelix.news.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bridelix.news.R;
import com.squareup.picasso.Picasso;

/**
 * Shows one news item: its title in the toolbar, its image and its page.
 */
public class NewsDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed on the line
        // before; the default title is hidden so only the custom title view shows the text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView tvTitle = toolbar.findViewById(R.id.textViewTitle);
        tvTitle.setText(getIntent().getStringExtra("new_feed_title"));
        Picasso.get().load(getIntent().getStringExtra("new_feed_image_url"))
                .into((ImageView) findViewById(R.id.newsImage));
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra("new_feed_url"));
    }
}
