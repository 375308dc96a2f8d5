/*
 * Gson model for one entry of a series list, holding its id, genre, name, description, episode
 * count and two image strings. Field declarations are spread between the accessors, but Gson binds
 * fields by their annotations, not their position, so their order has no effect.
 */
package com.talrizo.velratec.velratec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Series implements Serializable {
    /**
     * The count is kept as a String, so code that needs a number must parse it.
     */
    @SerializedName("episodes_count")
    @Expose
    private String episodes_count;

    public String getEpisodes_count() {
        return episodes_count;
    }

    public void setEpisodes_count(String episodes_count) {
        this.episodes_count = episodes_count;
    }

    public Integer getGenre_id() {
        return genre_id;
    }

    public void setGenre_id(Integer genre_id) {
        this.genre_id = genre_id;
    }

    /**
     * Integer here, while SeriesDetailsModel keeps genre_id as a String; Gson converts a numeric
     * JSON value but fails on a genre_id that is not a number.
     */
    @SerializedName("genre_id")
    @Expose
    private Integer genre_id;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("series_name")
    @Expose
    private String seriesName;

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSeriesDescription() {
        return seriesDescription;
    }

    public void setSeriesDescription(String seriesDescription) {
        this.seriesDescription = seriesDescription;
    }

    @SerializedName("series_description")
    @Expose
    private String seriesDescription;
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
