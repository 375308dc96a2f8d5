/*
 * Plays the URL in the "video" extra in a VideoView, with a MediaController attached for play,
 * pause and seeking. Playback starts at once. Without the extra, nothing is loaded and the view
 * stays empty.
 */
package com.talrizo.velratec.velratec;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the URL of the "video" extra with the platform's own player and controls.
 */
public class SimplePlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_player);
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        String video = getIntent().getStringExtra("video");
        if (video != null) {
            videoView.setVideoURI(Uri.parse(video));
            videoView.start();
        }
    }
}
