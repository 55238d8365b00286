/*
 * Tests VideoNewsActivity under Robolectric: the channel list chosen by the stored "country"
 * preference, a row tap opening the channel, the collapsing header's title and the grid spacing
 * decoration's offsets. start writes the preference, when one is given, before building the
 * activity, and rows reads each row back as "name count".
 */
package com.bridelix.news.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridelix.news.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoNewsActivityTest {

    private VideoNewsActivity activity;
    private RecyclerView list;

    private void start(String country) {
        Robolectric.setupContentProvider(PicassoProvider.class);
        if (country != null) {
            // commit writes synchronously, so the value is stored before the activity is built.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                    .edit().putString("country", country).commit();
        }
        activity = Robolectric.buildActivity(VideoNewsActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Each entry is the name and count joined by one space, for example "Zee News 12".
            rows.add(((TextView) row.itemView.findViewById(R.id.name)).getText() + " "
                    + ((TextView) row.itemView.findViewById(R.id.count)).getText());
        }
        return rows;
    }

    @Test
    public void listsTheChannelsOfTheStoredCountry() {
        start("ta_in");
        assertEquals(Arrays.asList("Sunnews Live 919", "Polimer News 720",
                "Puthiya Thalaimurai News 640", "News7 Tamil News 580"), rows());
    }

    @Test
    public void noStoredCountryListsEnglishIndiaAndAnUnknownOneNothing() {
        // The null case must run first, because the later start writes "xx_yy" into the same
        // preferences; an unknown country is expected to give an empty list.
        start(null);
        assertEquals(Arrays.asList("India Today News 63", "NDTV News 75",
                "News World India News 29", "Zee News 12"), rows());
        start("xx_yy");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void rowTapOpensTheChannel() {
        start("hi_in");
        // Position 3 is the fourth row of the hi_in list; the tap is expected to start an
        // ACTION_VIEW intent whose data is that channel's page.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.youtube.com/channel/UCKwucPzHZ7zCUIf7If-Wo1g", intent.getDataString());
    }

    @Test
    public void titleShowsOnlyWhenTheHeaderIsCollapsed() {
        start(null);
        AppBarLayout appBar = activity.findViewById(R.id.appbar);
        CollapsingToolbarLayout header = activity.findViewById(R.id.collapsing_toolbar);
        // Passing false skips the animation, and idling the main looper lets the offset listeners
        // run before the title is read.
        appBar.setExpanded(false, false);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("Video News", header.getTitle().toString());
        appBar.setExpanded(true, false);
        shadowOf(activity.getMainLooper()).idle();
        // The expanded header is expected to show a single space rather than the title.
        assertEquals(" ", header.getTitle().toString());
    }

    @Test
    public void gridSpacingGivesEqualMarginsWithAndWithoutEdges() {
        start(null);
        // Rect prints as left, top - right, bottom. With edges, three columns and spacing 30, each
        // item gets 40 horizontally, the outer edges get 30 and neighbours share 10+20 = 30. Only
        // the first row gets top 30, and every item gets bottom 30.
        assertEquals(Arrays.asList("Rect(30, 30 - 10, 30)", "Rect(20, 30 - 20, 30)",
                "Rect(10, 30 - 30, 30)", "Rect(30, 0 - 10, 30)"), offsets(true));
        // Without edges each item gets 20 horizontally, the outer edges get 0 and neighbours still
        // share 20+10 = 30; only position 3, on the second row, gets top 30.
        assertEquals(Arrays.asList("Rect(0, 0 - 20, 0)", "Rect(10, 0 - 10, 0)",
                "Rect(20, 0 - 0, 0)", "Rect(0, 30 - 20, 0)"), offsets(false));
    }

    private List<String> offsets(boolean includeEdge) {
        VideoNewsActivity.GridSpacingItemDecoration spacing =
                activity.new GridSpacingItemDecoration(3, 30, includeEdge);
        List<String> offsets = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Rect rect = new Rect();
            spacing.getItemOffsets(rect, list.getChildAt(i), list, null);
            offsets.add(rect.toString());
        }
        return offsets;
    }
}
