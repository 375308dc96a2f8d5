/*
 * Gson target for a latest episode: id and sid arrive as Strings, and LatestVideosAdapter parses
 * both to int when the card is tapped. The other two keys give the title and the small thumbnail.
 */
package com.talrizo.velratec.velratec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One episode of home_videos' latest_video list, with the series it belongs to.
 */
public class latestVideoModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("episode_title")
    @Expose
    private String episodeTitle;
    @SerializedName("video_thumbnail_s")
    @Expose
    private String videoThumbnailS;

    public String getId() {
        return id;
    }

    public String getSid() {
        return sid;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getVideoThumbnailS() {
        return videoThumbnailS;
    }
}
