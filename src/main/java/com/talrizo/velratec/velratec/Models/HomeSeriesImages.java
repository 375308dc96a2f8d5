/*
 * Gson model holding a series' full image and thumbnail, each kept as a string read from the JSON
 * keys series_image and series_image_thumb.
 */
package com.talrizo.velratec.velratec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeSeriesImages implements Serializable {
    /**
     * A key missing from the JSON leaves its field null, so either getter can return null.
     */
    @SerializedName("series_image")
    @Expose
    private String seriesImage;
    @SerializedName("series_image_thumb")
    @Expose
    private String seriesImageThumb;

    public String getSeriesImage() {
        return seriesImage;
    }

    public void setSeriesImage(String seriesImage) {
        this.seriesImage = seriesImage;
    }

    public String getSeriesImageThumb() {
        return seriesImageThumb;
    }

    public void setSeriesImageThumb(String seriesImageThumb) {
        this.seriesImageThumb = seriesImageThumb;
    }
}
