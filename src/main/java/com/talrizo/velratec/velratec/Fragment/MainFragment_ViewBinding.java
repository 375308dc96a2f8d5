/*
 * Connects MainFragment's eight view fields to views in an inflated layout, then clears them on
 * unbind. The constructor looks each id up in source with findRequiredViewAsType. If a view is
 * absent or of another type, that call fails with an error naming the field given in the quoted
 * text. unbind first drops the stored target, then nulls every field.
 */
package com.talrizo.velratec.velratec.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrizo.velratec.velratec.R;

import me.relex.circleindicator.CircleIndicator;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'circleIndicator'", CircleIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.latestVideoRv = Utils.findRequiredViewAsType(source, R.id.latestVideoRv, "field 'latestVideoRv'", RecyclerView.class);
    target.allVideosRv = Utils.findRequiredViewAsType(source, R.id.allVideosRv, "field 'allVideosRv'", RecyclerView.class);
    target.seriesRv = Utils.findRequiredViewAsType(source, R.id.seriesRv, "field 'seriesRv'", RecyclerView.class);
    target.scrol = Utils.findRequiredViewAsType(source, R.id.scrol, "field 'scrol'", NestedScrollView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on MainFragment's view fields stay null until the next bind.
    target.circleIndicator = null;
    target.viewPager = null;
    target.latestVideoRv = null;
    target.allVideosRv = null;
    target.seriesRv = null;
    target.scrol = null;
    target.progressBar2 = null;
    target.swipeRefreshLayout = null;
  }
}
