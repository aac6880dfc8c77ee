/*
 * Declares the two Retrofit POST endpoints behind billing: one reports a completed purchase and
 * one returns the sellable goods, both taking a form body and answering with a GoogleBean.
 */
package com.velvovan.waterShow.app.google;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GoogleApi {
    String IP = "https://api.shop.example/";

    @POST("app/google.products")
    Observable<GoogleBean<Object>> products(@Body RequestBody requestBody);

    @POST("app/google.goods")
    Observable<GoogleBean<List<Goods>>> goods(@Body RequestBody requestBody);


}
