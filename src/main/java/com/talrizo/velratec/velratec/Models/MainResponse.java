/*
 * Gson model for the home response, grouping three lists (slider entries, latest videos and
 * featured genres), each read from its own JSON key. Each setter replaces the whole list
 * reference.
 */
package com.talrizo.velratec.velratec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MainResponse implements Serializable {
    /**
     * Starts as null, and Gson replaces it only when slider_series is present and not null, so
     * each getter here can return null and callers must check.
     */
    @SerializedName("slider_series")
    @Expose
    private List<SliderSeries> sliderSeries = null;
    @SerializedName("latest_video")
    @Expose
    private List<latestVideoModel> latestVideo = null;
    @SerializedName("featured_genres")
    @Expose
    private List<FeaturedGenre> featuredGenres = null;

    public List<SliderSeries> getSliderSeries() {
        return sliderSeries;
    }

    public void setSliderSeries(List<SliderSeries> sliderSeries) {
        this.sliderSeries = sliderSeries;
    }

    public List<latestVideoModel> getLatestVideo() {
        return latestVideo;
    }

    public void setLatestVideo(List<latestVideoModel> latestVideo) {
        this.latestVideo = latestVideo;
    }

    public List<FeaturedGenre> getFeaturedGenres() {
        return featuredGenres;
    }

    public void setFeaturedGenres(List<FeaturedGenre> featuredGenres) {
        this.featuredGenres = featuredGenres;
    }
}
