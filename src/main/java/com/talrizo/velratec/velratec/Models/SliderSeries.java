/*
 * Gson model for one home slider entry, pairing the series id with a single image string and no
 * thumbnail.
 */
package com.talrizo.velratec.velratec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SliderSeries implements Serializable {
    /**
     * Kept as a String, so code needing a number must parse it first.
     */
    @SerializedName("series_id")
    @Expose
    private String seriesId;
    @SerializedName("series_image")
    @Expose
    private String seriesImage;

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesImage() {
        return seriesImage;
    }

    public void setSeriesImage(String seriesImage) {
        this.seriesImage = seriesImage;
    }

}
