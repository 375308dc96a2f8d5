/*
 * Tests VideoDetailsActivity, opened with a String id extra, and SimplePlayerActivity, opened with
 * a video URL extra. It also makes one direct All_videos call through the RetroWeb client. The
 * details tests wait for the video_id answer to be shown, and the player test reads the URL the
 * ShadowVideoView was given.
 */
package com.talrizo.velratec.velratec;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import com.talrizo.velratec.velratec.Activities.VideoDetailsActivity;
import com.talrizo.velratec.velratec.Models.VideoModel;
import com.talrizo.velratec.velratec.Network.RetroWeb;
import com.talrizo.velratec.velratec.Network.ServiceApi;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Video details, the player and the all-videos call. */
public class VideoTest extends StubTest {

    @Test
    public void detailsShowTheVideoAndPlayIt() throws Exception {
        final VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent().putExtra("id", "201")).setup().get();
        final TextView title = details.findViewById(R.id.titleTv);
        // A non-empty title shows that the video_id answer has been bound. The other fields are
        // read only after that.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("جيران الحي - الحلقة 1", title.getText().toString());
        assertEquals("25:30", ((TextView) details.findViewById(R.id.durationTv)).getText().toString());
        assertEquals("كوميديا", ((TextView) details.findViewById(R.id.catTv)).getText().toString());
        // watchTv shows the video's totel_viewer count as text.
        assertEquals("3100", ((TextView) details.findViewById(R.id.watchTv)).getText().toString());
        assertEquals("الجار الجديد.", ((TextView) details.findViewById(R.id.descTv)).getText().toString());
        click(details.findViewById(R.id.videoIV));
        Intent player = shadowOf(details).getNextStartedActivity();
        assertEquals(SimplePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("media/201.mp4", player.getStringExtra("video"));
    }

    @Test
    public void unknownVideoLeavesTheScreenEmpty() throws Exception {
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent().putExtra("id", "999")).setup().get();
        // An unknown id gets an empty array back, so nothing on screen changes. A fixed wait is
        // used instead of waitFor, and the title stays empty.
        settle();
        assertEquals("", ((TextView) details.findViewById(R.id.titleTv)).getText().toString());
    }

    @Test
    public void playerPlaysTheGivenUrl() {
        SimplePlayerActivity player = Robolectric.buildActivity(SimplePlayerActivity.class,
                new Intent().putExtra("video", "media/102.mp4")).setup().get();
        VideoView video = player.findViewById(R.id.videoView);
        assertEquals("media/102.mp4", shadowOf(video).getVideoURIString());
        // isPlaying reports what the shadow recorded, so it shows that playback was started during
        // setup.
        assertEquals(true, video.isPlaying());
    }

    @Test
    public void allVideosCallListsEveryVideo() throws Exception {
        // execute runs synchronously on the test thread, so no looper needs to run. All_videos is
        // not sorted, so the ids follow the order of the data file.
        List<VideoModel> videos = RetroWeb.getClient().create(ServiceApi.class).getVideos().execute().body();
        List<String> ids = new ArrayList<>();
        for (VideoModel video : videos) {
            ids.add(video.getId());
        }
        assertEquals(Arrays.asList("101", "102", "103", "201", "301"), ids);
    }
}
