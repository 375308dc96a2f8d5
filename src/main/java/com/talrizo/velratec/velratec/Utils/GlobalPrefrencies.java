/*
 * Wraps the private global_prefrencies file, where setlanguage stores the language code under
 * "language" through an asynchronous apply(). changeFont is static and replaces Calligraphy's
 * global default, so it must run before a screen inflates its layout. Views can still override the
 * font through the fontPath attribute.
 */
package com.talrizo.velratec.velratec.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrizo.velratec.velratec.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The app's stored preferences, and the default font every screen asks for.
 */
public class GlobalPrefrencies {
    SharedPreferences preferences;

    public GlobalPrefrencies(Context context) {
        preferences = context.getSharedPreferences("global_prefrencies", Context.MODE_PRIVATE);
    }

    /**
     * Sets the asset font that Calligraphy gives every text view inflated from now on.
     */
    public static void changeFont(String path) {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(path)
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    public void setlanguage(String language) {
        preferences.edit().putString("language", language).apply();
    }
}
