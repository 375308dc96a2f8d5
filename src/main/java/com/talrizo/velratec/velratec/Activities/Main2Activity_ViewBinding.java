/*
 * Attaches `Main2Activity`'s tab layout, view pager and search icon fields to views found under a
 * source view. It also makes a tap on the search icon call `toSearch()`. Each lookup is required,
 * so a missing or mistyped view fails during construction. `unbind` nulls the fields, detaches the
 * listener and may run only once.
 */
package com.talrizo.velratec.velratec.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.velratec.velratec.R;

public class Main2Activity_ViewBinding implements Unbinder {
    private Main2Activity target;

    private View searchIvView;

    @UiThread
    public Main2Activity_ViewBinding(Main2Activity target){
        // Falls back to the window's decor view as the search root, so this works only once the
        // activity's layout has been set.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public Main2Activity_ViewBinding(final Main2Activity target, View source){
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLo, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_id, "field 'viewPager'", ViewPager.class);
        // The search icon is both a field and a click target. The same view is stored in
        // `searchIvView` so its listener can be removed in `unbind`.
        View view = Utils.findRequiredView(source, R.id.searchIv, "field 'searchIv' and method 'toSearch'");
        target.searchIv = Utils.castView(view, R.id.searchIv, "field 'searchIv'", ImageView.class);
        searchIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSearch();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Main2Activity target = this.target;
        // The target is cleared on the first `unbind`, so a repeated call is reported with an
        // exception.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.searchIv = null;

        // Removing the click listener ends the view's reference to the activity, whose fields were
        // already nulled above.
        searchIvView.setOnClickListener(null);
        searchIvView = null;
    }
}
