/*
 * Retrofit interface for the app's general HTTP calls: ad switches, activation statistics, account
 * logout, video key and count calls, and lists of watermarks, stickers, music, VIP price,
 * questions, recommendations and home images. Every annotation holds a complete address built from
 * host constants declared here, so Retrofit uses it in place of the client's base URL. Each method
 * returns an RxJava Observable that sends its request only when subscribed. Arguments become query
 * parameters, except in logoutAccount, which alone sends a caller-built body.
 */
package com.velvovan.waterShow.mvp.model.api.service;

import com.velvovan.waterShow.app.shoot.PhotoWaterResp;
import com.velvovan.waterShow.mvp.model.entity.LogoutAccountResp;
import com.velvovan.waterShow.mvp.model.entity.Music;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.Resp2;
import com.velvovan.waterShow.mvp.model.entity.StickerResp;
import com.velvovan.waterShow.mvp.model.entity.VipPriceResp;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonService {
    /**
     * The host prefixes IP4 to IP6 are joined to relative paths in the annotations below. Each
     * ends with a slash, so the paths after them start without one.
     */
    public static final String IP4 = "http://admin.adminsite.example/";
    public static final String IP5 = "http://user.appvendor.example/";
    public static final String IP6 = "http://rubbish.appstudio.example/";
    /**
     * Used unchanged as the POST target of addVideoExtraCount, with no host prefix joined to it.
     */
    String ADD_VIDEO_EXTRA_COUNT = "http://web.appvendor.example/extract/add";
    // 各种开关
    @GET(IP4 + "api/adv/GetAdvControll.aspx")
    Observable<Resp>  advSwitch(@Query("appname")String appname, @Query("typeid")String typeid,@Query("location")String location);

    /************************ 统计 **************************/

    String IP2 = "http://api.appvendor.example:1013/";
    /**
     * IP2 and IP3 name the same host on different ports. IP2 serves the activation statistics
     * calls, and IP3 serves only the logout call.
     */
    String IP3 = "http://api.appvendor.example:1011/";
    // 首次激活
    @GET(IP2 + "API/DownLoad_Open.aspx")
    Observable<Resp>  firstOpenStatics(@Query("AppName")String appname, @Query("StoreName") String store_name,
                                       @Query("Version") String version);
    // 今天首次激活
    @GET(IP5 + "UserLogin/lasttime.aspx")
    Observable<Resp>  todayFirstOpenStatics(@Query("appname")String appname, @Query("acount")String acount);

    // 宣传渠道
    @GET(SET_STATICS)
    Observable<Resp>  setStatics(@Query("APPName")String appname, @Query("Client_type") String client_type,
                                 @Query("pid") String pid);

    /**
     * Separate from Api.BASE_URL and from UserService's constant of the same name. Each constant
     * built from it below is the full address of one GET method in this interface.
     */
    String BASE_URL = "http://api.appvendor.example:8045/";
    /**
     * Holds the same address as the path in firstOpenStatics's annotation.
     */
    String DOWNLOAD_STATICS = IP2 + "API/DownLoad_Open.aspx";
    /**
     * setStatics refers to this constant above its declaration. That is allowed because an
     * interface field with a string initializer is a compile-time constant.
     */
    String SET_STATICS = IP2 + "API/Insert_Activation.aspx";
    String VIDEO_CASE = BASE_URL + "WaterMark/GetMaterMarkVideo";
    String IMAGE_CASE = BASE_URL + "WaterMark/GetMaterMarkDisPlayImg";
    String BANNER = BASE_URL + "WaterMark/GetMaterMarkImg";
    String STICKER = BASE_URL + "WaterMark/GetStickImgAll";
    String MUSIC_LIST = BASE_URL + "WaterMark/GetMusicInfo";
    /**
     * vipPrice sends AppName with a capital A, while getVipTime sends appName. Retrofit passes
     * query names exactly as written, so each must match what its endpoint reads.
     */
    String VIP_PRICE = BASE_URL + "WaterMark/GetVIPPrice";
    /**
     * Target of getWaterAll, which both WaterLibModel and WaterListModel call.
     */
    String WATER_ALL = BASE_URL + "WaterMark/GetWaterMarkAll";
    String QUESTION = BASE_URL + "WaterMark/GetProblem";
    String RECOMMEND = BASE_URL + "WaterMark/GetRecommend";
    String PLATFORM_LIST = BASE_URL + "WonderFulPrint/getIcon";
    String RECOMMEND_MUSIC_TYPE = BASE_URL + "MusicInfo/GetMusicType";
    String HOME_HOT = BASE_URL + "SysImg/getall";
    String VIP_TIME = BASE_URL + "User/GetVIPInfo";

    // 注销登录
    @POST(IP3 + "LogOffUser/LogOff.aspx")
    Observable<LogoutAccountResp>  logoutAccount(@Body RequestBody requestBody);

    @POST(ADD_VIDEO_EXTRA_COUNT)
    Observable<Resp2> addVideoExtraCount(@Query("appname")String appname, @Query("username") String username);

    // 获取要进行分段的视频加密key
    @POST(IP6 + "encryption/getKeys")
    Observable<Resp2>  getExtraVideoKey(@Query("appname")String appname);

    /**
     * 获取视频水印列表
     *
     * @return
     */
    @GET(VIDEO_CASE)
    Observable<WaterResp> getCase();

    /**
     * 获取图片水印列表
     *
     * @return
     */
    @GET(IMAGE_CASE)
    Observable<WaterResp> getImgCase();

    /**
     * 获取Banner
     *
     * @return
     */
    @GET(BANNER)
    Observable<WaterResp> getBanner();

    /**
     * 获取贴纸列表
     *
     * @return
     */
    @GET(STICKER)
    Observable<StickerResp> getStickerList();

    /**
     * 获取音乐数据
     *
     * @return
     */
    @GET(MUSIC_LIST)
    Observable<Music> getMusic();

    /**
     * 获取VIP价格
     *
     * @return
     */
    @GET(VIP_PRICE)
    Observable<VipPriceResp> vipPrice(@Query("AppName") String appname, @Query("version") String version);

    /**
     * 获取首页站内资源水印列表
     *
     * @return
     */
    @GET(WATER_ALL)
    Observable<WaterResp> getWaterAll();

    /**
     * 获取问答
     *
     * @return
     */
    @GET(QUESTION)
    Observable<Resp> getProblem();

    /**
     * 获取精选推荐页面数据
     *
     * @return
     */
    @GET(RECOMMEND)
    Observable<WaterResp> getRecommend();

    /**
     * 获取推荐音乐id
     *
     * @return
     */
    @GET(RECOMMEND_MUSIC_TYPE)
    Observable<Music> getRecommendMusic();

    /**
     * 各平台列表信息
     *
     * @return
     */
    @GET(PLATFORM_LIST)
    Observable<Resp> getPlatformList();

    /**
     * 首页热门推荐图片
     *
     * @return
     */
    @GET(HOME_HOT)
    Observable<Resp> getHot();

    /**
     * The query string is written into the annotation itself, so this call takes no arguments and
     * always sends the same parameter. The address uses none of the host constants.
     */
    @GET("http://web.appvendor.example:8045/CustomMake/GetWaterMarkDataList?vorsion=1.1")
    Observable<PhotoWaterResp> getPhotoWater();

    /**
     * 会员剩余时间
     *
     * @return
     */
    @GET(VIP_TIME)
    Observable<Resp> getVipTime(@Query("appName")String appname, @Query("userPhone")String userPhone);
}
