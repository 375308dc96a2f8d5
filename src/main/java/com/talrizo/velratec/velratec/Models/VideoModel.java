/*
 * Gson target for an All_videos entry: id, sid, episode_title and video_url are read into String
 * fields, but only the id has a getter.
 */
package com.talrizo.velratec.velratec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the All_videos list.
 */
public class VideoModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("episode_title")
    @Expose
    private String episodeTitle;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    public String getId() {
        return id;
    }
}
