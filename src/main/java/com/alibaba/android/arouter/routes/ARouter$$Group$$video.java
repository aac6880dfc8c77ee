/*
 * Puts five "video" paths into the route map, each bound to an activity with the same build
 * arguments apart from class and path. The root table routes any "/video/" path here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvovan.waterShow.mvp.ui.activity.mine.VideoDetailActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoAddWaterActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoCaseActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoExtraActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoOutWaterActivity;

import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/video/addWater", RouteMeta.build(RouteType.ACTIVITY, VideoAddWaterActivity.class, "/video/addwater", "video", null, -1, Integer.MIN_VALUE));
    atlas.put("/video/case", RouteMeta.build(RouteType.ACTIVITY, VideoCaseActivity.class, "/video/case", "video", null, -1, Integer.MIN_VALUE));
    // VideoDetailActivity is imported from the mine package; its route still sits in this group
    // because its path starts with "/video/".
    atlas.put("/video/detail", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/video/detail", "video", null, -1, Integer.MIN_VALUE));
    atlas.put("/video/outWater", RouteMeta.build(RouteType.ACTIVITY, VideoOutWaterActivity.class, "/video/outwater", "video", null, -1, Integer.MIN_VALUE));
    // This is a different path from "/videoExtract/explain": its first segment is "video", so it
    // is served by this class rather than the videoExtract group.
    atlas.put("/video/videoExtract", RouteMeta.build(RouteType.ACTIVITY, VideoExtraActivity.class, "/video/videoextract", "video", null, -1, Integer.MIN_VALUE));
  }
}
