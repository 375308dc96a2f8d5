/*
 * Builds a fresh Retrofit on every call and reads Urls.ENDPOINT each time, so a changed endpoint
 * applies to the next request. The plain Gson converter maps fields by @SerializedName and ignores
 * @Expose.
 */
package com.talrizo.velratec.velratec.Network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client on Urls.ENDPOINT as it is at the time of the call, with Gson for the
 * bodies.
 */
public class RetroWeb {
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(Urls.ENDPOINT)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
