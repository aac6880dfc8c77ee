/*
 * Adds an interceptor that reads the waterShow.server property on every request, so changing the
 * property takes effect without rebuilding the client.
 */
package com.velvovan.waterShow.app.config;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 服务器地址设置：系统属性 waterShow.server（如 http://127.0.0.1:8080）设置后，
 * 应用构建的每个 OkHttp 客户端都把请求发到该地址（保留路径与参数）；未设置时使用代码里的主机。
 */
public class ServerSetting {
    public static final String PROPERTY = "waterShow.server";

    public static OkHttpClient.Builder apply(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> {
            Request request = chain.request();
            String server = System.getProperty(PROPERTY);
            HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
            if (target != null) {
                HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        });
    }
}
