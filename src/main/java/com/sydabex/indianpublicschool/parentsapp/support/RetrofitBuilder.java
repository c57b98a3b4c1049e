package com.sydabex.indianpublicschool.parentsapp.support;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per base URL, reading and writing the models as JSON with Gson. Answers are handed
 * to the callers' callbacks on the main thread, where they touch the views.
 */
public class RetrofitBuilder {

    private static RetrofitBuilder instance;
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private final Executor mainThread = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    public static synchronized RetrofitBuilder getInstance() {
        if (instance == null) {
            instance = new RetrofitBuilder();
        }
        return instance;
    }

    public synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThread)
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
