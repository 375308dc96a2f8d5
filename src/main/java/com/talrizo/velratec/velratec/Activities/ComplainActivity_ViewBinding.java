/*
 * Connects `ComplainActivity`'s annotated fields to views found under a source view, and wires two
 * click handlers. A tap on the background layout calls `mainLo()`, and a tap on the send button
 * calls `sendComplain` with the clicked view. `unbind` reverses this and may run only once.
 */
package com.talrizo.velratec.velratec.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrizo.velratec.velratec.R;

public class ComplainActivity_ViewBinding implements Unbinder {
    private ComplainActivity target;

    private View mainLoView;
    private View sendBtnView;

    @UiThread
    public ComplainActivity_ViewBinding(ComplainActivity target){
        // With no explicit source, the whole window's decor view is searched. Because of that, the
        // layout must already be set.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ComplainActivity_ViewBinding(final ComplainActivity target, View source){
        this.target = target;

        target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
        target.complainEt = Utils.findRequiredViewAsType(source, R.id.complainEv, "field 'complainEt'", EditText.class);
        // One lookup serves both as the `mainLo` field and as the click target. The view is kept
        // in `mainLoView` so `unbind` can detach its listener.
        View view = Utils.findRequiredView(source, R.id.mainLo, "field 'mainLo' and method 'mainLo'");
        target.mainLo = Utils.castView(view, R.id.mainLo, "field 'mainLo'", LinearLayout.class);
        mainLoView = view;
        // `DebouncingOnClickListener` filters rapid repeat clicks, so a quick double tap triggers
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mainLo();
            }
        });
        target.doneTv = Utils.findRequiredViewAsType(source, R.id.doneTv, "field 'doneTv'", TextView.class);
        // The send button has no field in the activity. Only `sendBtnView` keeps it, for detaching
        // its listener later.
        view = Utils.findRequiredView(source, R.id.sendBtn, "method 'sendComplain'");
        sendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendComplain(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplainActivity target = this.target;
        // A null target means `unbind` already ran, so a second call throws instead of silently
        // doing nothing.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameEt = null;
        target.complainEt = null;
        target.mainLo = null;
        target.doneTv = null;

        // Clearing the listeners stops the views from holding references back to the activity
        // after unbinding.
        mainLoView.setOnClickListener(null);
        mainLoView = null;
        sendBtnView.setOnClickListener(null);
        sendBtnView = null;
    }
}
