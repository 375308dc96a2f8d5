/*
 * Binds SearchActivity's views for ButterKnife. By default it looks views up in the window's decor
 * view, writes the EditText and RecyclerView into the activity's fields, and routes clicks on the
 * search button to search(). The button view is kept so that unbind() can remove that listener.
 * unbind() also clears the fields and may run only once.
 */
package com.talrizo.velratec.velratec.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.velratec.velratec.R;

/**
 * Wires SearchActivity's field, result list and search button; unbind() reverses it.
 */
public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View searchBtnView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target){
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source){
        this.target = target;

        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.searchRv = Utils.findRequiredViewAsType(source, R.id.searchRv, "field 'searchRv'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.searchBtn, "method 'search'");
        searchBtnView = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so
        // a quick double tap reaches search() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind() throws instead of passing silently.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.searchRv = null;

        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
    }
}
