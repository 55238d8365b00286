/*
 * Starts NewsDetailsActivity under Robolectric with the three extras it reads. It then checks that
 * the title view shows the title extra and that the WebView was asked to load the URL extra.
 */
package com.bridelix.news.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bridelix.news.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    @Test
    public void showsTheTitleAndLoadsThePage() {
        // Registering PicassoProvider gives Picasso.get() the context it needs, since the activity
        // loads the image through it in onCreate.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("new_feed_url", "https://example.com/story")
                .putExtra("new_feed_title", "A story")
                .putExtra("new_feed_image_url", "https://example.com/story.jpg");
        // setup drives the activity through create, start and resume, so every view is filled
        // before the checks.
        NewsDetailsActivity activity = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        assertEquals("A story", ((TextView) activity.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("https://example.com/story",
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
