/*
 * Fills the route map with three "water" paths that each open an activity; the root table hands
 * "/water/..." lookups to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvovan.waterShow.mvp.ui.activity.video.ImageAddWaterActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.ImageOutActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.WaterEditActivity;

import java.util.Map;

public class ARouter$$Group$$water implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/water/edit", RouteMeta.build(RouteType.ACTIVITY, WaterEditActivity.class, "/water/edit", "water", null, -1, Integer.MIN_VALUE));
    // The key segment "waterAdd" names the path, not the class: it opens ImageAddWaterActivity,
    // and "/water/waterOut" below opens ImageOutActivity.
    atlas.put("/water/waterAdd", RouteMeta.build(RouteType.ACTIVITY, ImageAddWaterActivity.class, "/water/wateradd", "water", null, -1, Integer.MIN_VALUE));
    atlas.put("/water/waterOut", RouteMeta.build(RouteType.ACTIVITY, ImageOutActivity.class, "/water/waterout", "water", null, -1, Integer.MIN_VALUE));
  }
}
