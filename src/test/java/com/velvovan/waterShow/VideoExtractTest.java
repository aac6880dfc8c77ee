/*
 * Tests the video-extract screen reached from the main screen's first tab, against the local
 * replacement server started by the TestServer rule. Before each test, shared preferences are set
 * to a logged-in user with a fixed phone number. The open and extract helpers drive the UI. Server
 * requests are checked through the list of request paths and queries the server has recorded,
 * which covers the key fetch, the signed download call, the usage count and the daily quota.
 */
package com.velvovan.waterShow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.app.utils.DigestUtils;
import com.velvovan.waterShow.mvp.presenter.VideoExtraPresenter;
import com.velvovan.waterShow.mvp.ui.activity.MainActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoExtraActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoExtractExplainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/** Extracting a video from a shared link (tab 0, /video/videoExtract) and its tutorial. */
@RunWith(RobolectricTestRunner.class)
public class VideoExtractTest {
  /**
   * This number is stored as the username, reported by the count call, and given the paid
   * membership in the quota test.
   */
  private static final String PHONE = "13800000061";
  /**
   * A fresh server is started for each test, with its own temporary state directory, and the
   * waterShow.server system property is set to its base URL.
   */
  @Rule public TestServer server = new TestServer();
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void login() {
    // The screens read login state from these preference files, so the flags are written before
    // any activity is built.
    new BaseSharedPreference(app, "isLogin").saveBoolean("isLogin", true);
    new BaseSharedPreference(app, "username").saveString("username", PHONE);
  }

  @Test
  public void extractFromPastedTextThenSaveAndCopy() throws Exception {
    VideoExtraActivity x = open();
    RecyclerView icons = x.findViewById(R.id.recyclerView);
    // The platform icons come from the server asynchronously; exactly two rows mean the list has
    // loaded.
    TestServer.await("platform icons", () -> icons.getChildCount() == 2);
    assertEquals("抖音", ((TextView) icons.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

    String video = extract(x, "长按复制此条消息，打开抖音搜索 https://v.douyin.com/demo01/ 直接观看视频！");
    assertEquals(server.server.baseUrl() + "/media/extract1.mp4", video);
    // The key request's appname is the upper-case MD5 hex of the app_name string, recomputed here
    // the same way.
    assertTrue(server.server.calls().contains("/encryption/getKeys?appname=" + DigestUtils.md5Hex(app.getString(R.string.app_name)).toUpperCase()));
    // The download request carries the shared link URL-encoded as its first parameter, followed by
    // further parameters.
    assertTrue("signed with the keys", server.server.calls().stream().anyMatch(c -> c.startsWith("/video/download?link=https%3A%2F%2Fv.douyin.com%2Fdemo01%2F&")));
    // The count call is awaited separately, since it can arrive after the preview is already
    // showing; it must end with this test's username.
    TestServer.await("count call", () -> server.server.calls().stream().anyMatch(c -> c.startsWith("/extract/add?") && c.endsWith("username=" + PHONE)));

    // saved into the Movies collection through DownUtils
    ShadowContentResolver resolver = shadowOf(app.getContentResolver());
    // The URI registered below must equal the one the insert returns, so the id sequence is pinned
    // first.
    resolver.setNextDatabaseIdForInserts(0); // the insert answers .../1
    ByteArrayOutputStream saved = new ByteArrayOutputStream();
    // Bytes written to this URI through the content resolver are captured in saved instead of
    // being discarded.
    resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), saved);
    click(x, R.id.tv_saveToLocal);
    TestServer.await("saved", () -> "视频已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    File copy = new File(app.getFilesDir(), "saved.mp4");
    // duration runs ffprobe on a file path, so the captured bytes are written to a real file
    // first.
    Files.write(copy.toPath(), saved.toByteArray());
    assertEquals(2.0, VideoJobsTest.duration(copy.getPath()), 0.2);

    click(x, R.id.tv_copyLink);
    ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(video, clip.getPrimaryClip().getItemAt(0).getText().toString());

    click(x, R.id.iv_lookTeach);
    // The tutorial screen is built from the intent the click recorded on the application shadow.
    VideoExtractExplainActivity explain = Robolectric.buildActivity(VideoExtractExplainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    JCVideoPlayerStandard course = explain.findViewById(R.id.jc_video);
    // Both visibility and the URL are awaited, because the course address reaches the player only
    // after a server reply.
    TestServer.await("course", () -> course.isShown() && (server.server.baseUrl() + "/media/course15.mp4").equals(course.url));
  }

  @Test
  public void unknownLinkFailsAndTheDailyQuotaRefuses() throws Exception {
    VideoExtraActivity x = open();
    // With an empty input field, pressing extract only shows the prompt toast.
    click(x, R.id.btn_extract);
    assertEquals(app.getString(R.string.please_enter_video_link), ShadowToast.getTextOfLatestToast());

    ((EditText) x.findViewById(R.id.et_videoPath)).setText("https://v.example.com/unknown");
    click(x, R.id.btn_extract);
    TestServer.await("failure", () -> "链接无法解析".equals(ShadowToast.getTextOfLatestToast()));
    // After a failed parse, the save row stays hidden.
    assertFalse(x.findViewById(R.id.ll_save).isShown());

    // without VIP: three extractions a day, and an unknown link used none of them
    for (int i = 0; i < 3; i++) extract(x, "https://v.kuaishou.com/demo02");
    // Snapshot of the key-request count after the three free extractions, so the fourth attempt
    // can be shown to make no request.
    long keys = keyCalls();
    click(x, R.id.btn_extract);
    assertEquals(app.getString(R.string.hurry_up_lifetime_vip), ShadowToast.getTextOfLatestToast());
    // Idling first lets any queued request run, so an unchanged count proves the refusal happened
    // before the network.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("refused before the key call", keys, keyCalls());

    // a monthly VIP extracts on its own count
    server.recordPaidMembership(PHONE, app.getString(R.string.app_name), 30, "月度VIP");
    VideoExtraActivity vip = open();
    // mPresenter is a private field of BaseActivity, read by reflection; VIP status arrives
    // asynchronously, so it is awaited before extracting.
    VideoExtraPresenter presenter = (VideoExtraPresenter) VideoJobsTest.field(BaseActivity.class, vip, "mPresenter");
    TestServer.await("VIP days", presenter::isVip);
    // This extraction succeeds although the free quota is used up.
    extract(vip, "https://v.kuaishou.com/demo02");

    // the tutorial with the server out of reach shows its error state
    server.server.stop();
    // Clearing the earlier launches makes the next popped intent the tutorial opened by this
    // click.
    shadowOf(app).clearNextStartedActivities();
    click(vip, R.id.iv_lookTeach);
    VideoExtractExplainActivity explain = Robolectric.buildActivity(VideoExtractExplainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    TestServer.await("error state", () -> explain.findViewById(R.id.again_load).isShown());
  }

  /**
   * Counts the recorded key requests, whatever their query.
   */
  private long keyCalls() {
    return server.server.calls().stream().filter(c -> c.startsWith("/encryption/getKeys")).count();
  }

  /** Tab 0's "extract a video" entry. */
  private VideoExtraActivity open() {
    // A fresh main screen each time, so the entry is reached the way a user would reach it.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    click(main, R.id.rl_videoExtra);
    return Robolectric.buildActivity(VideoExtraActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
  }

  /** Pastes the text, extracts, and returns the previewed video's URL. */
  private static String extract(VideoExtraActivity x, String text) {
    JCVideoPlayerStandard player = x.findViewById(R.id.jc_video);
    // Resetting url means the wait below cannot be met by the previous extraction's preview.
    player.url = null;
    ((EditText) x.findViewById(R.id.et_videoPath)).setText(text);
    click(x, R.id.btn_extract);
    // Extraction is done only when both the URL is set and the save row is visible.
    TestServer.await("preview", () -> player.url != null && x.findViewById(R.id.ll_save).isShown());
    return player.url;
  }

  /**
   * Idles before the click so queued posts have run, and after it so the handlers' results are
   * delivered.
   */
  private static void click(Activity a, int id) {
    shadowOf(Looper.getMainLooper()).idle();
    a.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
