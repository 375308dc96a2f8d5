/*
 * Builds the home screen: it configures the default font and the Arabic locale, inflates the
 * layout with its toolbar, binds the views, and fills a ViewPager with two tabs that TabLayout
 * labels from the adapter's titles. Page 0 is MainFragment and page 1 is SeriesFragment. The
 * search icon opens SearchActivity. The font must be set before setContentView, and the context
 * wrapped in attachBaseContext, or the inflated views keep the platform font.
 */
package com.talrizo.velratec.velratec.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrizo.velratec.velratec.Fragment.MainFragment;
import com.talrizo.velratec.velratec.Fragment.SeriesFragment;
import com.talrizo.velratec.velratec.R;
import com.talrizo.velratec.velratec.Utils.GlobalPrefrencies;
import com.talrizo.velratec.velratec.Utils.Utils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Home screen: the feed and the series grid as two tabs, and the way to search.
 */
public class Main2Activity extends AppCompatActivity {
    @BindView(R.id.tabLo)
    TabLayout tabLayout;
    @BindView(R.id.viewPager_id)
    ViewPager viewPager;
    @BindView(R.id.searchIv)
    ImageView searchIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalPrefrencies.changeFont("fonts/Dinkum-Medium.ttf");
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ButterKnife.bind(this);
        // Configuration.setLocale exists only from API 17, so older devices keep their own locale.
        // The stored language preference below is written either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Utils.setLocale(this, "ar");
        }
        new GlobalPrefrencies(this).setlanguage("ar");

        // These are read after setLocale, so they come from the "ar" resources where the device
        // allows it. Their count also fixes the page count at two.
        final String[] titles = {getString(R.string.tab_home), getString(R.string.tab_series)};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when it holds no fragment for the position
                // yet. Any position other than 0 gives the series grid.
                return position == 0 ? new MainFragment() : new SeriesFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.searchIv)
    public void toSearch() {
        startActivity(new Intent(this, SearchActivity.class));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
