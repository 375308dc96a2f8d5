/*
 * Lets the user search series by text. onCreate sets the font and the Arabic locale, shows the up
 * arrow, and hands seriesList to a SeriesAdapter on a vertical RecyclerView. Both the keyboard's
 * search action and the search button call search(). search() checks the text, hides the keyboard
 * and sends the query over Retrofit; on an answer it refills the same list and notifies the
 * adapter. The adapter holds that very list object, so seriesList must be changed in place and
 * never replaced.
 */
package com.talrizo.velratec.velratec.Activities;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrizo.velratec.velratec.Adapter.SeriesAdapter;
import com.talrizo.velratec.velratec.Models.Series;
import com.talrizo.velratec.velratec.Network.RetroWeb;
import com.talrizo.velratec.velratec.Network.ServiceApi;
import com.talrizo.velratec.velratec.Network.Urls;
import com.talrizo.velratec.velratec.R;
import com.talrizo.velratec.velratec.Utils.GlobalPrefrencies;
import com.talrizo.velratec.velratec.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Looks series up by the typed text and lists the matches; a tap opens the series.
 */
public class SearchActivity extends AppCompatActivity {
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.searchRv)
    RecyclerView searchRv;

    List<Series> seriesList;
    SeriesAdapter seriesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalPrefrencies.changeFont("fonts/Dinkum-Medium.ttf");
        setContentView(R.layout.activity_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Utils.setLocale(this, "ar");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        seriesList = new ArrayList<>();
        seriesAdapter = new SeriesAdapter(this, seriesList);
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        searchRv.setAdapter(seriesAdapter);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key runs a search. Returning false for other actions
                // leaves them to the field's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.searchBtn)
    public void search() {
        // Trimming first means a query of only spaces counts as empty. In that case the field gets
        // an error, takes focus with the keyboard shown, and no request is sent.
        String text = searchEt.getText().toString().trim();
        if (text.isEmpty()) {
            searchEt.setError(getString(R.string.search_empty));
            Utils.requestFocus(searchEt, getWindow());
            return;
        }
        Utils.hideSoftKeyboard(this);
        // Uri.encode percent-encodes the query so that its characters stay inside the one
        // parameter. For example, "tom & jerry" is sent as search=tom%20%26%20jerry instead of
        // starting a second parameter at the ampersand.
        String url = Urls.ENDPOINT + "api.php?search=" + Uri.encode(text);
        RetroWeb.getClient().create(ServiceApi.class).searchVideos(url).enqueue(new Callback<List<Series>>() {
            @Override
            public void onResponse(Call<List<Series>> call, Response<List<Series>> response) {
                // The list is cleared before the body is checked, so an answer without a body
                // still wipes the previous results.
                seriesList.clear();
                if (response.body() != null) {
                    seriesList.addAll(response.body());
                } else {
                    // Retrofit gives no body for a non-2xx status, so such an answer goes down the
                    // same path as a network failure and shows the failure toast.
                    onFailure(call, new HttpException(response));
                }
                seriesAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<Series>> call, Throwable t) {
                Utils.handleException(SearchActivity.this, t);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes this screen; the event is still passed on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
