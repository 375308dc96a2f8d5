/*
 * Gson target for a video's details: each snake_case key maps to a String field, counts and
 * durations included, so any arithmetic on them must parse them first. The totel_viewer key is
 * matched with exactly that spelling. A key spelled any other way leaves totelViewer null, as any
 * missing key does.
 */
package com.talrizo.velratec.velratec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the video_id call.
 */
public class VideoDetailsModel implements Serializable {
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("episode_title")
    @Expose
    private String episodeTitle;
    @SerializedName("video_duration")
    @Expose
    private String videoDuration;
    @SerializedName("genre_name")
    @Expose
    private String genreName;
    @SerializedName("totel_viewer")
    @Expose
    private String totelViewer;
    @SerializedName("video_description")
    @Expose
    private String videoDescription;
    @SerializedName("video_thumbnail_s")
    @Expose
    private String videoThumbnailS;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getTotelViewer() {
        return totelViewer;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public String getVideoThumbnailS() {
        return videoThumbnailS;
    }
}
