/*
 * Gson model for one series' detail response: identifiers, counts, name and description as
 * strings, a nested Imagess object for the artwork and a list of episodes. Ids and counts stay
 * textual, so numeric use needs parsing first.
 */
package com.talrizo.velratec.velratec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SeriesDetailsModel implements Serializable {
    @SerializedName("sid")
    @Expose
    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * A String here, unlike Series where genre_id is an Integer, so the two models cannot share
     * this value without conversion.
     */
    @SerializedName("genre_id")
    @Expose
    private String genreId;
    @SerializedName("seasons_count")
    @Expose
    private String seasonsCount;
    @SerializedName("episodes_count")
    @Expose
    private String episodesCount;
    @SerializedName("series_name")
    @Expose
    private String seriesName;
    @SerializedName("series_description")
    @Expose
    private String seriesDescription;
    /**
     * Parsed from a nested JSON object and null when images is absent, so getImages() needs a null
     * check before calling getSeriesImage() on its result.
     */
    @SerializedName("images")
    @Expose
    private Imagess images;
    /**
     * Null rather than empty when the response has no episodes key; an empty JSON array gives an
     * empty list instead.
     */
    @SerializedName("episodes")
    @Expose
    private List<EpsodesModel> episodes = null;

    public String getGenreId() {
        return genreId;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public String getSeasonsCount() {
        return seasonsCount;
    }

    public void setSeasonsCount(String seasonsCount) {
        this.seasonsCount = seasonsCount;
    }

    public String getEpisodesCount() {
        return episodesCount;
    }

    public void setEpisodesCount(String episodesCount) {
        this.episodesCount = episodesCount;
    }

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

    public Imagess getImages() {
        return images;
    }

    public void setImages(Imagess images) {
        this.images = images;
    }

    public List<EpsodesModel> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<EpsodesModel> episodes) {
        this.episodes = episodes;
    }

}
