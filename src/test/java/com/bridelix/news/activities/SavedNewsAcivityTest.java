/*
 * Tests the saved-news screen under Robolectric. With nothing stored it expects the "Saved News"
 * title, a visible message WebView holding save_news_alert and a hidden loading view. After two
 * records are saved it expects the list to show them with their ages and a row tap to start
 * NewsDetailsActivity. After deleteAll it expects the message back.
 */
package com.bridelix.news.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridelix.news.R;
import com.bridelix.news.realm.RealmController;
import com.bridelix.news.realm.SavedNews;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SavedNewsAcivityTest {

    /**
     * getInstance returns null until RealmController.with has run, so this helper is only called
     * after the first screen has been set up.
     */
    private static void save(String title, long ageMillis, String url) {
        SavedNews news = new SavedNews();
        news.setTitle(title);
        // The date is now minus the age, so the screen's age text names that age; for the ages
        // used here a few extra milliseconds before binding do not change the unit.
        news.setDate(System.currentTimeMillis() - ageMillis);
        news.setImageUrl(url + ".jpg");
        news.setUrl(url);
        RealmController.getInstance().getRealm().copyToRealm(news);
    }

    private static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // works only for rows on screen.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id))
                .getText().toString();
    }

    // One test, since the records stay in the app's Realm from one screen to the next.
    @Test
    public void showsTheMessageUntilNewsIsSavedThenListsItAndOpensARow() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        ActivityController<SavedNewsAcivity> first = Robolectric.buildActivity(SavedNewsAcivity.class).setup();
        SavedNewsAcivity activity = first.get();
        WebView message = activity.findViewById(R.id.webview);
        assertEquals("Saved News", ((TextView) activity.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(activity.getString(R.string.save_news_alert), shadowOf(message).getLastLoadData().data);

        save("First", 90_000, "https://example.com/first");
        // 3 × 3,600,000 + 5,000 = 10,805,000 ms, and integer division by one hour gives 3, so "3
        // hours ago"; 90,000 ms divided by one minute gives 1, so "1 minute ago".
        save("Second", 3 * 3_600_000 + 5_000, "https://example.com/second");
        // Pausing and resuming the first screen checks that the message is hidden once records
        // exist.
        first.pause().resume();
        assertEquals(View.GONE, message.getVisibility());
        ActivityController<SavedNewsAcivity> second = Robolectric.buildActivity(SavedNewsAcivity.class).setup();
        activity = second.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        assertEquals(View.GONE, activity.findViewById(R.id.webview).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("First", text(list, 0, R.id.newsTitle));
        assertEquals("1 minute ago", text(list, 0, R.id.publishDate));
        assertEquals("Second", text(list, 1, R.id.newsTitle));
        assertEquals("3 hours ago", text(list, 1, R.id.publishDate));

        // Row 1 is "Second", since rows keep the order in which the records were stored.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.com/second", intent.getStringExtra("new_feed_url"));
        assertEquals("Second", intent.getStringExtra("new_feed_title"));
        assertEquals("https://example.com/second.jpg", intent.getStringExtra("new_feed_image_url"));

        RealmController.getInstance().getRealm().deleteAll();
        // After deleteAll the resumed screen is expected to hide the list and show the message
        // again.
        second.pause().resume();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webview).getVisibility());
    }
}
