/*
 * Binds VideoDetailsActivity's annotated fields to views found in the source view, and wires its
 * two click handlers through debouncing listeners. unbind reverses this by clearing the fields and
 * listeners. It works once, since a second call finds target null and throws.
 */
package com.talrizo.velratec.velratec.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.velratec.velratec.R;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  private VideoDetailsActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131231041;

  private View view2131230800;

  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // With no source given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // findRequiredView throws an error naming the field and method if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.videoIV, "field 'videoIV' and method 'toWatch'");
    target.videoIV = Utils.castView(view, R.id.videoIV, "field 'videoIV'", ImageView.class);
    view2131231041 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls toWatch
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWatch();
      }
    });
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.durationTv, "field 'durationTv'", TextView.class);
    target.catTv = Utils.findRequiredViewAsType(source, R.id.catTv, "field 'catTv'", TextView.class);
    target.watchTv = Utils.findRequiredViewAsType(source, R.id.watchTv, "field 'watchTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrowIv, "field 'arrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.constraintLayout, "method 'expandCollapseDesc'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandCollapseDesc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw.
    this.target = null;

    target.titleTv = null;
    target.videoIV = null;
    target.durationTv = null;
    target.catTv = null;
    target.watchTv = null;
    target.descTv = null;
    target.arrowIv = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131231041.setOnClickListener(null);
    view2131231041 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
