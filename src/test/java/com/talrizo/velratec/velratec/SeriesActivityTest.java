/*
 * Tests SeriesActivity built directly from intents that carry an int id, plus optional type and
 * epsodeId extras. Each test checks the shown texts, the description toggle, and the intents sent
 * to SimplePlayerActivity and ComplainActivity. open waits until the third episode row is bound,
 * so all of series 1 has loaded before any assertion. play taps the thumbnail and returns the
 * video extra the player was sent.
 */
package com.talrizo.velratec.velratec;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talrizo.velratec.velratec.Activities.ComplainActivity;
import com.talrizo.velratec.velratec.Activities.SeriesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The series screen on the stub's series 1, whose episodes are 101, 102 and 103. */
public class SeriesActivityTest extends StubTest {
    SeriesActivity series;

    /**
     * This requires the series to have at least three episodes. With fewer, waitFor fails after
     * ten seconds.
     */
    private void open(Intent intent) throws Exception {
        series = Robolectric.buildActivity(SeriesActivity.class, intent).setup().get();
        final RecyclerView episodes = series.findViewById(R.id.epsodesRv);
        waitFor(() -> episodes.findViewHolderForAdapterPosition(2) != null);
    }

    private String text(int id) {
        // The cast works only for ids of TextViews.
        return ((TextView) series.findViewById(id)).getText().toString();
    }

    /** Taps the thumbnail and returns what the player was asked to play. */
    private String play() {
        click(series.findViewById(R.id.videoIV));
        Intent player = shadowOf(series).getNextStartedActivity();
        // play removes the next started intent from the queue, so each call needs its own tap.
        assertEquals(SimplePlayerActivity.class.getName(), player.getComponent().getClassName());
        return player.getStringExtra("video");
    }

    @Test
    public void showsSeriesAndPlaysFirstEpisode() throws Exception {
        open(new Intent().putExtra("id", 1));
        assertEquals("بيت العائلة", text(R.id.titleTv));
        assertEquals("حكاية ثلاثة أجيال تحت سقف واحد.", text(R.id.descTv));
        assertEquals("الموسم 2", text(R.id.seasoncountTv));
        assertEquals("بيت العائلة - الحلقة 1", text(R.id.epsodeTv));
        // durationTv joins the episode's upload date and its minutes with two trailing spaces. The
        // match is exact, so spacing changes break it.
        assertEquals("2026-01-05, مدة الحلقة 42 دقيقة  ", text(R.id.durationTv));
        assertEquals("media/101.mp4", play());

        // The description starts hidden, and each tap on constraintLayout flips it between gone
        // and visible.
        View desc = series.findViewById(R.id.descTv);
        assertEquals(View.GONE, desc.getVisibility());
        click(series.findViewById(R.id.constraintLayout));
        assertEquals(View.VISIBLE, desc.getVisibility());
        click(series.findViewById(R.id.constraintLayout));
        assertEquals(View.GONE, desc.getVisibility());
    }

    @Test
    public void tappedEpisodeIsShownAndPlayed() throws Exception {
        open(new Intent().putExtra("id", 1));
        RecyclerView episodes = series.findViewById(R.id.epsodesRv);
        // Tapping row 1 switches both the shown episode text and the URL play sends to the second
        // episode.
        click(episodes.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("بيت العائلة - الحلقة 2", text(R.id.epsodeTv));
        assertEquals("2026-01-12, مدة الحلقة 38 دقيقة  ", text(R.id.durationTv));
        assertEquals("media/102.mp4", play());
    }

    @Test
    public void openedAtAnEpisodeShowsAndPlaysIt() throws Exception {
        open(new Intent().putExtra("id", 1).putExtra("type", 1).putExtra("epsodeId", 103));
        assertEquals("بيت العائلة - الحلقة 3", text(R.id.epsodeTv));
        assertEquals("media/103.mp4", play());
        click(series.findViewById(R.id.complainLo));
        Intent report = shadowOf(series).getNextStartedActivity();
        assertEquals(ComplainActivity.class.getName(), report.getComponent().getClassName());
        // The report intent carries the currently shown episode's id as the int extra vid.
        assertEquals(103, report.getIntExtra("vid", 0));
    }

    @Test
    public void backendDownStopsLoadingAndTells() throws Exception {
        backendDown();
        series = Robolectric.buildActivity(SeriesActivity.class, new Intent().putExtra("id", 1)).setup().get();
        final View progress = series.findViewById(R.id.progressBar3);
        // The progress bar turning GONE marks that the failed call has finished, and the title is
        // left empty.
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertEquals("تعذر الاتصال بالخادم", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.titleTv));
    }
}
