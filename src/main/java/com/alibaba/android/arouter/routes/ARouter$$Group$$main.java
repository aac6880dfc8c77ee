/*
 * Fills the route map with the seven "main" paths, each bound to an activity as RouteType.ACTIVITY
 * with no declared parameter types. A lookup uses the exact key string, such as
 * "/main/videoAddBgm", while the RouteMeta keeps the lowercase copy "/main/videoaddbgm".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvovan.waterShow.mvp.ui.activity.mine.QuestionActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.AddRecordActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.BgmActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.SaveImageActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.SaveVideoActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoAddBgmActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoCupActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/imageSave", RouteMeta.build(RouteType.ACTIVITY, SaveImageActivity.class, "/main/imagesave", "main", null, -1, Integer.MIN_VALUE));
    // QuestionActivity sits in the mine package but is reached through "/main/question", since the
    // group is taken from the path's first segment.
    atlas.put("/main/question", RouteMeta.build(RouteType.ACTIVITY, QuestionActivity.class, "/main/question", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/record", RouteMeta.build(RouteType.ACTIVITY, AddRecordActivity.class, "/main/record", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/videoAddBgm", RouteMeta.build(RouteType.ACTIVITY, VideoAddBgmActivity.class, "/main/videoaddbgm", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/videoBgm", RouteMeta.build(RouteType.ACTIVITY, BgmActivity.class, "/main/videobgm", "main", null, -1, Integer.MIN_VALUE));
    // Keys must stay unique in one map: putting the same path twice would let the later entry
    // replace the earlier one.
    atlas.put("/main/videoCup", RouteMeta.build(RouteType.ACTIVITY, VideoCupActivity.class, "/main/videocup", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/videoSave", RouteMeta.build(RouteType.ACTIVITY, SaveVideoActivity.class, "/main/videosave", "main", null, -1, Integer.MIN_VALUE));
  }
}
