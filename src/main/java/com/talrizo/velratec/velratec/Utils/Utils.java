/*
 * Static helpers the screens share: forcing a locale, showing or hiding the soft keyboard,
 * reporting a failed server request with a log line and a long toast, and hiding or showing a
 * view.
 */
package com.talrizo.velratec.velratec.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.talrizo.velratec.velratec.R;

import java.util.Locale;

public class Utils {

    /**
     * Makes language the default locale and the locale of context's resources.
     */
    public static void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Configuration.setLocale exists only from API 17, which is why callers guard this call.
        // The configuration is changed and then pushed back through updateConfiguration, so
        // strings read afterward use the new locale.
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // Nothing happens when no view has focus, because there is then no window token to hide
        // the keyboard from.
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Moves the focus to view and, when it takes it, opens the keyboard for it.
     */
    public static void requestFocus(View view, Window window) {
        if (view.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public static void handleException(View view, Throwable t) {
        handleException(view.getContext(), t);
    }

    /**
     * Tells the user that a request to the server failed.
     */
    public static void handleException(Context context, Throwable t) {
        // The View overload above only forwards the view's context here. Every failure, whatever
        // its type, ends in the same request_failed toast.
        Log.i("requestFailed", String.valueOf(t));
        Toast.makeText(context, R.string.request_failed, Toast.LENGTH_LONG).show();
    }

    public static void collapse(View view) {
        // GONE also frees the view's layout space, where INVISIBLE would keep it.
        view.setVisibility(View.GONE);
    }

    public static void expand(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
