/*
 * Builds one shared OkHttp client with a 10 MiB response cache, full body logging and fixed
 * timeouts, then creates Retrofit services on it. GoogleApiService and the MapToResponseUtils
 * instance used by the billing code are held here.
 */
package com.velvovan.waterShow.app.google;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.utils.LogUtils;
import com.velvovan.waterShow.app.config.ServerSetting;

import iknow.android.utils.BaseUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetUtils {

    // 设置缓存大小
    private static final int cacheSize = 10 * 1024 * 1024; // 10M
    /**
     * Starts from the builder returned by ServerSetting, so whatever that adds stays beneath the
     * settings applied below.
     */
    private static OkHttpClient.Builder okHttpClientBuilder = ServerSetting.apply(new OkHttpClient.Builder());

    /**
     * Reads BaseUtils' context when this class first loads, so that context must be available
     * before NetUtils is touched.
     */
    private static final File httpCacheDirectory = new File(BaseUtils.getContext().getCacheDir(), "responses");

    private static final Cache cache = new Cache(httpCacheDirectory, cacheSize);

    private static final Gson gson = new GsonBuilder()
            .setLenient()  //设置Gson 容错性
            .create();

    private static final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> LogUtils.debugInfo("RetrofitLog", "RetrofitBack = " + message))
                .setLevel(HttpLoggingInterceptor.Level.BODY);

    /**
     * Waits 10 seconds to connect and 60 seconds for each read or write.
     */
    private static final OkHttpClient okHttpClient = okHttpClientBuilder
            .cache(cache)
            .connectTimeout(10L, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .build();

    private static final Retrofit.Builder builder = new Retrofit.Builder();

   /**
    * Static fields initialise top to bottom, so this must stay below okHttpClient, gson and
    * builder, which createService reads.
    */
   public static final GoogleApi GoogleApiService = NetUtils.createService(GoogleApi.class, GoogleApi.IP);

    public static final MapToResponseUtils mapToResponseUtils = new MapToResponseUtils();

    /**
     * Each call reuses the one Retrofit builder, sets the base URL and adds RxJava2 call adapters
     * and lenient Gson on the shared client.
     */
    public static <S> S createService(Class<S> serviceClass, String BASE_URL) {
        Retrofit retrofit = builder.baseUrl(BASE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit.create(serviceClass);
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

}
