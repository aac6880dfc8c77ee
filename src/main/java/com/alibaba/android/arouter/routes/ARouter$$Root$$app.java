/*
 * Maps each group name to the class that fills that group's routes, giving eight groups in all.
 * The router looks here by a path's first segment, then instantiates the listed class and calls
 * its loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("camera", ARouter$$Group$$camera.class);
    routes.put("image", ARouter$$Group$$image.class);
    routes.put("img", ARouter$$Group$$img.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("video", ARouter$$Group$$video.class);
    routes.put("videoExtract", ARouter$$Group$$videoExtract.class);
    routes.put("water", ARouter$$Group$$water.class);
  }
}
