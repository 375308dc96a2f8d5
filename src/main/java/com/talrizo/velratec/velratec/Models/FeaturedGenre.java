/*
 * Gson target for a featured video: the four snake_case keys map onto String fields, including the
 * id, which GenriAdapter passes on unparsed. Missing keys leave their fields null.
 */
package com.talrizo.velratec.velratec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One video of home_videos' featured_genres list, with the name of its genre.
 */
public class FeaturedGenre implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("episode_title")
    @Expose
    private String episodeTitle;
    @SerializedName("genre_name")
    @Expose
    private String genreName;
    @SerializedName("video_thumbnail_s")
    @Expose
    private String videoThumbnailS;

    public String getId() {
        return id;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getVideoThumbnailS() {
        return videoThumbnailS;
    }
}
