package com.ixlevex.breathe.meditation.meditation.api;

import android.os.Handler;
import android.os.Looper;

import com.ixlevex.breathe.meditation.Utils.AppConstant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the meditation server. One instance is built on first use, on AppConstant.URI.
 * Callbacks run on the main thread, as Retrofit's Android platform runs them (it tells Android by
 * the Dalvik VM name, so on another VM it would call back on its network threads).
 */
public class APIClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConstant.URI)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
