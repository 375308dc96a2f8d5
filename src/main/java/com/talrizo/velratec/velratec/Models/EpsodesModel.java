/*
 * Gson target for one episode: @SerializedName maps each snake_case JSON key to its field, and
 * every value, the id included, is kept as a String. The images object is parsed into its own
 * EpsodeImages. Keys missing from the JSON leave their fields null, and the getters return them
 * unchanged.
 */
package com.talrizo.velratec.velratec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One episode of a series' details. video_duration is "mm:ss".
 */
public class EpsodesModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("episode_title")
    @Expose
    private String episodeTitle;
    @SerializedName("video_duration")
    @Expose
    private String videoDuration;
    @SerializedName("upload_date")
    @Expose
    private String uploadDate;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("images")
    @Expose
    private EpsodeImages images;

    public String getId() {
        return id;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public EpsodeImages getImages() {
        return images;
    }
}
