/*
 * Retrofit interface in which each method returns an unexecuted Call whose response body is
 * converted into the shown model type. The first four use fixed relative paths with query strings,
 * and the rest take the full request address as a parameter.
 */
package com.talrizo.velratec.velratec.Network;

import com.talrizo.velratec.velratec.Models.ComplainResponse;
import com.talrizo.velratec.velratec.Models.MainResponse;
import com.talrizo.velratec.velratec.Models.Series;
import com.talrizo.velratec.velratec.Models.SeriesDetailsModel;
import com.talrizo.velratec.velratec.Models.SettingModel;
import com.talrizo.velratec.velratec.Models.VideoDetailsModel;
import com.talrizo.velratec.velratec.Models.VideoModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ServiceApi {
    @GET("api.php?All_videos&fbclid=IwAR1JC9g2svLa2a5qTSK1PG7Wv_eUg9ftlGCkv4_ELOQ6Qecd5RCdXjX3NUE")
    Call<List<VideoModel>> getVideos();

    @GET("api.php?series_list")
    Call<List<Series>> getSeries();

    @GET("api.php?home_videos")
    Call<MainResponse> getMain();

    @GET("api.php?settings&fbclid=IwAR3jYu7yTUl-H1FNDtvPku8EIRvNpMBFHx1gB8nJrxWtIyxTBBlzwuX4Xw0")
    Call<List<SettingModel>> getSetting();

    @GET
    Call<List<ComplainResponse>> sendComplain(@Url String q);

    @GET
    Call<List<Series>> searchVideos(@Url String q);

    @GET
    Call<SeriesDetailsModel> getSeriesDetails(@Url String q);

    @GET
    Call<List<VideoDetailsModel>> getVideoDetails(@Url String q);
}
