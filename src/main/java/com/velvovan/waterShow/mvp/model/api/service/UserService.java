/*
 * Retrofit interface for account, feedback, version check, payment order and video parsing calls.
 * Each annotation holds a complete address built from the host constants here, so the client's
 * base URL does not apply. Login, registration, password reset and both order calls send an OkHttp
 * RequestBody that the caller builds. The other calls take only String query arguments. Headers
 * given with @Headers are fixed for each method. getFeedbackResult is the only call whose response
 * is parsed into a list.
 */
package com.velvovan.waterShow.mvp.model.api.service;

import com.velvovan.waterShow.mvp.model.entity.AliPayStateResp;
import com.velvovan.waterShow.mvp.model.entity.Feedback;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.User;
import com.velvovan.waterShow.mvp.model.entity.VideoExtractResp;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {

    /**
     * These host constants belong to this interface. CommonService also declares an IP2 with a
     * different value, so check which interface a reference is qualified with. Here IP2 serves the
     * feedback and version calls, and IP3 serves login, registration and password reset.
     */
    String IP2 = "http://api.appvendor.example:8055/";
    String IP3 = "http://api.appvendor.example:1011/";
    /**
     * The only host constant here using https. newSendCode is its only user.
     */
    String IP4 = "https://rubbish.appstudio.example/";

    // 接口
    String BASE_URL = "http://api.appvendor.example:8045/";
    String LOGIN = IP3 + "UserLogin/Login.aspx";
    String REGISTER = IP3 + "UserCreate/Create.aspx";
    String SUBMIT_FEEDBACK = IP2 + "Feedback.aspx";
    String FEEDBACK_RESULT = IP2 + "Ret_Feedback.aspx";
    String VERSION_CODE = IP2 + "APPVersion.aspx";
    String FIND_PSD = IP3 + "UpdatePwd/EditPwd.aspx";
    /**
     * Stands alone without any host prefix and is the POST target of getIiiLabVideoDownloadURL,
     * whose four arguments all go into the query string.
     */
    String IIILAB_VIDEO_DOWNLOAD_URL = "http://service.iiilab.com/video/download";
    String VIDEO_EXTRACT_EXPLAIN = BASE_URL + "WaterMark/getCourse";
    /**
     * ALI_CREATE_ORDER and WX_CREATE_ORDER share BASE_URL and differ only in their paths. Both
     * methods post a JSON body built by the caller.
     */
    String ALI_CREATE_ORDER = BASE_URL + "WaterMarkAliPay/VipCreateOrder";
    String WX_CREATE_ORDER = BASE_URL + "WaterMarkWechatPay/VipPayCreateOrder";

    // 视频解析说明
    @GET(VIDEO_EXTRACT_EXPLAIN)
    Observable<WaterResp> getVideoExtractExplain(@Query("id") String id);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(ALI_CREATE_ORDER)
    Observable<Resp> getAliPayInfo(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(WX_CREATE_ORDER)
    Observable<Resp> getWXPayInfo(@Body RequestBody requestBody);

    // 登录接口
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(LOGIN)
    Observable<User> login(@Query("APP_Name") String appname, @Body RequestBody requestBody);

    // 注册接口
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(REGISTER)
    Observable<Resp> registerAccount(@Query("APP_Name") String appname, @Body RequestBody requestBody);

    // 提交意见反馈
    @GET(SUBMIT_FEEDBACK)
    Observable<Resp> submitFeedback(@Query("FeedbackText") String text, @Query("UserID") String userId,
                                    @Query("Client_Type") String client_type, @Query("APPName") String appname);

    // 获取反馈一览
    @GET(FEEDBACK_RESULT)
    Observable<List<Feedback>> getFeedbackResult(@Query("UserID") String userId, @Query("APPName") String appname);

    // 版本更新接口
    @GET(VERSION_CODE)
    Observable<User> getAppNewVersion(@Query("APP_Name") String app_name);

    // 重置密码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(FIND_PSD)
    Observable<Resp> findPsd(@Query("APP_Name") String appname, @Body RequestBody requestBody);

    @POST(IP4 + "user/sendmsg")
    Observable<Resp> newSendCode(@Query("sign") String sign);

    // 视频解析接口
    @Headers({"Content-TypeBean: application/x-www-form-urlencoded", "Accept: application/json"})
    @POST(IIILAB_VIDEO_DOWNLOAD_URL)
    Observable<VideoExtractResp> getIiiLabVideoDownloadURL(@Query("link") String link, @Query("timestamp") String timestamp,
                                                           @Query("sign") String sign, @Query("client") String client);

    // 获取支付宝支付开关
    @GET("http://bir.appvendor.example/test/IsDiscplay")
    Observable<AliPayStateResp> getAliPayState();
}
