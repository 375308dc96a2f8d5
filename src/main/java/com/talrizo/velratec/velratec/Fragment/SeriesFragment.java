/*
 * Shows all series in a two-column grid, loaded from the network on every resume and on
 * swipe-to-refresh. onCreateView creates seriesList and passes it to SeriesAdapter. getSeries then
 * clears and refills that same list and notifies the adapter, so the adapter sees the new data. An
 * error status or a failed call empties the grid and is reported through Utils.handleException.
 */
package com.talrizo.velratec.velratec.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrizo.velratec.velratec.Adapter.SeriesAdapter;
import com.talrizo.velratec.velratec.Models.Series;
import com.talrizo.velratec.velratec.Network.RetroWeb;
import com.talrizo.velratec.velratec.Network.ServiceApi;
import com.talrizo.velratec.velratec.R;
import com.talrizo.velratec.velratec.Utils.GlobalPrefrencies;
import com.talrizo.velratec.velratec.Utils.GridSpacingItemDecoration;
import com.talrizo.velratec.velratec.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SeriesFragment extends Fragment {
    @BindView(R.id.seriesRv)
    RecyclerView seriesRv;
    List<Series> seriesList;
    SeriesAdapter seriesAdapter;
    View view;
    Unbinder unbinder;
    GlobalPrefrencies globalPrefrencies;
    @BindView(R.id.swipRefresh)
    SwipeRefreshLayout swipRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GlobalPrefrencies.changeFont("fonts/cairo_regular.ttf");
        view = inflater.inflate(R.layout.series_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Created together with its adapter, so each new view gets a fresh empty list; getSeries
        // only clears and refills it, since a replaced list would not reach the adapter.
        seriesList = new ArrayList<>();
        seriesAdapter = new SeriesAdapter(getContext(), seriesList);
        seriesRv.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(8), false));
        // Two columns per row, e.g. six series fill three rows.
        seriesRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        seriesRv.setItemAnimator(new DefaultItemAnimator());
        seriesRv.setAdapter(seriesAdapter);
        seriesRv.setNestedScrollingEnabled(false);
        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSeries();
            }
        });
        // Keeps this instance across configuration changes; onCreateView still runs again and
        // rebuilds the list and adapter.
        setRetainInstance(true);
        return view;
    }

    /**
     * Retrofit runs the request off the main thread and calls back on it, possibly after
     * onDestroyView has nulled seriesRv and swipRefresh.
     */
    public void getSeries() {
        ServiceApi api = RetroWeb.getClient().create(ServiceApi.class);
        Call<List<Series>> call = api.getSeries();
        call.enqueue(new Callback<List<Series>>() {
            @Override
            public void onResponse(Call<List<Series>> call, Response<List<Series>> response) {
                // Exceptions here, such as from a view field that is null after unbind, are
                // swallowed.
                try {
                    swipRefresh.setRefreshing(false);
                    // Emptied before the body is checked, so an error status also drops the old
                    // data; onFailure then notifies the adapter.
                    seriesList.clear();
                    if (response.body() != null) {
                            seriesList.addAll(response.body());
                            seriesAdapter.notifyDataSetChanged();
                    } else {
                        // An error status gives a null body: handled as a failed call.
                        onFailure(call, new HttpException(response));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<List<Series>> call, Throwable t) {
                try {
                    seriesList.clear();
                    seriesAdapter.notifyDataSetChanged();
                    swipRefresh.setRefreshing(false);
                } catch (Exception e) {
                }
                // Outside the try, so the error is still reported even if resetting the list or
                // spinner threw.
                Utils.handleException(view, t);
            }
        });
    }

    /**
     * dp to whole pixels by screen density, e.g. 8dp at density 3.0 gives 24px.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, including the first one after onCreateView.
        getSeries();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls seriesRv and swipRefresh; callbacks arriving later fall into the try blocks in
        // getSeries.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(CalligraphyContextWrapper.wrap(context));
    }

}
