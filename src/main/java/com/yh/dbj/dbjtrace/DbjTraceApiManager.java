package com.yh.dbj.dbjtrace;

import app.di.AppComponent;
import app.res.ResourceIds2;

import com.yh.dbj.AppBootstrap;
import com.yh.dbj.dbjtrace.repository.DbjTraceApi;
import com.yh.dbj.interceptor.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton holder for the Retrofit-backed trace API; all requests share one OkHttp client built
 * in the constructor.
 */
public class    DbjTraceApiManager {
    private final String TOKEN = "QW5kcm9pZDpMMGlERHh3OGk5";
    private static DbjTraceApiManager instance = null;
    /**
     * Read once, when the class is initialised, so AppBootstrap.context must already be set
     * before this class is first touched.
     */
    public static final String APP_KEY = AppBootstrap.context.getString(ResourceIds2.app_key);
    private final DbjTraceApi dbjTraceApi;

    /**
     * Public, so callers can still build extra instances; getInstance() only guarantees reuse for
     * its own callers.
     */
    public DbjTraceApiManager() {
        // Configured but not added to the client.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Read and connect timeouts are both 60 seconds, so a stalled call can block for up to a
        // minute per phase.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Every request gets JSON content headers and the same Basic authorization, so
                    // individual API methods need not declare them.
                    Request request = chain.request();
                    request = request.newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader("Accept", "application/json")
                            .addHeader("Authorization", "Basic " + TOKEN)
                            .build();
                    // The rewritten request, not the original, is passed on, so the headers reach
                    // the server and later interceptors.
                    return chain.proceed(request);
                })
                .addInterceptor(new LoggingInterceptor("GN"))
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        dbjTraceApi = new Retrofit.Builder()
                .baseUrl(AppComponent.getServerUrl() + "api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(DbjTraceApi.class);
    }

    /**
     * Synchronized so concurrent first calls cannot create two managers and two HTTP clients.
     */
    public synchronized static DbjTraceApiManager getInstance() {
        if (instance == null) {
            instance = new DbjTraceApiManager();
        }
        return instance;
    }

    public DbjTraceApi getAPI() {
        return dbjTraceApi;
    }
}
