/*
 * Shows a home screen with an image slider, a horizontal row of latest videos, a vertical list of
 * featured genres and a horizontal series row. The slider, latest videos and featured genres come
 * from one network call. onCreateView creates the backing lists and hands them to the adapters.
 * getMain later clears and refills those same list objects and notifies the adapters, so the lists
 * are state shared between the fragment and its adapters. getMain runs on every onResume and on
 * each swipe-to-refresh, and its callback also rebuilds the slider's pager adapter, which reads
 * sliderMainList directly.
 */
package com.talrizo.velratec.velratec.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.talrizo.velratec.velratec.Activities.SeriesActivity;
import com.talrizo.velratec.velratec.Adapter.GenriAdapter;
import com.talrizo.velratec.velratec.Adapter.LatestVideosAdapter;
import com.talrizo.velratec.velratec.Adapter.SeriesAdapter;
import com.talrizo.velratec.velratec.Models.FeaturedGenre;
import com.talrizo.velratec.velratec.Models.Genre;
import com.talrizo.velratec.velratec.Models.MainResponse;
import com.talrizo.velratec.velratec.Models.Series;
import com.talrizo.velratec.velratec.Models.SliderSeries;
import com.talrizo.velratec.velratec.Models.latestVideoModel;
import com.talrizo.velratec.velratec.Network.RetroWeb;
import com.talrizo.velratec.velratec.Network.ServiceApi;
import com.talrizo.velratec.velratec.R;
import com.talrizo.velratec.velratec.Utils.GlobalPrefrencies;
import com.talrizo.velratec.velratec.Utils.GridSpacingItemDecoration;
import com.talrizo.velratec.velratec.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainFragment extends Fragment {
    @BindView(R.id.indicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.latestVideoRv)
    RecyclerView latestVideoRv;
    @BindView(R.id.allVideosRv)
    RecyclerView allVideosRv;
    @BindView(R.id.seriesRv)
    RecyclerView seriesRv;
    LatestVideosAdapter mAdapter;
    GenriAdapter featuredGenresAdapter;
    SeriesAdapter seriesAdapter;
    View view;
    Unbinder unbinder;
    List<latestVideoModel> latestVideoList;
    List<FeaturedGenre> featuredGenreList;
    List<Genre> genreList;
    List<Series> seriesList;
    GlobalPrefrencies globalPrefrencies;
    List< SliderSeries> sliderMainList;
    ArrayList<MainResponse> mainResponsesList;
    SliderPagerAdapter sliderPagerAdapter;
    @BindView(R.id.scrol)
    NestedScrollView scrol;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.swipRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GlobalPrefrencies.changeFont("fonts/Dinkum-Medium.ttf");
        view = inflater.inflate(R.layout.main_fragment, container, false);
        // Fills the @BindView fields from the inflated view; every later use of those fields
        // depends on this running first, and onDestroyView undoes it.
        unbinder = ButterKnife.bind(this, view);
        // Keeps the fragment instance across configuration changes, while onCreateView still runs
        // again to build a new view.
        setRetainInstance(true);
        // Must run before the adapters are built: each adapter receives these list objects, and
        // getMain only clears and refills them, so a list replaced later would no longer reach its
        // adapter.
        listsConfig();

        //rv adapter
        mAdapter = new LatestVideosAdapter(getContext(), latestVideoList);
        latestVideoRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        latestVideoRv.addItemDecoration(new GridSpacingItemDecoration(999999, dpToPx(8), true));
        latestVideoRv.setItemAnimator(new DefaultItemAnimator());
        latestVideoRv.setAdapter(mAdapter);
        // Turns off this list's own nested scrolling so the enclosing NestedScrollView scrolls the
        // whole page as one; the other two lists do the same.
        latestVideoRv.setNestedScrollingEnabled(false);
        // The list is still empty here; data arrives only through getMain.
        mAdapter.notifyDataSetChanged();

        featuredGenresAdapter = new GenriAdapter(getContext(), featuredGenreList);
        allVideosRv.setLayoutManager(new LinearLayoutManager(getContext()));
        allVideosRv.addItemDecoration(new GridSpacingItemDecoration(999999, dpToPx(8), true));
        allVideosRv.setItemAnimator(new DefaultItemAnimator());
        allVideosRv.setAdapter(featuredGenresAdapter);
        allVideosRv.setNestedScrollingEnabled(false);
        featuredGenresAdapter.notifyDataSetChanged();

        seriesAdapter = new SeriesAdapter(getContext(), seriesList);
        seriesRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        seriesRv.addItemDecoration(new GridSpacingItemDecoration(999999, dpToPx(8), true));
        seriesRv.setItemAnimator(new DefaultItemAnimator());
        seriesRv.setAdapter(seriesAdapter);
        seriesRv.setNestedScrollingEnabled(false);
        seriesAdapter.notifyDataSetChanged();
        globalPrefrencies=new GlobalPrefrencies(getContext());
        // Pulling down reloads through getMain, whose callbacks call setRefreshing(false) to stop
        // the spinner on success and on failure.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMain();
            }
        });
        return view;
    }

    /**
     * Called from onCreateView, so a rebuilt view gets new lists matching its newly created
     * adapters.
     */
    public void listsConfig() {
        sliderMainList=new ArrayList<>();
        latestVideoList = new ArrayList<>();
        featuredGenreList = new ArrayList<>();
        genreList = new ArrayList<>();
        seriesList = new ArrayList<>();
        mainResponsesList=new ArrayList<>();
    }

    /**
     * Retrofit's enqueue returns at once and the callback runs later on the main thread, possibly
     * after onDestroyView has nulled the bound views.
     */
    public void getMain() {
        ServiceApi api= RetroWeb.getClient().create(ServiceApi.class);
        Call<MainResponse> call=api.getMain();
        call.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {

                // Error status codes give a null body, handled as a failed call that leaves the
                // lists and their adapters as they are.
                if (response.body() != null) {
                    // Any exception in here, such as a view field that is null after unbind or a
                    // getter returning null passed to addAll, is caught and only logged, leaving
                    // the screen partly updated.
                    try {
                     // Cleared and refilled in place rather than replaced, because the adapters
                     // hold these exact list objects.
                     latestVideoList.clear();
                        sliderMainList.clear();
                        featuredGenreList.clear();
                        genreList.clear();
                        swipeRefreshLayout.setRefreshing(false);
                        progressBar2.setVisibility(View.GONE);
                        scrol.setVisibility(View.VISIBLE);
                        sliderMainList.addAll(response.body().getSliderSeries());
                        latestVideoList.addAll(response.body().getLatestVideo());
                        featuredGenreList.addAll(response.body().getFeaturedGenres());
                        mAdapter.notifyDataSetChanged();
                        seriesAdapter.notifyDataSetChanged();
                        featuredGenresAdapter.notifyDataSetChanged();
                        circleIndicator.setViewPager(viewPager);
                        // A new pager adapter is made on each response; it reads sliderMainList,
                        // which already holds the new slides, so getCount matches the data.
                        sliderPagerAdapter = new SliderPagerAdapter();
                        viewPager.setAdapter(sliderPagerAdapter);
                        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
                        // Bound again after setAdapter so the indicator follows the pager with its
                        // new adapter.
                        circleIndicator.setViewPager(viewPager);


                    }catch (Exception e){
                        Log.i("sliderrr","eror");

                    }

                    // the adapter is not created yet if the first response failed
                    if (sliderPagerAdapter != null) {
                        sliderPagerAdapter.notifyDataSetChanged();
                    }
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // The view fields may be null after onDestroyView, so the reset sits in a try
                // block; if it throws, the report and log lines are skipped too.
                try {
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar2.setVisibility(View.GONE);
                    Utils.handleException(view,t);
                    Log.i("mainException",t.toString());
                }catch (Exception e){

                }
            }
        });
    }
    /**
     * Converts dp to whole pixels by screen density, e.g. 8dp on a density-2.0 screen is 16px and
     * on a density-1.5 screen is 12px.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
    @Override
    public void onResume() {
        super.onResume();
        // Shows the spinner on each resume, including the first; the response or failure callback
        // hides it again.
        progressBar2.setVisibility(View.VISIBLE);
       getMain();
    }
    /**
     * Builds one slide per entry of sliderMainList; because it reads that list directly, the list
     * should change only together with notifyDataSetChanged on this adapter.
     */
    public class SliderPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            Log.i("slidersAdapter", "sliders");

            // getActivity() returns null while the fragment is detached, so this needs an attached
            // host.
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.image_slider_preview, container, false);

            ImageView imageViewPreview = view.findViewById(R.id.sliderIv);
            // position runs from 0 to getCount() - 1, the current size of sliderMainList.
            final SliderSeries sliderSeries = sliderMainList.get(position);
            Glide.with(getActivity()).load(sliderSeries.getSeriesImage()).into(imageViewPreview);
            imageViewPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(), SeriesActivity.class);
                    // SeriesActivity receives the series id as an Integer extra under the key
                    // "id".
                    intent.putExtra("id",Integer.valueOf(sliderSeries.getSeriesId()));
                    startActivity(intent);

                }
            });

            // The view is added to the container and also returned as the page key, which
            // isViewFromObject and destroyItem rely on.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return sliderMainList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Identity check, since instantiateItem returns the page view itself as its key.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Undoes the addView from instantiateItem when the pager drops a page.
            container.removeView((View) object);
        }
    }

    // page change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            displayMetaInfo(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void displayMetaInfo(int position) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; a network callback that arrives afterwards sees null
        // views, and the try blocks in getMain absorb the resulting exceptions.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        // Passes a Calligraphy-wrapped context to the superclass instead of the raw one.
        super.onAttach(CalligraphyContextWrapper.wrap(context));
    }
}
