/*
 * Shows a full-screen splash that fades in, and asks the server for its settings list as soon as
 * the fade starts. The first entry's app version is compared with appVersion. On a match, the main
 * screen opens and this activity finishes. Otherwise the update link is kept and the update layout
 * replaces the logo. A failed call reveals errorTv, whose click hides it and retries, while
 * toUpdate opens updateLink through a view intent.
 */
package com.talrizo.velratec.velratec.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrizo.velratec.velratec.Models.SettingModel;
import com.talrizo.velratec.velratec.Network.RetroWeb;
import com.talrizo.velratec.velratec.Network.ServiceApi;
import com.talrizo.velratec.velratec.R;
import com.talrizo.velratec.velratec.Utils.GlobalPrefrencies;
import com.talrizo.velratec.velratec.Utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The activity listens to its own fade-in animation, so the network call is tied to the animation
 * starting rather than to onCreate.
 */
public class SplashActivity extends AppCompatActivity implements Animation.AnimationListener {

  @BindView(R.id.toUpdate)
    TextView toUpdate;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.mainLo)
    RelativeLayout mainLo;
    @BindView(R.id.errorTv)
    TextView errorTv;
    @BindView(R.id.lo)
    LinearLayout lo;
    /**
     * Loaded in onCreate; its start triggers getSetting.
     */
    Animation animFadeIn;
    /**
     * appVersion is the local version compared with the server value; updateLink is assigned only
     * in the non-matching branch of getSetting.
     */
    String appVersion = "1.0.1",updateLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalPrefrencies.changeFont("fonts/Dinkum-Medium.ttf");

        setContentView(R.layout.activity_splash);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Binding must follow setContentView because it looks up views in the inflated layout; the
        // bound fields stay null until then.
        ButterKnife.bind(this);

        // Below Jelly Bean the window flag hides the status bar; from Jelly Bean on, the decor
        // view's system UI flag is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        // The toolbar is installed as the action bar and then hidden, so nothing shows above the
        // splash.
        ActionBar m_myActionBar = getSupportActionBar();
        if (m_myActionBar != null) {
            m_myActionBar.hide();
        }
        animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_fade_in);
        animFadeIn.setAnimationListener(this);
        // setAnimation only attaches the animation; it runs when mainLo is next drawn, and that
        // fires onAnimationStart.
        mainLo.setAnimation(animFadeIn);

        // The error text starts hidden and is shown only by onFailure.
        errorTv.setVisibility(View.GONE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply fonts to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Runs each time the fade-in starts, so the settings request proceeds while the animation
        // plays.
        getSetting();
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Builds the service from the client returned by RetroWeb and enqueues the call, so both
     * callbacks run later on; the outcome depends on the first list element alone.
     */
    public void getSetting() {
        ServiceApi service = RetroWeb.getClient().create(ServiceApi.class);
        service.getSetting().enqueue(new Callback<List<SettingModel>>() {
            @Override
            public void onResponse(Call<List<SettingModel>> call, Response<List<SettingModel>> response) {

                try {
                    Log.i("splasssh", "yes");
                    if (response != null) {
                        // matches treats appVersion as a regular expression that must cover the
                        // whole server string. A null or empty body throws here, and the catch
                        // handles it as a failed call, showing errorTv.
                        if (response.body().get(0).getAppVersion().matches(appVersion)) {
                            Intent intent = new Intent(getApplicationContext(), Main2Activity.class);
                            startActivity(intent);
                            finish();
                        }
                        else {
                            // Saved for toUpdate; the logo is hidden and lo is shown in its place.
                            updateLink = response.body().get(0).getAppUpdate();
                            imageView.setVisibility(View.GONE);
                            lo.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    Log.i("splassssh", e.toString());
                    // Errors while reading the body go through the same path as network failures,
                    // so the user sees errorTv and can retry.
                    onFailure(call, e);
                }

            }
            @Override
            public void onFailure(Call<List<SettingModel>> call, Throwable t) {
                try {
                    Log.i("splashError", t.toString());
                    // The window's root view is passed along with the throwable to
                    // Utils.handleException.
                    Utils.handleException(getWindow().getDecorView().getRootView(), t);
                    errorTv.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Log.i("splash2", e.toString());

                }
            }
        });
    }

    @OnClick(R.id.errorTv)
    public void errorMsg(){
        // The error is hidden before retrying, so it reappears only if the new call also fails.
        errorTv.setVisibility(View.GONE);
        getSetting();
    }

    @OnClick(R.id.toUpdate)
    public void toUpdate(){
        // ACTION_VIEW with the link as data leaves the system to choose which app opens it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(updateLink));
        startActivity(i);
    }
}
