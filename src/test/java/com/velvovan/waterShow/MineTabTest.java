/*
 * Tests each entry of the Mine tab in Robolectric. openFromMine builds MainActivity, switches to
 * the Mine tab, clicks an entry and builds the screen it started. The tests seed real files with
 * png (ImageIO) and mp4 (an ffmpeg process) into cache folders or the shared WORK_PATH folder.
 * They then check listing, detail screens, sharing through a content URI and deletion through the
 * confirm popup. The FAQ, feedback and about screens run against the TestServer rule. One test
 * stops it and restarts a ReplacementServer over the same stateDir to inject a reply. The click
 * and openFromMine helpers idle the main looper so posted work runs between steps.
 */
package com.velvovan.waterShow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.ReplacementServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.io.ByteStreams;
import com.kennyc.view.MultiStateView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.waterShow.app.BaseConstants;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.mvp.ui.activity.MainActivity;
import com.velvovan.waterShow.mvp.ui.activity.SplashActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.AboutActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.FeedbackActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.ImageDetailActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.MyImageActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.MyWaterActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.PrivacyPolicyActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.QuestionActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.VideoDetailActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.VideoWorkActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.WaterDetailActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.ImageAddWaterActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoAddWaterActivity;
import com.velvovan.waterShow.mvp.ui.widget.WaterView;
import com.velvovan.waterShow.mvp.ui.widget.WaterViewLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab (tab 3) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
  @Rule public TestServer server = new TestServer();
  private static final String PHONE = "13800000005";
  /**
   * A field initializer, evaluated once for each test's new instance.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void myWatermarksListPickUseAndDelete() throws Exception {
    // Folder 106 feeds the made tab and folder 105 the upload tab, as the counts below show. The
    // made watermark is 6 wide and the others 8, so width later tells which image was placed.
    File made = png(GeneralUtils.getCacheFilePath(app, 106) + "made.png", 6);
    File uploaded = png(GeneralUtils.getCacheFilePath(app, 105) + "up.png", 8);
    File picked = png(app.getCacheDir() + "/picked.png", 8);
    File video = mp4(app.getCacheDir() + "/v.mp4");
    // Storage permissions are granted before the screen opens, so no permission request
    // intervenes.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    ActivityController<MyWaterActivity> c = openFromMine(R.id.tv_myWater, MyWaterActivity.class);
    MyWaterActivity mine = c.get();
    RecyclerView list = mine.findViewById(R.id.recyclerView);
    // Only made.png is in the made folder, which is the tab shown first.
    assertEquals("made tab first", 1, list.getAdapter().getItemCount());
    click(mine, R.id.rb_myUpload);
    assertEquals(1, list.getAdapter().getItemCount());

    click(mine, R.id.tv_right); // add pictures
    ShadowActivity.IntentForResult pick = shadowOf(mine).getNextStartedActivityForResult();
    // Code 17 is the picture picker's request.
    assertEquals(17, pick.requestCode);
    // Pauses and resumes around the result as a real return would. The list count only updates
    // after the upload tab is clicked again, which reloads it.
    c.pause();
    shadowOf(mine).receiveResult(pick.intent, Activity.RESULT_OK, picked(picked, "image/png"));
    c.resume();
    assertTrue("copied into the upload folder", new File(GeneralUtils.getCacheFilePath(app, 105) + "picked.png").isFile());
    assertTrue("the upload tab stays chosen", ((RadioButton) mine.findViewById(R.id.rb_myUpload)).isChecked());
    click(mine, R.id.rb_myUpload);
    assertEquals(2, list.getAdapter().getItemCount());

    click(mine, R.id.rb_myMake);
    // Row 0 of the made tab opens the detail screen with the file's path as imagePath.
    list.getChildAt(0).performClick();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(made.getPath(), next.getStringExtra("imagePath"));
    WaterDetailActivity detail = Robolectric.buildActivity(WaterDetailActivity.class, next).setup().get();

    click(detail, R.id.tv_useVideo);
    pick = shadowOf(detail).getNextStartedActivityForResult();
    // Code 12 picks a video. The result opens the video editor with videoPath, and the chosen
    // watermark is already placed first.
    assertEquals(12, pick.requestCode);
    shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, picked(video, "video/mp4"));
    next = shadowOf(app).getNextStartedActivity();
    assertEquals(VideoAddWaterActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(video.getPath(), next.getStringExtra("videoPath"));
    VideoAddWaterActivity videoEditor = Robolectric.buildActivity(VideoAddWaterActivity.class, next).setup().get();
    List<WaterView> placed = ((WaterViewLayout) videoEditor.findViewById(R.id.sticker_layout)).getWaterViewList();
    assertEquals(made.getPath(), placed.get(0).getImgPath());

    click(detail, R.id.tv_useImg);
    pick = shadowOf(detail).getNextStartedActivityForResult();
    // Code 14 picks a photo and opens the image editor with entryType 1.
    assertEquals(14, pick.requestCode);
    shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, picked(picked, "image/png"));
    next = shadowOf(app).getNextStartedActivity();
    assertEquals(ImageAddWaterActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1, next.getIntExtra("entryType", 0));
    ImageAddWaterActivity imageEditor = Robolectric.buildActivity(ImageAddWaterActivity.class, next).setup().get();
    // The editor tree is searched for a bitmap 6 wide, the made watermark, since the photo is 8
    // wide.
    assertTrue("the watermark is laid on the photo", hasBitmapOfWidth(imageEditor.findViewById(R.id.photoEditorView), 6));

    click(detail, R.id.ll_del);
    // btn_cancel dismisses the delete popup; btn_logOut is that popup's confirm button.
    popupButton(R.id.btn_cancel).performClick();
    assertTrue("cancel keeps it", made.isFile());
    click(detail, R.id.ll_del);
    popupButton(R.id.btn_logOut).performClick();
    assertFalse(made.exists());
    assertTrue(detail.isFinishing());
    assertTrue("uploads stay", uploaded.isFile());
    // Pause and resume reload the list, which is now empty because only the made file was deleted.
    c.pause().resume();
    assertEquals(0, list.getAdapter().getItemCount());
    // Index 2 is the empty view, in the order state() documents.
    assertEquals(MultiStateView.VIEW_STATE_EMPTY, state(mine));
  }

  @Test
  public void myImagesListShareAndDelete() throws Exception {
    // Clearing first means the counts below see only this test's files.
    FileUtils.delFiles(BaseConstants.WORK_PATH); // a static path: the same folder for every test of the run
    File older = png(BaseConstants.WORK_PATH + "a.png", 8);
    File newer = png(BaseConstants.WORK_PATH + "b.jpg", 8);
    // Five seconds later makes b.jpg sort first in the newest-first list.
    newer.setLastModified(older.lastModified() + 5000);
    // Holds PNG bytes under an .mp4 name; the list filters by extension, so it is never shown or
    // deleted here.
    File video = png(BaseConstants.WORK_PATH + "c.mp4", 8);
    MyImageActivity mine = openFromMine(R.id.tv_myImg, MyImageActivity.class).get();
    RecyclerView list = mine.findViewById(R.id.recyclerView);
    assertEquals("jpg and png only", 2, list.getAdapter().getItemCount());

    list.getChildAt(0).performClick();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals("newest first", newer.getPath(), next.getStringExtra("imagePath"));
    ImageDetailActivity detail = Robolectric.buildActivity(ImageDetailActivity.class, next).setup().get();
    click(detail, R.id.tv_exportImg);
    // The share chooser is started for result; its EXTRA_INTENT holds the actual send intent.
    ShadowActivity.IntentForResult share = shadowOf(detail).getNextStartedActivityForResult();
    Intent send = share.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/*", send.getType());
    // The shared URI is read through the content resolver and must match the file byte for byte.
    assertArrayEquals(Files.readAllBytes(newer.toPath()), bytes(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    // A RESULT_OK return from the chooser shows the shared toast.
    shadowOf(detail).receiveResult(share.intent, Activity.RESULT_OK, null);
    assertEquals(app.getString(R.string.shared), ShadowToast.getTextOfLatestToast());

    click(mine, R.id.tv_right); // edit
    // Edit mode shows the bottom bar holding tv_all and tv_del.
    assertEquals(View.VISIBLE, mine.findViewById(R.id.linearLayout).getVisibility());
    // Row 1 is the older file, given newest-first order.
    list.getChildAt(1).findViewById(R.id.iv_choice).performClick();
    click(mine, R.id.tv_del);
    popupButton(R.id.btn_logOut).performClick();
    assertFalse(older.exists());
    assertTrue(newer.exists() && video.exists());
    assertEquals(1, list.getAdapter().getItemCount());
    click(mine, R.id.tv_all);
    click(mine, R.id.tv_del);
    popupButton(R.id.btn_logOut).performClick();
    assertFalse(newer.exists());
    assertTrue(video.exists());
    assertEquals(MultiStateView.VIEW_STATE_EMPTY, state(mine));
  }

  @Test
  public void myVideosListPlayExportAndDelete() throws Exception {
    FileUtils.delFiles(BaseConstants.WORK_PATH);
    // Two seconds of video, so the row shows "00:02".
    File work = mp4(BaseConstants.WORK_PATH + "w.mp4");
    // A PNG in the same folder must be neither listed nor deleted by the video screen.
    File picture = png(BaseConstants.WORK_PATH + "p.png", 8);
    VideoWorkActivity mine = openFromMine(R.id.tv_myVideo, VideoWorkActivity.class).get();
    RecyclerView list = mine.findViewById(R.id.recyclerView);
    assertEquals("mp4 only", 1, list.getAdapter().getItemCount());
    assertEquals("00:02", text(list.getChildAt(0).findViewById(R.id.tv_time)));

    list.getChildAt(0).performClick();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
    VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, next).setup().get();
    JCVideoPlayerStandard player = detail.findViewById(R.id.jc_video);
    assertEquals("file://" + work.getPath(), player.url);
    player.startButton.performClick();
    assertEquals("plays", JCVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
    detail.findViewById(R.id.tv_exportVideo).performClick();
    Intent send = shadowOf(detail).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("video/*", send.getType());
    assertArrayEquals(Files.readAllBytes(work.toPath()), bytes(send.getParcelableExtra(Intent.EXTRA_STREAM)));

    click(mine, R.id.tv_right); // edit
    click(mine, R.id.tv_del);
    // A null latest popup means no popup was shown at any point in this test.
    assertEquals("nothing chosen: no dialog", null, shadowOf(app).getLatestPopupWindow());
    list.getChildAt(0).findViewById(R.id.iv_choice).performClick();
    click(mine, R.id.tv_del);
    popupButton(R.id.btn_cancel).performClick();
    assertTrue(work.exists());
    click(mine, R.id.tv_del);
    popupButton(R.id.btn_logOut).performClick();
    assertFalse(work.exists());
    assertTrue(picture.exists());
    assertEquals(MultiStateView.VIEW_STATE_EMPTY, state(mine));
  }

  @Test
  public void faqShowsServerQuestionsThenErrorAndEmpty() throws Exception {
    QuestionActivity faq = openFromMine(R.id.tv_question, QuestionActivity.class).get();
    RecyclerView list = faq.findViewById(R.id.recyclerView);
    // The server's FAQ holds two entries, so two rows must be laid out.
    TestServer.await("questions", () -> list.getAdapter() != null && list.getChildCount() == 2);
    assertEquals(MultiStateView.VIEW_STATE_CONTENT, state(faq));
    assertEquals("如何去除视频水印？", text(list.getChildAt(0).findViewById(R.id.tv_question)));
    assertEquals("在我的页面点击开通会员，选择套餐后支付。", text(list.getChildAt(1).findViewById(R.id.tv_answer)));
    assertTrue(server.server.calls().contains("/WaterMark/GetProblem"));

    // With the server stopped, the retry request fails and the error view shows.
    server.server.stop();
    faq.findViewById(R.id.again_load).performClick();
    TestServer.await("error state", () -> state(faq) == MultiStateView.VIEW_STATE_ERROR);

    // The state served now holds only empty switches, so the retry finds no questions and the
    // empty view shows.
    server.serve("{\"switches\": {}}");
    faq.findViewById(R.id.again_load).performClick();
    TestServer.await("empty state", () -> state(faq) == MultiStateView.VIEW_STATE_EMPTY);
  }

  @Test
  public void feedbackRoundTripsThroughTheServer() throws Exception {
    // Registers the phone first, so the feedback list is fetched for a known user.
    login(PHONE);
    ARouter.getInstance().build("/mine/feedback").navigation();
    FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    RecyclerView list = feedback.findViewById(R.id.recyclerView);
    TestServer.await("the user's list", () -> list.getAdapter() != null);
    assertEquals(0, list.getAdapter().getItemCount());

    // An empty submit is refused with a toast.
    click(feedback, R.id.submit_btn);
    assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
    EditText text = feedback.findViewById(R.id.et_feedback);
    text.setText("导出太慢");
    click(feedback, R.id.submit_btn);
    TestServer.await("the submitted feedback", () -> list.getChildCount() == 1);
    // After a successful submit the input is cleared and the list reloads to one row.
    assertEquals("", text.getText().toString());
    assertEquals("导出太慢", text(list.getChildAt(0).findViewById(R.id.tv_user)));
    // The service line stays hidden while the reply text is empty.
    assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_service).getVisibility());
    String appName = URLEncoder.encode(app.getString(R.string.app_name), "UTF-8");
    assertTrue(server.server.calls().contains("/Feedback.aspx?FeedbackText=" + URLEncoder.encode("导出太慢", "UTF-8")
        + "&UserID=" + PHONE + "&Client_Type=Android&APPName=" + appName));

    // a reply from the service shows under the user's text
    server.server.stop();
    // The server is stopped before its saved state.json is edited, replacing an empty ReTxt with a
    // reply.
    Path state = new File(server.stateDir, "state.json").toPath();
    Files.write(state, new String(Files.readAllBytes(state), StandardCharsets.UTF_8).replace("\"ReTxt\":\"\"", "\"ReTxt\":\"已优化\"")
        .getBytes(StandardCharsets.UTF_8));
    // A new server over the same stateDir loads the edited state. Its base URL is published in the
    // waterShow.server property so later requests reach it.
    server.server = new ReplacementServer(server.stateDir);
    server.server.start(0);
    System.setProperty("waterShow.server", server.server.baseUrl());
    // A fresh screen built from the same intent fetches the list again and shows the reply.
    feedback = Robolectric.buildActivity(FeedbackActivity.class, feedback.getIntent()).setup().get();
    RecyclerView again = feedback.findViewById(R.id.recyclerView);
    TestServer.await("the reply", () -> again.getChildCount() == 1);
    assertEquals("已优化", text(again.getChildAt(0).findViewById(R.id.tv_service)));
  }

  @Test
  public void aboutAndEachPolicyShowItsOwnText() throws Exception {
    // The splash consent dialog links to the policy screens; tv_private opens the privacy one.
    Robolectric.buildActivity(SplashActivity.class).setup(); // the consent dialog links to both
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_private).performClick();
    assertPolicy(R.string.privacy_policy, R.string.privacy_policy_text);
    login(PHONE);
    AboutActivity about = openFromMine(R.id.tv_aboutUs, AboutActivity.class).get();
    assertEquals(PHONE, text(about.findViewById(R.id.tv_account)));
    // The version label is the version name with a leading " v".
    assertEquals(" v" + GeneralUtils.getVersionName(app), text(about.findViewById(R.id.tv_appName)));
    // The update line changes only after the server answers the version check.
    TestServer.await("the server's version answer", () -> text(about.findViewById(R.id.tv_update)).equals("已是最新版本"));
    click(about, R.id.ll_userProtocol);
    assertPolicy(R.string.user_agreement, R.string.user_agreement_text);
    click(about, R.id.ll_privacyProtocol);
    assertPolicy(R.string.privacy_policy, R.string.privacy_policy_text);
  }

  /**
   * Consumes the next started intent, so it must be called once after each click, in click order.
   */
  private void assertPolicy(int title, int body) {
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
    PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
    assertEquals(app.getString(title), text(policy.findViewById(R.id.tv_title)));
    assertEquals(app.getString(body), text(policy.findViewById(R.id.tv_content)));
  }

  /** Registers the phone on the server, then logs in the way the app records it (its login prefs). */
  private void login(String phone) throws Exception {
    server.register(phone, "123456");
    new BaseSharedPreference(app, "isLogin").saveBoolean("isLogin", true);
    new BaseSharedPreference(app, "username").saveString("username", phone);
  }

  /**
   * Builds a fresh MainActivity on each call and asserts the entry started the expected screen. It
   * idles after setup so work posted while the screen loads has run.
   */
  private <T extends Activity> ActivityController<T> openFromMine(int entry, Class<T> screen) {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    click(main, R.id.rb_mine);
    click(main, entry);
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(screen.getName(), next.getComponent().getClassName());
    ActivityController<T> c = Robolectric.buildActivity(screen, next).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return c;
  }

  /**
   * Idles before the click so a re-enabled click takes effect, and after it so the click's posted
   * work has run.
   */
  private static void click(Activity in, int id) {
    shadowOf(Looper.getMainLooper()).idle(); // ButterKnife re-enables clicks in a post
    in.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The MultiStateView's shown child: content 0, then error 1, empty 2, loading 3 as it adds them. */
  private static int state(Activity a) {
    // Returns the index of the first visible child, or -1 when none is visible.
    ViewGroup msv = a.findViewById(R.id.multiStateView);
    for (int i = 0; i < msv.getChildCount(); i++) if (msv.getChildAt(i).getVisibility() == View.VISIBLE) return i;
    return -1;
  }

  /**
   * Fails unless the latest popup is showing, then returns its button with the given id.
   */
  private View popupButton(int id) {
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    return popup.getContentView().findViewById(id);
  }

  /**
   * Depth-first search of the view tree; true as soon as any ImageView holds a bitmap of the given
   * width.
   */
  private static boolean hasBitmapOfWidth(View v, int width) {
    if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable)
      return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap().getWidth() == width;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
      if (hasBitmapOfWidth(((ViewGroup) v).getChildAt(i), width)) return true;
    return false;
  }

  private static String text(View v) {
    return ((TextView) v).getText().toString();
  }

  /**
   * Reads the whole stream behind the URI through the app's content resolver and closes it
   * afterwards.
   */
  private byte[] bytes(Uri shared) throws Exception {
    try (InputStream in = app.getContentResolver().openInputStream(shared)) {
      return ByteStreams.toByteArray(in);
    }
  }

  /**
   * Wraps one LocalMedia for the file in the result intent the picker would return.
   */
  private static Intent picked(File file, String mime) {
    return PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(LocalMedia.generateLocalMedia(file.getPath(), mime))));
  }

  /**
   * Runs ffmpeg on the PATH to write a 2 second, 10 fps, 160 by 120 test pattern. -y overwrites an
   * existing file, and an exit code other than 0 fails the test.
   */
  private static File mp4(String path) throws Exception {
    new File(path).getParentFile().mkdirs();
    Process ff = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "2",
        "-pix_fmt", "yuv420p", path).inheritIO().start();
    assertEquals(0, ff.waitFor());
    return new File(path);
  }

  /**
   * Writes a blank RGB PNG 8 high with the given width, creating parent folders first.
   */
  private static File png(String path, int width) throws Exception {
    File f = new File(path);
    f.getParentFile().mkdirs();
    ImageIO.write(new BufferedImage(width, 8, BufferedImage.TYPE_INT_RGB), "png", f);
    return f;
  }
}
