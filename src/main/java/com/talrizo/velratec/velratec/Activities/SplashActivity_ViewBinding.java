/*
 * Binds SplashActivity's views for ButterKnife, reading them from the window's decor view unless
 * another root is given. Five views go into the activity's fields. Two of them, toUpdate and
 * errorTv, also forward debounced clicks to toUpdate() and errorMsg(). Those two views are
 * remembered so that unbind() can detach their listeners after clearing the fields; a second
 * unbind() throws.
 */
package com.talrizo.velratec.velratec.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.velratec.velratec.R;

/**
 * Wires SplashActivity's views and its two click handlers; unbind() reverses it.
 */
public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    private View toUpdateView;
    private View errorTvView;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target){
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source){
        this.target = target;

        // The view is fetched once and then cast because it serves as both a field and a click
        // target. A missing id, or a view that is not a TextView, throws with the description
        // passed here.
        View view = Utils.findRequiredView(source, R.id.toUpdate, "field 'toUpdate' and method 'toUpdate'");
        target.toUpdate = Utils.castView(view, R.id.toUpdate, "field 'toUpdate'", TextView.class);
        toUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toUpdate();
            }
        });
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.mainLo = Utils.findRequiredViewAsType(source, R.id.mainLo, "field 'mainLo'", RelativeLayout.class);
        // The local variable is reused for the second clickable view, while errorTvView keeps its
        // own reference for unbind().
        view = Utils.findRequiredView(source, R.id.errorTv, "field 'errorTv' and method 'errorMsg'");
        target.errorTv = Utils.castView(view, R.id.errorTv, "field 'errorTv'", TextView.class);
        errorTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.errorMsg();
            }
        });
        target.lo = Utils.findRequiredViewAsType(source, R.id.lo, "field 'lo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toUpdate = null;
        target.imageView = null;
        target.mainLo = null;
        target.errorTv = null;
        target.lo = null;

        toUpdateView.setOnClickListener(null);
        toUpdateView = null;
        errorTvView.setOnClickListener(null);
        errorTvView = null;
    }
}
