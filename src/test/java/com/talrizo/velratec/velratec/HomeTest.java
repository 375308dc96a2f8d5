/*
 * Robolectric tests that open Main2Activity against the backend server StubTest starts, and follow
 * each tap on the home screen to the intent it starts. openHome builds the activity, and page
 * finds a tab fragment's view. tapRow and waitFor let the Retrofit answers fill an adapter before
 * anything is clicked, and the ShadowActivity gives back each started intent in order. The last
 * two tests break the backend, then pause and resume the activity to make it load again.
 */
package com.talrizo.velratec.velratec;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talrizo.velratec.velratec.Activities.Main2Activity;
import com.talrizo.velratec.velratec.Activities.SearchActivity;
import com.talrizo.velratec.velratec.Activities.SeriesActivity;
import com.talrizo.velratec.velratec.Activities.VideoDetailsActivity;
import com.talrizo.velratec.velratec.Fragment.MainFragment;
import com.talrizo.velratec.velratec.Fragment.SeriesFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home screen as the splash opens it: its tabs, the feed and the series grid. */
public class HomeTest extends StubTest {
    /**
     * Kept after setup so a test can drive the lifecycle again later, as the pause and resume in
     * the last two tests do.
     */
    ActivityController<Main2Activity> controller;
    Main2Activity home;
    ShadowActivity shadow;

    @Before
    public void openHome() {
        controller = Robolectric.buildActivity(Main2Activity.class).setup();
        home = controller.get();
        // getNextStartedActivity removes intents from this shadow's queue in start order, so each
        // test reads the intent its own click produced.
        shadow = shadowOf(home);
    }

    /**
     * Returns the view of the first attached fragment that is an instance of type. An
     * AssertionError names the type when no such fragment is attached.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits for rv to show count rows, then taps the row at position. */
    private void tapRow(final RecyclerView rv, int count, int position) throws Exception {
        // Both checks are needed because the adapter can report its rows before layout has bound a
        // holder at position. Clicking before that would dereference a null holder.
        waitFor(() -> rv.getAdapter().getItemCount() == count && rv.findViewHolderForAdapterPosition(position) != null);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void tabsAndSearch() {
        TabLayout tabs = home.findViewById(R.id.tabLo);
        assertEquals(2, tabs.getTabCount());
        assertEquals("الرئيسية", tabs.getTabAt(0).getText().toString());
        assertEquals("المسلسلات", tabs.getTabAt(1).getText().toString());
        click(home.findViewById(R.id.searchIv));
        assertEquals(SearchActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedSliderOpensSeries() throws Exception {
        final ViewPager slider = page(MainFragment.class).findViewById(R.id.viewPager);
        // The home_videos answer holds one slider entry per series whose slider flag is set, and
        // the data file is expected to give two. The feed's scrol view must be visible once the
        // feed has loaded.
        waitFor(() -> slider.getAdapter() != null && slider.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, page(MainFragment.class).findViewById(R.id.scrol).getVisibility());
        // Child 0 is the first page the ViewPager attached, which the test expects to be series 1.
        click(slider.getChildAt(0));
        Intent series = shadow.getNextStartedActivity();
        assertEquals(SeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals(1, series.getIntExtra("id", 0));
    }

    @Test
    public void feedLatestOpensSeriesAtThatEpisode() throws Exception {
        // Row 0 of latestVideoRv is the newest video, because ApiStub sorts latest_video by
        // upload_date, newest first. This test expects that to be episode 103 of series 1, sent
        // with the same id, type and epsodeId extras SeriesActivityTest uses to open at an
        // episode.
        tapRow(page(MainFragment.class).findViewById(R.id.latestVideoRv), 5, 0);
        Intent series = shadow.getNextStartedActivity();
        assertEquals(SeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals(1, series.getIntExtra("id", 0));
        assertEquals(1, series.getIntExtra("type", 0));
        assertEquals(103, series.getIntExtra("epsodeId", 0));
    }

    @Test
    public void feedFeaturedOpensVideoDetails() throws Exception {
        tapRow(page(MainFragment.class).findViewById(R.id.allVideosRv), 2, 1);
        Intent details = shadow.getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The video id travels as a String extra, while SeriesActivity receives its id as an int.
        assertEquals("101", details.getStringExtra("id"));
    }

    @Test
    public void seriesGridOpensSeries() throws Exception {
        tapRow(page(SeriesFragment.class).findViewById(R.id.seriesRv), 3, 2);
        Intent series = shadow.getNextStartedActivity();
        assertEquals(SeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals(3, series.getIntExtra("id", 0));
    }

    @Test
    public void errorAnswerOnReturnKeepsTheFeedEmptiesTheGridAndTells() throws Exception {
        final RecyclerView latest = page(MainFragment.class).findViewById(R.id.latestVideoRv);
        final RecyclerView grid = page(SeriesFragment.class).findViewById(R.id.seriesRv);
        // Waiting for the full feed and grid first ensures the empty grid seen later comes from
        // the reload, not from a first load still running.
        waitFor(() -> latest.getAdapter().getItemCount() == 5 && grid.getChildCount() == 3);
        backendAnswersError();
        controller.pause().resume();
        // shownToastCount covers the whole test, so the expected two toasts must all come from the
        // failed reload.
        waitFor(() -> ShadowToast.shownToastCount() == 2 && grid.getChildCount() == 0);
        // The feed keeps its earlier five rows after the error, while the grid is emptied.
        assertEquals(5, latest.getAdapter().getItemCount());
    }

    @Test
    public void backendDownOnReturnEmptiesTheGrid() throws Exception {
        final RecyclerView grid = page(SeriesFragment.class).findViewById(R.id.seriesRv);
        waitFor(() -> grid.getChildCount() == 3);
        backendDown();
        controller.pause().resume();
        waitFor(() -> grid.getChildCount() == 0);
    }
}
