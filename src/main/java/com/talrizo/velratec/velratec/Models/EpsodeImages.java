/*
 * Gson fills videoThumbnailB from the video_thumbnail_b key of an episode's images object; it
 * stays null when the key is absent.
 */
package com.talrizo.velratec.velratec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "images" object of an episode.
 */
public class EpsodeImages implements Serializable {
    @SerializedName("video_thumbnail_b")
    @Expose
    private String videoThumbnailB;

    public String getVideoThumbnailB() {
        return videoThumbnailB;
    }
}
