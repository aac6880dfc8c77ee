/*
 * Registers the single "/image/case" path for ImgCaseActivity in the route map; the "image" key in
 * the root table leads here, apart from the similarly named "img" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvovan.waterShow.mvp.ui.activity.video.ImgCaseActivity;

import java.util.Map;

public class ARouter$$Group$$image implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/image/case", RouteMeta.build(RouteType.ACTIVITY, ImgCaseActivity.class, "/image/case", "image", null, -1, Integer.MIN_VALUE));
  }
}
