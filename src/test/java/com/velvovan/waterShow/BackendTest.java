/*
 * Runs MainActivity and the case screens it opens under Robolectric against the replacement server
 * held by the TestServer rule, and checks what the app requests and shows. One test compares the
 * request paths the server records over two starts of the same day. Another reads tab 0's lists
 * once loaded, then opens a video case and an image case and checks the URL each one receives. The
 * third drives pull to refresh first with the server up and then after stopping it. Each test
 * hands TestServer.await a condition over the recorded calls or the views.
 */
package com.velvovan.waterShow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.mvp.ui.activity.MainActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.ImgCaseActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoCaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app joined to the replacement server: start statistics, tab 0's lists and cases, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
  /**
   * The rule's own server field is the replacement server, so calls and base URL are read as
   * server.server.
   */
  @Rule public TestServer server = new TestServer();
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startSendsStatisticsOnceAndStoresTheAdSwitch() {
    // Seeding true means the later check can only pass once the server's value, false, has been
    // written, not merely because the key was missing.
    BaseSharedPreference adv = new BaseSharedPreference(app, "isAdv");
    adv.saveBoolean("isAdv", true);
    Robolectric.buildActivity(MainActivity.class).setup();
    TestServer.await("start calls", () -> server.server.calls().size() == 4 + 3); // + tab 0's three lists
    List<String> calls = server.server.calls();
    String name = "%E6%B0%B4%E5%8D%B0%E7%A7%80"; // 水印秀
    // Each path is matched exactly, query string included, so a change of parameter order or
    // encoding in a start report fails here.
    assertTrue(calls.contains("/API/Insert_Activation.aspx?APPName=" + name + "&Client_type=Android&pid=default"));
    assertTrue(calls.contains("/UserLogin/lasttime.aspx?appname=" + name + "&acount="));
    assertTrue(calls.contains("/API/DownLoad_Open.aspx?AppName=" + name + "&StoreName=default&Version=1.0"));
    assertTrue(calls.contains("/api/adv/GetAdvControll.aspx?appname=" + name + "&typeid=1&location=1"));
    TestServer.await("the server's ad switch (off) stored", () -> !adv.getBoolean("isAdv", true));

    // A second start the same day: no first-open nor today's-first-open report again.
    Robolectric.buildActivity(MainActivity.class).setup();
    // A second start on the same day adds only two start reports, activation and the ad query,
    // plus tab 0's same three list requests; sizes are counted relative to the first start's
    // total.
    TestServer.await("second start", () -> server.server.calls().size() == calls.size() + 2 + 3);
    // The calls after the first start's seven, which the counts below inspect.
    List<String> again = server.server.calls().subList(calls.size(), server.server.calls().size());
    assertEquals(1, again.stream().filter(c -> c.startsWith("/API/Insert_Activation.aspx")).count());
    assertEquals(1, again.stream().filter(c -> c.startsWith("/api/adv/")).count());
    assertFalse(again.stream().anyMatch(c -> c.startsWith("/UserLogin/lasttime") || c.startsWith("/API/DownLoad_Open")));
  }

  @Test
  public void tabZeroShowsServerListsAndCasesOpenWithTheirUrl() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView videos = main.findViewById(R.id.rv_videoCase), images = main.findViewById(R.id.rv_imgCase);
    // loaded needs both lists and the banner, so the titles read next come from the server's data
    // and not from an empty screen.
    TestServer.await("lists", () -> loaded(main));
    assertEquals("视频去水印示例一", title(videos, 0));
    assertEquals("图片去水印示例二", title(images, 1));

    // Child 1 of the video list is the second case, whose URL must end in video_case2.
    videos.getChildAt(1).performClick();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(VideoCaseActivity.class.getName(), next.getComponent().getClassName());
    // The expected URL is built from the server's base URL, because the intent extra must equal it
    // exactly.
    String url = server.server.baseUrl() + "/media/video_case2.mp4";
    assertEquals(url, next.getStringExtra("videoUrl"));
    VideoCaseActivity video = Robolectric.buildActivity(VideoCaseActivity.class, next).setup().get();
    // The player view must hold the same URL that the intent carried.
    assertEquals(url, ((JCVideoPlayerStandard) video.findViewById(R.id.jc_video)).url);

    images.getChildAt(0).performClick();
    next = shadowOf(app).getNextStartedActivity();
    assertEquals(ImgCaseActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(server.server.baseUrl() + "/media/img_case1_after.png", next.getStringExtra("imgPath"));
    ImageView picture = Robolectric.buildActivity(ImgCaseActivity.class, next).setup().visible().get().findViewById(R.id.imageView);
    // the server's 400x300 picture replaces the square loading placeholder
    TestServer.await("picture", () -> picture.getDrawable().getIntrinsicWidth() > picture.getDrawable().getIntrinsicHeight());
  }

  @Test
  public void pullToRefreshEndsWhenListsArriveAndTimesOutWithoutServer() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestServer.await("lists", () -> loaded(main));
    TwinklingRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
    // The refresh header is taken as the layout's last child; its height above 0 means refreshing
    // and 0 means the refresh ended.
    View header = refresh.getChildAt(refresh.getChildCount() - 1);
    String notSmooth = app.getString(R.string.network_not_smooth);

    refresh.startRefresh();
    assertTrue(header.getLayoutParams().height > 0);
    TestServer.await("refresh ended", () -> header.getLayoutParams().height == 0);
    // Six /WaterMark/ requests in all: three from the start and three from this refresh.
    TestServer.await("lists asked again", () -> server.server.calls().stream().filter(c -> c.startsWith("/WaterMark/")).count() == 6);
    // Advancing the clock three seconds checks that a refresh which ended normally does not later
    // raise the network_not_smooth toast.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertNotEquals(notSmooth, ShadowToast.getTextOfLatestToast());

    // With the server stopped the refresh's requests fail: net_error appears while the header
    // stays open, and only the three-second advance ends it with network_not_smooth and height 0.
    server.server.stop();
    refresh.startRefresh();
    TestServer.await("banner error", () -> app.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));
    assertTrue("still refreshing", header.getLayoutParams().height > 0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(notSmooth, ShadowToast.getTextOfLatestToast());
    assertEquals(0, header.getLayoutParams().height);
  }

  /** Tab 0 shows the server's two video cases, two image cases and two banner pictures. */
  private static boolean loaded(MainActivity main) {
    // The banner widget's first child is a ViewPager whose adapter count is the number of banner
    // pictures.
    ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
    // getChildCount counts laid-out rows, so each list must show exactly two.
    return ((RecyclerView) main.findViewById(R.id.rv_videoCase)).getChildCount() == 2
        && ((RecyclerView) main.findViewById(R.id.rv_imgCase)).getChildCount() == 2
        && banner.getAdapter() != null && banner.getAdapter().getCount() == 2;
  }

  /**
   * i is a child index of the laid-out rows, which equals the item position only while the list
   * has not scrolled.
   */
  private static String title(RecyclerView list, int i) {
    return ((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
  }
}
