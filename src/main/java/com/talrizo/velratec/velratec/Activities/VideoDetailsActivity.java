/*
 * Shows one video's details, fetched by an id passed as a string extra on the intent. onCreate
 * binds the views, forces an Arabic locale, starts the request and collapses the description. The
 * callback fills the views and stores videoUrl from the first result. Tapping the thumbnail starts
 * SimplePlayerActivity with that URL. Tapping the constraint layout toggles the description
 * between collapsed and expanded, and isExpande tracks which state is showing.
 */
package com.talrizo.velratec.velratec.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talrizo.velratec.velratec.Models.VideoDetailsModel;
import com.talrizo.velratec.velratec.Models.VideoModel;
import com.talrizo.velratec.velratec.Network.RetroWeb;
import com.talrizo.velratec.velratec.Network.ServiceApi;
import com.talrizo.velratec.velratec.Network.Urls;
import com.talrizo.velratec.velratec.R;
import com.talrizo.velratec.velratec.SimplePlayerActivity;
import com.talrizo.velratec.velratec.Utils.GlobalPrefrencies;
import com.talrizo.velratec.velratec.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class VideoDetailsActivity extends AppCompatActivity {

    /**
     * intent keeps the intent that started this activity; videoId is parsed from its "id" extra.
     */
    Intent intent;
    VideoModel videoModel;
    GlobalPrefrencies globalPrefrencies;
    int videoId;
    /**
     * Set only when the details response arrives; before that, toWatch puts null as the "video"
     * extra.
     */
    String videoUrl;
    /**
     * Cleared and refilled from each response, though only index 0 is ever read.
     */
    List<VideoDetailsModel> videoDetailsModels;
    /**
     * Starts false, matching the collapse applied at the end of onCreate.
     */
    Boolean isExpande = false;

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.videoIV)
    ImageView videoIV;
    @BindView(R.id.durationTv)
    TextView durationTv;
    @BindView(R.id.catTv)
    TextView catTv;
    @BindView(R.id.watchTv)
    TextView watchTv;
    @BindView(R.id.descTv)
    TextView descTv;
    @BindView(R.id.arrowIv)
    ImageView arrowIv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalPrefrencies.changeFont("fonts/Dinkum-Medium.ttf");

        setContentView(R.layout.activity_video_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ButterKnife.bind(this);
        intent = getIntent();
        videoDetailsModels = new ArrayList<>();
        // parseInt throws NumberFormatException on a missing or non-numeric extra; for example,
        // "42" gives 42, but "" throws.
        videoId = Integer.parseInt(intent.getStringExtra("id"));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ((CollapsingToolbarLayout) findViewById(R.id.toolbar_layout)).setTitle(" ");

        // setLocale is applied only from API 17 on, while the language preference is saved as "ar"
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Utils.setLocale(this, "ar");
        }
        globalPrefrencies = new GlobalPrefrencies(this);
        globalPrefrencies.setlanguage("ar");

        // The request is asynchronous, so the views keep their layout contents until onResponse
        // fills them.
        getVideoDetails();

        // Collapsing here matches isExpande starting as false.
        Utils.collapse(descTv);

    }

    public void getVideoDetails(){
        // The id is appended as a query parameter; for example, id 7 gives ENDPOINT +
        // "api.php?video_id=7", and this full URL is passed to getVideoDetails.
        String url = Urls.ENDPOINT + "api.php?video_id=" + videoId;
        ServiceApi serviceApi = RetroWeb.getClient().create(ServiceApi.class);
        serviceApi.getVideoDetails(url).enqueue(new Callback<List<VideoDetailsModel>>() {
            @Override
            public void onResponse(Call<List<VideoDetailsModel>> call, Response<List<VideoDetailsModel>> response) {
                // A failed HTTP status gives a null body, and an unknown id an empty list; neither
                // changes anything. Only the first element is ever shown.
                if (response.body() != null && !response.body().isEmpty()) {
                    videoDetailsModels.clear();
                    videoDetailsModels.addAll(response.body());

                    videoUrl = videoDetailsModels.get(0).getVideoUrl();
                    titleTv.setText(videoDetailsModels.get(0).getEpisodeTitle());
                    durationTv.setText(videoDetailsModels.get(0).getVideoDuration());
                    catTv.setText(videoDetailsModels.get(0).getGenreName());
                    watchTv.setText(videoDetailsModels.get(0).getTotelViewer());
                    descTv.setText(response.body().get(0).getVideoDescription());

                    // Glide loads the thumbnail with the application context, so the load is not
                    // bound to this activity's lifecycle.
                    Glide.with(getApplicationContext()).load(response.body().get(0).getVideoThumbnailS()).into(videoIV);
                }
            }

            @Override
            public void onFailure(Call<List<VideoDetailsModel>> call, Throwable t) {
                // Failures are only logged; the screen keeps whatever the views showed before.
                Log.i("eeee", t.toString());
            }
        });
    }

    @OnClick(R.id.videoIV)
    public void toWatch(){
        // videoUrl is read at tap time, so the player gets the value from the latest response.
        Intent intent = new Intent(getApplicationContext(), SimplePlayerActivity.class);
        intent.putExtra("video", videoUrl);
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.constraintLayout)
    public void expandCollapseDesc(){
        // Each tap flips isExpande and swaps the arrow, so the arrow points down while collapsed
        // and up while expanded.
        if (isExpande) {
            Glide.with(getApplicationContext()).load(R.drawable.ic_arrow_down).into(arrowIv);
            isExpande = false;
            Utils.collapse(descTv);
        }
        else {
            Glide.with(getApplicationContext()).load(R.drawable.ic_arrow_up).into(arrowIv);
            isExpande = true;
            Utils.expand(descTv);
        }
    }
}
