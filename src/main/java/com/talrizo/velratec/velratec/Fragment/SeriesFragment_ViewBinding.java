/*
 * Binds SeriesFragment's two view fields, seriesRv and swipRefresh, from the inflated layout,
 * failing with the quoted field name if a view is missing or of the wrong type. unbind nulls the
 * stored target first, so calling it twice throws, and then clears both fields.
 */
package com.talrizo.velratec.velratec.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrizo.velratec.velratec.R;

public class SeriesFragment_ViewBinding implements Unbinder {
  private SeriesFragment target;

  @UiThread
  public SeriesFragment_ViewBinding(SeriesFragment target, View source) {
    this.target = target;

    target.seriesRv = Utils.findRequiredViewAsType(source, R.id.seriesRv, "field 'seriesRv'", RecyclerView.class);
    target.swipRefresh = Utils.findRequiredViewAsType(source, R.id.swipRefresh, "field 'swipRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seriesRv = null;
    target.swipRefresh = null;
  }
}
