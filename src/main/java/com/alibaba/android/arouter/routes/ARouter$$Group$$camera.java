/*
 * Fills a caller-supplied route map with four camera paths, each pointing to an activity class.
 * The root table maps the group name "camera" to this class, so the map is filled when a path
 * starting with "/camera/" is looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvovan.waterShow.app.shoot.PhotoWaterActivity;
import com.velvovan.waterShow.app.shoot.PhotoWaterEditActivity;
import com.velvovan.waterShow.app.shoot.ShootActivity;
import com.velvovan.waterShow.app.workImageAdd.ImageAddWorkActivity;

import java.util.Map;

public class ARouter$$Group$$camera implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/camera/photoWater", RouteMeta.build(RouteType.ACTIVITY, PhotoWaterActivity.class, "/camera/photowater", "camera", null, -1, Integer.MIN_VALUE));
    atlas.put("/camera/photoWaterEdit", RouteMeta.build(RouteType.ACTIVITY, PhotoWaterEditActivity.class, "/camera/photowateredit", "camera", null, -1, Integer.MIN_VALUE));
    atlas.put("/camera/shoot", RouteMeta.build(RouteType.ACTIVITY, ShootActivity.class, "/camera/shoot", "camera", null, -1, Integer.MIN_VALUE));
    // Group membership follows the path prefix, not the Java package: this activity lives outside
    // the shoot package yet still belongs to this group.
    atlas.put("/camera/work", RouteMeta.build(RouteType.ACTIVITY, ImageAddWorkActivity.class, "/camera/work", "camera", null, -1, Integer.MIN_VALUE));
  }
}
