/*
 * Registers the seventeen "mine" paths by putting one RouteMeta per path into the map it receives.
 * The root table sends any path beginning "/mine/" to this class, and a lookup asks for the target
 * by that exact key. Every entry uses RouteType.ACTIVITY, a null parameter map, priority -1 and
 * Integer.MIN_VALUE as the extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvovan.waterShow.mvp.ui.activity.mine.AboutActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.FastLoginActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.FeedbackActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.ForgetPsdActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.ImageDetailActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.LoginActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.MyImageActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.MyWaterActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.OtherLoginActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.PayActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.PayMonthActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.PayRecordActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.PrivacyPolicyActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.RegisterActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.VideoWorkActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.WaterDetailActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.WaterListActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Writes into the map it is handed and returns nothing; calling it twice just re-puts the same
   * seventeen keys with fresh RouteMeta objects.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/mine/about", "mine", null, -1, Integer.MIN_VALUE));
    // The path and class name need not match: "/mine/card" opens PayMonthActivity, so search by
    // path when tracing which screen a route starts.
    atlas.put("/mine/card", RouteMeta.build(RouteType.ACTIVITY, PayMonthActivity.class, "/mine/card", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/fastLogin", RouteMeta.build(RouteType.ACTIVITY, FastLoginActivity.class, "/mine/fastlogin", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/mine/feedback", "mine", null, -1, Integer.MIN_VALUE));
    // Here too the path word differs from the class, and the stored path is the lowercase
    // "/mine/findpsd".
    atlas.put("/mine/findPsd", RouteMeta.build(RouteType.ACTIVITY, ForgetPsdActivity.class, "/mine/findpsd", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/mine/login", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/myImage", RouteMeta.build(RouteType.ACTIVITY, MyImageActivity.class, "/mine/myimage", "mine", null, -1, Integer.MIN_VALUE));
    // Similar keys such as "/mine/myImage" and "/mine/myImageDetail" are distinct map entries; a
    // lookup must match the whole string.
    atlas.put("/mine/myImageDetail", RouteMeta.build(RouteType.ACTIVITY, ImageDetailActivity.class, "/mine/myimagedetail", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/myWater", RouteMeta.build(RouteType.ACTIVITY, MyWaterActivity.class, "/mine/mywater", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/myWaterDetail", RouteMeta.build(RouteType.ACTIVITY, WaterDetailActivity.class, "/mine/mywaterdetail", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/otherLogin", RouteMeta.build(RouteType.ACTIVITY, OtherLoginActivity.class, "/mine/otherlogin", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/pay", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/mine/pay", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/payRecord", RouteMeta.build(RouteType.ACTIVITY, PayRecordActivity.class, "/mine/payrecord", "mine", null, -1, Integer.MIN_VALUE));
    // This path is already lowercase with an underscore, so the key and the stored path are
    // identical strings, unlike the mixed-case entries above.
    atlas.put("/mine/privacy_policy", RouteMeta.build(RouteType.ACTIVITY, PrivacyPolicyActivity.class, "/mine/privacy_policy", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/mine/register", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/videoWorks", RouteMeta.build(RouteType.ACTIVITY, VideoWorkActivity.class, "/mine/videoworks", "mine", null, -1, Integer.MIN_VALUE));
    // WaterListActivity comes from the video package, yet it belongs to "mine" because only the
    // "/mine/" prefix decides the group.
    atlas.put("/mine/waterList", RouteMeta.build(RouteType.ACTIVITY, WaterListActivity.class, "/mine/waterlist", "mine", null, -1, Integer.MIN_VALUE));
  }
}
