/*
 * Shows one series and its episode list, loaded from the server each time the screen resumes and
 * on pull-to-refresh. The launching Intent supplies the series id and a type flag. With type 1 it
 * also supplies an episode id, and the response handler points the header at that episode instead
 * of the first one. Tapping a list row calls sendEpisode, which sets type to 2 and fills the
 * header from that row. The fields type, videoId and videoUrl are shared state: toWatch reads them
 * to start the player, and toComplain reads videoId to start the complaint screen.
 */
package com.talrizo.velratec.velratec.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talrizo.velratec.velratec.Adapter.EpsodesAdapter;
import com.talrizo.velratec.velratec.Models.EpsodesModel;
import com.talrizo.velratec.velratec.Models.SeriesDetailsModel;
import com.talrizo.velratec.velratec.Network.RetroWeb;
import com.talrizo.velratec.velratec.Network.ServiceApi;
import com.talrizo.velratec.velratec.Network.Urls;
import com.talrizo.velratec.velratec.R;
import com.talrizo.velratec.velratec.SimplePlayerActivity;
import com.talrizo.velratec.velratec.Utils.GlobalPrefrencies;
import com.talrizo.velratec.velratec.Utils.SelectedEpisode;
import com.talrizo.velratec.velratec.Utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SeriesActivity extends AppCompatActivity implements SelectedEpisode{


    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.videoIV)
    ImageView videoIV;
    @BindView(R.id.catTv)
    TextView catTv;
    @BindView(R.id.seasoncountTv)
    TextView seasoncountTv;
    @BindView(R.id.descTv)
    TextView descTv;
    @BindView(R.id.episodes_countTv)
    TextView episodes_countTv;
    @BindView(R.id.epsodesRv)
    RecyclerView epsodesRv;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.arrowIv)
    ImageView arrowIv;
    @BindView(R.id.epsodeTv)
    TextView epsodeTv;
    @BindView(R.id.durationTv)
    TextView durationTv;

    EpsodesAdapter mAdapter;

    Intent intent;
    int seriesId;
    /**
     * Read from the Intent only when type is 1, and stays null otherwise. It is the id that the
     * response loop looks for.
     */
    Integer epsodeId;
    List<EpsodesModel> epsodesModelsList;
    /**
     * Selection mode. 0 means launched without an episode, 1 means launched for a given episode,
     * and 2 means a row was tapped in the list. Each response resets it to the launch value.
     */
    int type;
    String videoUrl;
    /**
     * Id passed to the player and the complaint screen. Each load sets it to the first episode's
     * id, and a matched launch episode or a tapped row then overrides it.
     */
    Integer videoId;
    GlobalPrefrencies globalPrefrencies;
    /**
     * Starts false to match the collapse of descTv in onCreate.
     */
    Boolean isExpande = false;
    String epsodeTitle;
    int typeFromEpisodesAdapter = 2;
    int fromSeriesEpisode = 1;
    int typeFromPreviousActivity = 0;
    String videoDuration;
    String videoImage;
    String videoUploadDate;
    @BindView(R.id.swipRefresh)
    SwipeRefreshLayout swipRefresh;

    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;

    /**
     * Reused by all three duration-formatting blocks: the first-episode, matched-episode and
     * tapped-episode paths.
     */
    SimpleDateFormat sdf , sdf2;
    String uploadTime , durationText;
    Date parsedDuration;
    Locale locale ;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalPrefrencies.changeFont("fonts/Dinkum-Medium.ttf");
        setContentView(R.layout.activity_series);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Runs after setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        intent = getIntent();
        epsodesModelsList = new ArrayList<>();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        CollapsingToolbarLayout toolbarLayout = findViewById(R.id.toolbar_layout);
        toolbarLayout.setTitle(" ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            Utils.setLocale(SeriesActivity.this, "ar");

        globalPrefrencies = new GlobalPrefrencies(SeriesActivity.this);
        globalPrefrencies.setlanguage("ar");
        // A missing "id" extra gives 0, and the request then asks for series_id=0.
        seriesId = intent.getIntExtra("id", 0);
        typeFromPreviousActivity = intent.getIntExtra("type", 0);
        type = typeFromPreviousActivity;
        Log.i("tyyype", String.valueOf(type));
        Log.i("seriesId", String.valueOf(seriesId));
        if (type == fromSeriesEpisode) {
            epsodeId = intent.getIntExtra("epsodeId", 0);
            videoId = epsodeId;
            Log.i("videoId", String.valueOf(videoId));
            Log.i("woooork", "woooork");
            Log.i("epsodeId", String.valueOf(epsodeId));
        }

        // The adapter shares the same list instance that getSeriesDetails clears and refills, so
        // notifyDataSetChanged is enough to redraw. Passing this as the SelectedEpisode callback
        // routes row taps to sendEpisode.
        mAdapter = new EpsodesAdapter(SeriesActivity.this, epsodesModelsList, this);
        epsodesRv.setLayoutManager(new LinearLayoutManager(this));
        epsodesRv.setItemAnimator(new DefaultItemAnimator());
        epsodesRv.setAdapter(mAdapter);
        epsodesRv.setNestedScrollingEnabled(true);
        mAdapter.notifyDataSetChanged();



        Utils.collapse(descTv);
        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both the refresh spinner and progressBar3 are hidden again in onResponse and in
                // onFailure.
                getSeriesDetails();
                progressBar3.setVisibility(View.VISIBLE);
            }
        });

    }

    @OnClick(R.id.complainLo)
    public void toComplain() {
        Intent intent = new Intent(getApplicationContext(), ComplainActivity.class);
        intent.putExtra("vid", videoId);
        startActivity(intent);
        Log.i("videoId", String.valueOf(videoId));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Because the load happens here and not in onCreate, it also runs on first start and each
        // time the user comes back from the player or the complaint screen.
        progressBar3.setVisibility(View.VISIBLE);
        getSeriesDetails();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    public void getSeriesDetails() {
        // Empties the visible list while the request is in flight.
        epsodesModelsList.clear();
        mAdapter.notifyDataSetChanged();
        // Full URL handed to the service. For example, seriesId 12 gives Urls.ENDPOINT +
        // "api.php?series_id=12".
        String url = Urls.ENDPOINT + "api.php?series_id=" + seriesId;
        ServiceApi service = RetroWeb.getClient().create(ServiceApi.class);
        Call<SeriesDetailsModel> call = service.getSeriesDetails(url);
        call.enqueue(new Callback<SeriesDetailsModel>() {
            @Override
            public void onResponse(Call<SeriesDetailsModel> call, Response<SeriesDetailsModel> response) {
                swipRefresh.setRefreshing(false);
                progressBar3.setVisibility(View.GONE);
                // Resetting type drops any earlier row tap (type 2). After a reload the header
                // shows the first episode, or the launch episode for type 1.
                type = typeFromPreviousActivity;
                // A null body or an empty episodes list throws at get(0). The catch below then
                // leaves the list empty and the views unchanged, and tells the user.
                try {
                    // The first episode is the default selection for the header, videoId and
                    // duration.
                    videoId = Integer.parseInt(response.body().getEpisodes().get(0).getId());
                    Log.i("videoId", "First " + videoId);
                    titleTv.setText(response.body().getSeriesName());
                    descTv.setText(response.body().getSeriesDescription());
                    seasoncountTv.setText("الموسم " + response.body().getSeasonsCount());
                    episodes_countTv.setText("" + response.body().getEpisodes().get(0).getEpisodeTitle());
                    epsodeTv.setText("" + response.body().getEpisodes().get(0).getEpisodeTitle());
                    durationTv.setText(" مدة الحلقه "+ response.body().getEpisodes().get(0).getVideoDuration());
                    Glide.with(getApplicationContext()).load(response.body().getImages().getSeriesImage()).into(videoIV);

                    uploadTime = response.body().getEpisodes().get(0).getUploadDate();
                    durationText = response.body().getEpisodes().get(0).getVideoDuration();
                    locale  = Locale.US;

                    sdf = new SimpleDateFormat("mm:ss", locale);
                    sdf2 = null;
                    parsedDuration = null;
                    try {
                        sdf2 = new SimpleDateFormat("mm" , locale);
                        parsedDuration = sdf.parse(durationText);
                        durationTv.setText(uploadTime + ", مدة الحلقة " + sdf2.format(parsedDuration) + " دقيقة  ");
                        Log.i("ddddddddddd", sdf2.format(parsedDuration));
                    } catch (ParseException e) {
                        Log.i("ddddddddddd", e.toString());
                    }
                    // Only for type 1: scans every episode for the id passed at launch. matches()
                    // must cover the whole string, so for digit-only ids it acts as an exact
                    // comparison.
                    if (type == fromSeriesEpisode) {
                        for (int i = 0; i < response.body().getEpisodes().size(); i++) {
                            Log.i("loopppp", "yess");
                            if (response.body().getEpisodes().get(i).getId().matches(String.valueOf(epsodeId))) {
                                videoId = Integer.parseInt(response.body().getEpisodes().get(i).getId());
                                Log.i("videoId", "selected" + videoId);
                                uploadTime = response.body().getEpisodes().get(i).getUploadDate();
                                durationText = response.body().getEpisodes().get(i).getVideoDuration();
                                locale  = Locale.US;

                                sdf = new SimpleDateFormat("mm:ss", locale);
                                sdf2 = null;
                                parsedDuration = null;
                                try {
                                    sdf2 = new SimpleDateFormat("mm" , locale);
                                    parsedDuration = sdf.parse(durationText);
                                    durationTv.setText(uploadTime + ", مدة الحلقة " + sdf2.format(parsedDuration) + " دقيقة  ");
                                    Log.i("ddddddddddd", sdf2.format(parsedDuration));
                                } catch (ParseException e) {
                                    Log.i("tddddddddddd", e.toString());
                                }

                                Log.i("loopWork", "yess");
                                // For the matched episode the header shows that episode's
                                // thumbnail instead of the series image.
                                Glide.with(getApplicationContext()).load(response.body().getEpisodes().get(i).getImages().getVideoThumbnailB()).into(videoIV);
                                episodes_countTv.setText("" + response.body().getEpisodes().get(i).getEpisodeTitle());
                                epsodeTv.setText("" + response.body().getEpisodes().get(i).getEpisodeTitle());
                                videoUrl = response.body().getEpisodes().get(i).getVideoUrl();
                                // The raw duration text is set first. It is then replaced only if
                                // the parse above succeeded, because parsedDuration was reset to
                                // null before the attempt.
                                durationTv.setText(" مدة الحلقة "+ response.body().getEpisodes().get(i).getVideoDuration());
                                if (parsedDuration != null)
                                    durationTv.setText(uploadTime + ", مدة الحلقة " + sdf2.format(parsedDuration) + " دقيقة  ");

                                // videoUrl is set only here and in sendEpisode. For type 0,
                                // toWatch plays the first list item instead.
                                Log.i("videoUrlll", videoUrl);
                            }
                        }
                    }
                    // The list is refilled only if nothing above threw. It is cleared again here
                    // so that two loads in flight at once don't both append.
                    epsodesModelsList.clear();
                    epsodesModelsList.addAll(response.body().getEpisodes());
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Utils.handleException(getApplicationContext(), e);

                }
            }

            @Override
            public void onFailure(Call<SeriesDetailsModel> call, Throwable t) {
                // Hides both loading indicators, as on success, and leaves the list empty because
                // it was cleared before the request.
                swipRefresh.setRefreshing(false);
                progressBar3.setVisibility(View.GONE);
                Utils.handleException(getApplicationContext(),t);

            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so that inflated text views use the font set
        // through GlobalPrefrencies.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @OnClick(R.id.constraintLayout)
    public void expandCollapseDesc() {
        // Flips the state, swaps the arrow icon through Glide, and animates descTv with the
        // matching Utils helper.
        if (isExpande) {
            Glide.with(getApplicationContext()).load(R.drawable.ic_arrow_down).into(arrowIv);
            isExpande = false;
            Utils.collapse(descTv);
        } else {
            Glide.with(getApplicationContext()).load(R.drawable.ic_arrow_up).into(arrowIv);
            isExpande = true;
            Utils.expand(descTv);
        }
    }


    @OnClick(R.id.videoIV)
    public void toWatch() {
        try {
            Intent intent = new Intent(getApplicationContext(), SimplePlayerActivity.class);
            // Types 1 and 2 play the episode chosen earlier. Type 0 plays the first loaded
            // episode. If the list is still empty, get(0) throws, the exception is caught, and the
            // tap starts nothing.
            if (type == fromSeriesEpisode) {
                Log.i("typpppp", "1");
                intent.putExtra("video", videoUrl);
                intent.putExtra("id", videoId);
                Log.i("toVideo", videoUrl);
            } else if (type == typeFromEpisodesAdapter){
                Log.i("typpppp", "2");
                intent.putExtra("video", videoUrl);
                intent.putExtra("id", videoId);
                Log.i("toVideo", videoUrl);

            } else {
                Log.i("typpppp", "0");
                intent.putExtra("video", epsodesModelsList.get(0).getVideoUrl());
                intent.putExtra("id", videoId);
                Log.i("toVideo", epsodesModelsList.get(0).getVideoUrl());
            }

            startActivity(intent);
        } catch (Exception e) {

        }
    }


    @Override
    public void sendEpisode(EpsodesModel epsodesModel) {
        Log.i("titllll", epsodesModel.getEpisodeTitle());
        videoUrl = epsodesModel.getVideoUrl();
        // Sets type to 2 so that toWatch uses this row's URL until the next response resets type.
        typeFromEpisodesAdapter = 2;
        type = typeFromEpisodesAdapter;
        // The id arrives as a string. Non-numeric text throws NumberFormatException out of this
        // callback before any view is updated.
        videoId = Integer.parseInt(epsodesModel.getId());
        epsodeTitle = epsodesModel.getEpisodeTitle();
        videoDuration = epsodesModel.getVideoDuration();
        videoUploadDate = epsodesModel.getUploadDate();
        videoImage = epsodesModel.getImages().getVideoThumbnailB();
        episodes_countTv.setText(epsodeTitle);
        epsodeTv.setText("" + epsodeTitle);
        // Raw duration text first; the block below replaces it with the date and whole minutes
        // when "mm:ss" parsing succeeds.
        durationTv.setText(" مدة الحلقة "+ videoDuration);
        Glide.with(getApplicationContext()).load(videoImage).into(videoIV);



        uploadTime = videoUploadDate;
        durationText = videoDuration;
        locale  = Locale.US;

        sdf = new SimpleDateFormat("mm:ss", locale);
        sdf2 = null;
        parsedDuration = null;
        try {
            sdf2 = new SimpleDateFormat("mm" , locale);
            parsedDuration = sdf.parse(durationText);
            durationTv.setText(uploadTime + ", مدة الحلقة " + sdf2.format(parsedDuration) + " دقيقة  ");
            Log.i("ddddddddddd", sdf2.format(parsedDuration));
        } catch (ParseException e) {
            Log.i("ddddddddddd", e.toString());
        }
    }
}
