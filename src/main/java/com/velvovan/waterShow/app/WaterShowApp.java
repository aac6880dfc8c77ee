/*
 * Builds, in onCreate, the shared services that the app's components fetch through
 * getAppComponent: a lenient Gson, an OkHttp client routed through ServerSetting with request
 * logging, and a Retrofit bound to Api.BASE_URL. It also builds the repository manager, error
 * handler, image loader and activity manager. MyAppLifecycles runs first, so utilities, the
 * language flag and routes are set up before these objects exist. getAppComponent returns null
 * until onCreate has finished.
 */
package com.velvovan.waterShow.app;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.LogUtils;
import com.velvovan.waterShow.app.config.ServerSetting;
import com.velvovan.waterShow.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.velvovan.waterShow.mvp.model.api.Api;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用入口：初始化各组件，并持有全局的 AppComponent（Gson、OkHttp/Retrofit、错误处理、图片加载、Activity 管理）
 */
public class WaterShowApp extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the network objects are built, so routing and utility setup do not depend on
        // anything below.
        new MyAppLifecycles().onCreate(this);
        Gson gson = new GsonBuilder().setLenient().create();
        // Logs only request and response lines (the BASIC level) through LogUtils under the
        // RetrofitLog tag.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> LogUtils.debugInfo("RetrofitLog", message));
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // ServerSetting adds its interceptor before the logging one, so the host is rewritten
        // before the request is logged and the log shows the redirected URL.
        OkHttpClient client = ServerSetting.apply(new OkHttpClient.Builder())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.BASE_URL.trim())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        RxErrorHandler errorHandler = new RxErrorHandler();
        ImageLoader imageLoader = new ImageLoader();
        AppManager appManager = new AppManager(this);
        Application application = this;
        // The anonymous component returns the same instances on every call, so every caller shares
        // one client, one Gson and one Retrofit-backed repository.
        mAppComponent = new AppComponent() {
            @Override public Application application() { return application; }
            @Override public ImageLoader imageLoader() { return imageLoader; }
            @Override public AppManager appManager() { return appManager; }
            @Override public IRepositoryManager repositoryManager() { return repositoryManager; }
            @Override public RxErrorHandler rxErrorHandler() { return errorHandler; }
            @Override public Gson gson() { return gson; }
            @Override public OkHttpClient okHttpClient() { return client; }
        };
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
