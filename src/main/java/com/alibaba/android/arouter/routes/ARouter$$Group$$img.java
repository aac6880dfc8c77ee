/*
 * Adds one entry, "/img/mosaic" to ImageMosaicActivity, to the route map passed in; only paths
 * whose first segment is exactly "img" reach this class through the root table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvovan.waterShow.mvp.ui.activity.video.ImageMosaicActivity;

import java.util.Map;

public class ARouter$$Group$$img implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/img/mosaic", RouteMeta.build(RouteType.ACTIVITY, ImageMosaicActivity.class, "/img/mosaic", "img", null, -1, Integer.MIN_VALUE));
  }
}
