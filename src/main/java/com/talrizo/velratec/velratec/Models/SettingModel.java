/*
 * Gson target that holds app_version and app_update as Strings, exactly as sent. Nothing here
 * parses or compares versions.
 */
package com.talrizo.velratec.velratec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the settings call: the current app version and where to get it.
 */
public class SettingModel implements Serializable {
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("app_update")
    @Expose
    private String appUpdate;

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppUpdate() {
        return appUpdate;
    }
}
