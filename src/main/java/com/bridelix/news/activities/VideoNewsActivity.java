/*
 * Lists video news channels for the chosen language and region under a collapsing app bar with a
 * backdrop image. onCreate attaches a VideoNewsAdapter to an empty ArrayList, and prepareVideoNews
 * then fills that same list from a hard-coded table keyed by the "country" preference.
 * initCollapsingToolbar swaps the toolbar title in and out as the bar collapses and expands. The
 * nested GridSpacingItemDecoration computes even grid margins, while the list itself uses a
 * vertical LinearLayoutManager. onResume pins the screen to portrait, and the back key is consumed
 * without finishing the activity.
 */
package com.bridelix.news.activities;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;
import com.bridelix.news.R;
import com.bridelix.news.adapter.VideoNewsAdapter;
import com.bridelix.news.adapter.VideoNewsData;
import com.bridelix.news.util.Preferences;

import java.util.ArrayList;
import java.util.List;

public class VideoNewsActivity extends AppCompatActivity  {


    private RecyclerView recyclerView;
    /**
     * This list is shared with the adapter. prepareVideoNews appends to it in place, and the
     * adapter picks up the rows through notifyDataSetChanged.
     */
    private List<VideoNewsData> videoNewsList;
    private VideoNewsAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_news);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initCollapsingToolbar();
        recyclerView = findViewById(R.id.recycler_view);

        videoNewsList = new ArrayList<>();
        // The cast succeeds because the field was just given an ArrayList, and the adapter is
        // handed this same list object.
        adapter = new VideoNewsAdapter(this, (ArrayList<VideoNewsData>) videoNewsList);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(mLayoutManager);
        // Fixed size tells the RecyclerView that content changes do not alter its own dimensions,
        // so data updates need not trigger a relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The rows are added after the adapter is attached, so prepareVideoNews ends with a single
        // notifyDataSetChanged.
        prepareVideoNews();
        // The backdrop image is fetched from a fixed remote address through Picasso. The news
        // drawable shows while it loads and stays if the load fails.
        Picasso.get().load("http://wkow.images.worldnow.com/images/19026900_SA.jpg")
                .placeholder(R.drawable.news)
                .error(R.drawable.news)
                .into((ImageView) findViewById(R.id.backdrop));

    }

    /**
     * Initializing collapsing toolbar
     * Will show and hide the toolbar title on scroll
     */
    private void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        // A single space instead of a real title keeps the bar untitled while it is expanded.
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        // verticalOffset is 0 when the bar is fully expanded and falls to minus the total scroll
        // range when it is fully collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Tracks whether the title is showing, so the blank title is set only on the step away
            // from collapsed and not on every scroll event.
            boolean isShow = false;
            // A value of -1 means the range has not been read yet. It is fetched on the first
            // callback and cached after that.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // With a range of 300, an offset of -300 sums to 0 and shows the title. A later
                // offset of -250 sums to 50, and since isShow is true the title is blanked again.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(getString(R.string.video_news));
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }

    /**
     * Fills the video channel list for the selected country; unknown codes add nothing
     */
    private void prepareVideoNews() {
        // When the preference is absent it falls back to "en_in", and the value picks one case
        // below.
        String country_code = Preferences.getString("country", "en_in");
        VideoNewsData video;
        // Each of the six recognised codes appends four channels in a fixed order.
        switch (country_code)
        {
            // Each entry is built from a display name, a number, an image address and a page
            // address, in that argument order.
            case "ml_in":
                video = new VideoNewsData("ASIANET NEWS", 3893,"https://i.ytimg.com/vi/qsP3Y4hHyeM/hqdefault_live.jpg","https://www.youtube.com/channel/UCf8w5m0YsRa8MHQ5bwSGmbw");
                videoNewsList.add(video);

                video = new VideoNewsData("Manorama News", 629,"https://i.ytimg.com/vi/dbM9Oyd1Rb4/hqdefault.jpg","https://www.youtube.com/channel/UCP0uG-mcMImgKnJz-VjJZmQ");
                videoNewsList.add(video);

                video = new VideoNewsData("REPORTER News", 388,"https://i.ytimg.com/vi/kcAk5JR3wzc/hqdefault_live.jpg","https://www.youtube.com/channel/UCFx1nseXKTc1Culiu3neeSQ");
                videoNewsList.add(video);

                video = new VideoNewsData("Mediaone News", 570,"https://i.ytimg.com/vi/16UvGsfCExo/hqdefault_live.jpg","https://www.youtube.com/channel/UC-f7r46JhYv78q5pGrO6ivA");
                videoNewsList.add(video);
                break;

            case "ta_in":
                video = new VideoNewsData("Sunnews Live", 919,"https://i.ytimg.com/vi/uBFtWRnW0PY/maxresdefault.jpg","https://www.youtube.com/channel/UCYlh4lH762HvHt6mmiecyWQ");
                videoNewsList.add(video);

                video = new VideoNewsData("Polimer News", 720,"https://i.ytimg.com/vi/f9E44i30gtc/maxresdefault.jpg","https://www.youtube.com/channel/UC8Z-VjXBtDJTvq6aqkIskPg");
                videoNewsList.add(video);

                video = new VideoNewsData("Puthiya Thalaimurai News", 640,"https://d2nkvue3wir2z1.cloudfront.net/ptv/images/ptv-live-now.jpg","https://www.youtube.com/user/PTTVOnlineNews");
                videoNewsList.add(video);

                video = new VideoNewsData("News7 Tamil News", 580,"https://i.ytimg.com/vi/-9U-EqYHJas/hqdefault_live.jpg","https://www.youtube.com/channel/UCGyZswzm4G-wEfRQHgMSAuw");
                videoNewsList.add(video);
                break;


            case "hi_in":
                video = new VideoNewsData("Aaj Tak News", 2134,"https://i.ytimg.com/vi/zhBl5DiJmLg/hqdefault_live.jpg","https://www.youtube.com/channel/UCt4t-jeY85JegMlZ-E5UWtA");
                videoNewsList.add(video);

                video = new VideoNewsData("News18 India News", 2064,"https://www.nw18.com/images/portfolio/news18lokmat.png","https://www.youtube.com/channel/UCPP3etACgdUWvizcES1dJ8Q");
                videoNewsList.add(video);

                video = new VideoNewsData("IndiaTV News", 684,"https://www.bestmediainfo.com/wp-content/uploads/2013/12/india-tv-new-logo.jpg","https://www.youtube.com/user/IndiaTV");
                videoNewsList.add(video);

                video = new VideoNewsData("DD News", 280,"https://i.ytimg.com/vi/z3voBLyhpOk/hqdefault.jpg","https://www.youtube.com/channel/UCKwucPzHZ7zCUIf7If-Wo1g");
                videoNewsList.add(video);
                break;


            case "te_in":
                video = new VideoNewsData("ABN Telugu News", 593,"https://i.ytimg.com/vi/X6Q5KX8etoQ/hqdefault_live.jpg","https://www.youtube.com/channel/UC_2irx_BQR7RsBKmUV9fePQ");
                videoNewsList.add(video);

                video = new VideoNewsData("TV9 News", 2194,"https://i.ytimg.com/vi/rd93wgYKhl8/hqdefault.jpg","https://www.youtube.com/channel/UCPXTXMecYqnRKNdqdVOGSFg");
                videoNewsList.add(video);

                video = new VideoNewsData("Sakshi TV News", 324,"https://i.ytimg.com/vi/oxPmLMSrhTU/hqdefault_live.jpg","https://www.youtube.com/channel/UCQ_FATLW83q-4xJ2fsi8qAw");
                videoNewsList.add(video);

                video = new VideoNewsData("V6 News", 1352,"https://i.ytimg.com/vi/ku0CKvhJphs/hqdefault_live.jpg","https://www.youtube.com/channel/UCDCMjD1XIAsCZsYHNMGVcog");
                videoNewsList.add(video);
                break;



            case "kn_in":
                video = new VideoNewsData("TV9 KANNADA NEWS", 1232,"https://i.ytimg.com/vi/wfDSivif3FI/hqdefault_live.jpg","https://www.youtube.com/channel/UC8dnBi4WUErqYQHZ4PfsLTg");
                videoNewsList.add(video);

                video = new VideoNewsData("Public TV News", 1123,"https://i.ytimg.com/vi/DX63eK07Rv8/hqdefault_live.jpg","https://www.youtube.com/user/publictvnewskannada");
                videoNewsList.add(video);

                video = new VideoNewsData("Suvarna News", 309,"https://i.ytimg.com/vi/Dk5XnRGrwzE/hqdefault_live.jpg","https://www.youtube.com/channel/UCjElJyiXmQXnWmceQ1JyKrA");
                videoNewsList.add(video);

                video = new VideoNewsData("TV5 Kannada News", 325,"https://i.ytimg.com/vi/2WT_eR0cijE/hqdefault_live.jpg","https://www.youtube.com/channel/UCpzsmNuUEmod64DGgBDPO-Q");
                videoNewsList.add(video);
                break;

            case "en_in":
                video = new VideoNewsData("India Today News", 63,"https://i.ytimg.com/vi/uQlwJ8ckz8s/hqdefault_live.jpg","https://www.youtube.com/channel/UCYPvAwZP8pZhSMW8qs7cVCw");
                videoNewsList.add(video);

                video = new VideoNewsData("NDTV News", 75,"https://i.ytimg.com/vi/mSXSU5g9uTY/hqdefault.jpg","https://www.youtube.com/user/ndtv");
                videoNewsList.add(video);

                video = new VideoNewsData("News World India News", 29,"https://i.ytimg.com/vi/o1WTheZkC8U/hqdefault_live.jpg","https://www.youtube.com/channel/UCaeUO2QsqmjGFScgYmxn-qQ");
                videoNewsList.add(video);

                video = new VideoNewsData("Zee News", 12,"https://i.ytimg.com/vi/mxbg33Kg8_c/maxresdefault.jpg","https://www.youtube.com/user/zeenews");
                videoNewsList.add(video);
                break;

            // Any other code adds nothing, so the list stays empty and the screen shows no rows.
            default:
                break;
        }

        // One notification after all the adds refreshes the whole list, and it also runs when
        // nothing was added.
        adapter.notifyDataSetChanged();
    }

    /**
     * RecyclerView item decoration - give equal margin around grid item
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * The number of columns; positions wrap to a new row every spanCount items.
         */
        private int spanCount;
        /**
         * The gap, in pixels, that is shared out between neighbouring items.
         */
        private int spacing;
        /**
         * When true, the outer edges of the grid also get the full gap; when false, only the
         * spaces between items do.
         */
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and right
            // 10, 20, 30. Each inner gap is 10+20 or 20+10, which is 30, the same as the outer
            // edges.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top margin, but every row gets a bottom one, so the
                // gap between rows is a single spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // In the same example without edges, left is 0, 10, 20 and right is 20, 10, 0, so
                // inner gaps are still 30 and the outer edges get nothing. Integer division
                // truncates when spacing is not a multiple of spanCount: 10 over 3 columns gives
                // 3, not 3.33.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Every row except the first gets a top margin and no bottom margin is set, so
                // rows are one spacing apart and the grid's top and bottom edges get none.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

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
        // Requesting portrait on every resume reapplies the lock whenever the screen comes back to
        // the foreground.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The switch has only a default branch, so every item, including the up arrow enabled in
        // onCreate, falls through to the superclass handling.
        switch (item.getItemId())
        {
                default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Because super is not called, pressing back does not finish this activity.
     */
    @Override
    public void onBackPressed() {
    }


}
