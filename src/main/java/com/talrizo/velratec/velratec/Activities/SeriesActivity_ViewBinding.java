/*
 * Connects SeriesActivity's view fields and click handlers to the views of a layout, and
 * disconnects them again. Each required lookup fails with an error naming the field or method if
 * the id is missing or the view is the wrong type. The three clickable views are kept in fields so
 * that unbind can remove their listeners. unbind may run only once, because a second call throws.
 */
package com.talrizo.velratec.velratec.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.velratec.velratec.R;

public class SeriesActivity_ViewBinding implements Unbinder {
  private SeriesActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View view2131231041;

  private View view2131230800;

  private View view2131230799;

  @UiThread
  public SeriesActivity_ViewBinding(SeriesActivity target) {
    // With no explicit root, views are searched under the activity window's decor view. The window
    // must therefore already hold the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeriesActivity_ViewBinding(final SeriesActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videoIV, "field 'videoIV' and method 'toWatch'");
    target.videoIV = Utils.castView(view, R.id.videoIV, "field 'videoIV'", ImageView.class);
    view2131231041 = view;
    // The library's debouncing listener ignores a click that arrives while another click on a
    // bound view is still being posted. This stops double taps from starting the player twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWatch();
      }
    });
    target.catTv = Utils.findRequiredViewAsType(source, R.id.catTv, "field 'catTv'", TextView.class);
    target.seasoncountTv = Utils.findRequiredViewAsType(source, R.id.seasoncountTv, "field 'seasoncountTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
    target.episodes_countTv = Utils.findRequiredViewAsType(source, R.id.episodes_countTv, "field 'episodes_countTv'", TextView.class);
    target.epsodesRv = Utils.findRequiredViewAsType(source, R.id.epsodesRv, "field 'epsodesRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout' and method 'expandCollapseDesc'");
    target.constraintLayout = Utils.castView(view, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandCollapseDesc();
      }
    });
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrowIv, "field 'arrowIv'", ImageView.class);
    target.epsodeTv = Utils.findRequiredViewAsType(source, R.id.epsodeTv, "field 'epsodeTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.durationTv, "field 'durationTv'", TextView.class);
    target.swipRefresh = Utils.findRequiredViewAsType(source, R.id.swipRefresh, "field 'swipRefresh'", SwipeRefreshLayout.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    // complainLo has no field in the activity, only a click handler, so this view is kept here
    // alone.
    view = Utils.findRequiredView(source, R.id.complainLo, "method 'toComplain'");
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toComplain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the check above.
    this.target = null;

    target.titleTv = null;
    target.videoIV = null;
    target.catTv = null;
    target.seasoncountTv = null;
    target.descTv = null;
    target.episodes_countTv = null;
    target.epsodesRv = null;
    target.constraintLayout = null;
    target.arrowIv = null;
    target.epsodeTv = null;
    target.durationTv = null;
    target.swipRefresh = null;
    target.progressBar3 = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // handlers.
    view2131231041.setOnClickListener(null);
    view2131231041 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
  }
}
