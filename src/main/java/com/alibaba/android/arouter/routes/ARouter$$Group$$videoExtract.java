/*
 * Registers "/videoExtract/explain" for VideoExtractExplainActivity; the RouteMeta carries the
 * lowercase group "videoextract" and path, while the map key and the root table's group key keep
 * the capital E.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoExtractExplainActivity;

import java.util.Map;

public class ARouter$$Group$$videoExtract implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/videoExtract/explain", RouteMeta.build(RouteType.ACTIVITY, VideoExtractExplainActivity.class, "/videoextract/explain", "videoextract", null, -1, Integer.MIN_VALUE));
  }
}
