/*
 * Runs the video-editing screens end to end on real media. setUp builds a 2 s clip with ffmpeg and
 * registers the Media provider as "media", so the picker lists that clip or a generated PNG; it
 * also gives every MediaPlayer a 2000 ms length. Each test reaches a screen through a main-screen
 * tab or an ARouter path, using pick and runPicker for the picker. Child screens' results are
 * handed back with receiveResult, and saved() then catches the save-screen intent and returns its
 * output path. Outputs are checked with ffmpeg-based helpers that sample a pixel, read the length
 * or measure mean volume. Native graphics mode makes bitmaps real.
 */
package com.velvovan.waterShow;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore.Files.FileColumns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.velvovan.waterShow.app.BaseConstants;
import com.velvovan.waterShow.app.subtitle.SubtitleView;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.mvp.presenter.AddRecordPresenter;
import com.velvovan.waterShow.mvp.ui.activity.MainActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.LoginActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.VideoWorkActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.AddRecordActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.BgmActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.SaveVideoActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoAddBgmActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoAddWaterActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoCupActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoOutWaterActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.WaterListActivity;
import com.velvovan.waterShow.mvp.ui.widget.WaterView;
import com.velvovan.waterShow.mvp.ui.widget.WaterViewLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The video jobs of tabs 0 and 1, from the picked video to the exported work, on clips made here with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoJobsTest {
  /**
   * 24-bit RGB values in the same form color() returns, with each channel either 0 or 0xFF.
   */
  static final int BLUE = 0x0000FF, RED = 0xFF0000, GREEN = 0x00FF00;
  @Rule public TestServer server = new TestServer();
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Path of the 2 s input clip, set in setUp.
   */
  private String video;

  /** MediaStore as the picker queries it: the test's video, or its picture. */
  public static class Media extends ContentProvider {
    /**
     * These are static because Robolectric creates the provider instance itself; tests set the
     * paths before the picker queries.
     */
    static String video, picture;
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
      // The first selection argument picks the row: the video media-type value gives the video,
      // anything else the picture.
      boolean v = a[0].equals(String.valueOf(FileColumns.MEDIA_TYPE_VIDEO));
      MatrixCursor c = new MatrixCursor(cols);
      // MatrixCursor values are positional, so these fill the first three requested columns in
      // order: id 1, the file path and the MIME type.
      c.addRow(new Object[] {1, v ? video : picture, v ? "video/mp4" : "image/png"});
      return c;
    }
    /**
     * Only query is answered; the other operations return null or 0.
     */
    @Override public String getType(Uri u) { return null; }
    @Override public Uri insert(Uri u, ContentValues v) { return null; }
    @Override public int delete(Uri u, String s, String[] a) { return 0; }
    @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
  }

  @Before
  public void setUp() throws Exception {
    new BaseSharedPreference(app, "isLogin").saveBoolean("isLogin", true);
    new BaseSharedPreference(app, "username").saveString("username", "13800000016");
    // Storage and recording permissions are granted up front, so no permission request interrupts
    // the flows.
    shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, RECORD_AUDIO);
    // 2 s, 320x240 blue with a red 40x40 "logo" in the middle, and a silent sound track
    video = new File(app.getFilesDir(), "in.mp4").getPath();
    // The box spans x 140 to 179 and y 100 to 139, so pixel (160, 120) is red in the input; the
    // removal tests sample there. -shortest stops the endless silent source at the 2 s video.
    ffmpeg("-f", "lavfi", "-i", "color=c=blue:s=320x240:d=2,drawbox=x=140:y=100:w=40:h=40:color=red:t=fill",
        "-f", "lavfi", "-i", "anullsrc=r=44100:cl=stereo", "-pix_fmt", "yuv420p", "-shortest", video);
    Media.video = video;
    // The "media" authority makes MediaStore queries reach the Media provider above.
    Robolectric.buildContentProvider(Media.class).create("media");
    // Every MediaPlayer reports 2000 ms, the length of the generated clip.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
  }

  /** Writes a w x h green PNG and offers it to the picker. */
  private void picture(int w, int h) throws Exception {
    Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    b.eraseColor(Color.GREEN);
    // A nanoTime file name gives each call a new file, so a later picture never overwrites one
    // already in use.
    Media.picture = new File(app.getFilesDir(), "pic" + System.nanoTime() + ".png").getPath();
    try (FileOutputStream out = new FileOutputStream(Media.picture)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
  }

  @Test
  public void removeWatermarkFromVideo() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The flags are (box, picture): box clearing only, then picture only, then both.
    String out = outWater(main, true, false);
    // (160, 120) lies inside the red logo, so blue there means the logo area was filled in.
    assertEquals("box: the logo is filled in from around it", BLUE, color(out, 160, 120));
    assertEquals(2.0, duration(out), 0.2);
    out = outWater(main, false, true);
    assertEquals("picture: drawn where it sits, over the middle", GREEN, color(out, 160, 120));
    out = outWater(main, true, true);
    assertEquals("both: the logo removed", BLUE, color(out, 160, 120));
    // (40, 30) is where drag() drops the picture, far from the middle.
    assertEquals("both: the picture dragged to the top left", GREEN, color(out, 40, 30));
  }

  @Test
  public void addWatermarkAndMusicToVideo() throws Exception {
    picture(40, 40);
    // Folder 106 holds the saved watermarks, so a copy placed there appears in the strip.
    String mine = GeneralUtils.getCacheFilePath(app, 106) + "mine.png";
    Files.copy(new File(Media.picture).toPath(), new File(mine).toPath());
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // 12 is the request code the add-watermark button uses for the picker.
    Intent next = pick(main, R.id.rb_addWater, R.id.ll_videoAddWater, 12);
    assertEquals(VideoAddWaterActivity.class.getName(), next.getComponent().getClassName());
    VideoAddWaterActivity a = Robolectric.buildActivity(VideoAddWaterActivity.class, next).setup().get();
    WaterViewLayout layer = a.findViewById(R.id.sticker_layout);
    // my watermarks: the strip lists the saved ones
    ((RecyclerView) a.findViewById(R.id.rv_water)).getChildAt(0).performClick();
    // Tapping the strip's first entry puts that file on the watermark layer.
    assertEquals(mine, layer.getWaterViewList().get(0).getImgPath());
    // an uploaded picture: a copy at most 300 px wide goes into "my uploads" (105)
    picture(600, 400);
    click(a, R.id.iv_updateImg);
    runPicker(a, 17);
    // The upload lands asynchronously; a path containing /105/ shows the copy was made.
    TestServer.await("upload", () -> layer.getWaterViewList().get(0).getImgPath().contains("/105/"));
    // A 600x400 source is scaled so its width is 300.
    assertEquals(300, BitmapFactory.decodeFile(layer.getWaterViewList().get(0).getImgPath()).getWidth());
    // the library answers 101 with the chosen watermark
    click(a, R.id.ll_waterLib);
    ShadowActivity.IntentForResult lib = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(WaterListActivity.class.getName(), lib.intent.getComponent().getClassName());
    // The library is answered directly with result 101 and the chosen file in waterPath.
    shadowOf(a).receiveResult(lib.intent, 101, new Intent().putExtra("waterPath", mine));
    assertEquals(mine, layer.getWaterViewList().get(0).getImgPath());

    // music: the server's list by type, a preview, then "use" downloads it and answers 10
    click(a, R.id.ll_choiceMusic);
    ShadowActivity.IntentForResult forBgm = shadowOf(a).getNextStartedActivityForResult();
    BgmActivity bgm = Robolectric.buildActivity(BgmActivity.class, forBgm.intent).setup().get();
    RecyclerView types = bgm.findViewById(R.id.rv_musicType), songs = bgm.findViewById(R.id.recyclerView);
    // The first music type lists one song, the second lists two.
    TestServer.await("music list", () -> songs.getChildCount() == 1);
    assertEquals(2, types.getChildCount());
    types.getChildAt(1).findViewById(R.id.radioButton).performClick();
    idle();
    assertEquals(2, songs.getChildCount());
    songs.getChildAt(0).findViewById(R.id.iv_play).performClick();
    idle();
    ImageView play = songs.getChildAt(0).findViewById(R.id.iv_play);
    // Comparing constant states checks that the row's icon is now the pause drawable.
    assertEquals("preview playing", app.getDrawable(R.mipmap.pause).getConstantState(), play.getDrawable().getConstantState());
    songs.getChildAt(0).findViewById(R.id.iv_add).performClick();
    TestServer.await("download", bgm::isFinishing);
    // The chosen song comes back with result 10, carrying bgmName and bgmPath; the file is a real
    // 2 s download.
    assertEquals(10, shadowOf(bgm).getResultCode());
    Intent music = shadowOf(bgm).getResultIntent();
    assertEquals("轻快一", music.getStringExtra("bgmName"));
    assertEquals(2.0, duration(music.getStringExtra("bgmPath")), 0.2);
    shadowOf(a).receiveResult(forBgm.intent, 10, music);
    ((SeekBar) a.findViewById(R.id.sb_musicVolume)).setProgress(50);
    // Moves the watermark to (40, 30) on its layer before exporting.
    drag(layer.getWaterViewList().get(0), 40, 30);

    // Clearing earlier launches lets saved() pick up only the save-screen intent.
    shadowOf(app).clearNextStartedActivities();
    click(a, R.id.iv_right);
    String out = saved();
    assertEquals("the watermark dragged to the top left", GREEN, color(out, 40, 30));
    // mixed into the silent track at the chosen half volume: 15 dB under the clip (9 dB at full volume)
    assertEquals(loudness(music.getStringExtra("bgmPath")) - 15, loudness(out), 2);
    assertEquals(2.0, duration(out), 0.2);
  }

  @Test
  public void musicThatCannotBeOpenedLeavesTheVideoPlayingAlone() throws Exception {
    String broken = new File(app.getFilesDir(), "broken.mp3").getPath();
    // Setting this path as a data source throws IOException.
    ShadowMediaPlayer.addException(DataSource.toDataSource(broken), new IOException("unreadable"));
    // ASSERT makes any player call made in a wrong state fail the test, so the screen must not
    // keep using the player that failed.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    VideoAddWaterActivity a = Robolectric.buildActivity(VideoAddWaterActivity.class, pick(main, R.id.rb_addWater, R.id.ll_videoAddWater, 12)).setup().get();
    click(a, R.id.ll_choiceMusic);
    shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 10, new Intent().putExtra("bgmPath", broken).putExtra("bgmName", "broken"));
    click(a, R.id.iv_play);
    // The video keeps playing even though the chosen music could not be opened.
    assertTrue(((VideoView) a.findViewById(R.id.videoView)).isPlaying());
  }

  @Test
  public void aFailedMusicDownloadIsForgottenWhenTheTypeChanges() throws Exception {
    // The music screen is opened on its own, without a caller waiting for a result.
    BgmActivity bgm = Robolectric.buildActivity(BgmActivity.class).setup().get();
    RecyclerView types = bgm.findViewById(R.id.rv_musicType), songs = bgm.findViewById(R.id.recyclerView);
    TestServer.await("music list", () -> songs.getChildCount() == 1);
    types.getChildAt(1).findViewById(R.id.radioButton).performClick();
    idle();
    server.serve("{}"); // the listed songs' address is gone
    // The second type's second song is downloaded from the now missing address, which ends in the
    // network-error toast.
    songs.getChildAt(1).findViewById(R.id.iv_add).performClick();
    TestServer.await("failed download", () -> app.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
    // Toast count after the failure; exactly one more toast below shows that one new download was
    // attempted for the first type's song.
    int toasts = ShadowToast.shownToastCount();
    types.getChildAt(0).findViewById(R.id.radioButton).performClick();
    idle();
    songs.getChildAt(0).findViewById(R.id.iv_add).performClick();
    TestServer.await("the new list's song downloads (and fails too)", () -> ShadowToast.shownToastCount() == toasts + 1);
  }

  @Test
  public void addVoiceOverToVideo() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    VideoAddWaterActivity a = Robolectric.buildActivity(VideoAddWaterActivity.class, pick(main, R.id.rb_addWater, R.id.ll_videoAddWater, 12)).setup().get();
    click(a, R.id.rb_record);
    ShadowActivity.IntentForResult forRecord = shadowOf(a).getNextStartedActivityForResult();
    // The record screen receives the picked video's path.
    assertEquals(video, forRecord.intent.getStringExtra("videoPath"));
    AddRecordActivity rec = Robolectric.buildActivity(AddRecordActivity.class, forRecord.intent).setup().get();
    View button = rec.findViewById(R.id.iv_record);
    // Pressing down starts recording; the sine written below stands in for the microphone until
    // the finger lifts.
    touch(button, MotionEvent.ACTION_DOWN, 1, 1);
    // the emulator's recorder writes nothing: a real recording goes where it writes
    Object presenter = field(BaseActivity.class, rec, "mPresenter");
    ffmpeg("-f", "lavfi", "-i", "sine=frequency=800:duration=1", (String) field(AddRecordPresenter.class, presenter, "audioPath"));
    touch(button, MotionEvent.ACTION_UP, 1, 1);
    TestServer.await("voice mixed in", rec::isFinishing);
    // Result 11 returns the video with the voice mixed in.
    assertEquals(11, shadowOf(rec).getResultCode());
    shadowOf(a).receiveResult(forRecord.intent, 11, shadowOf(rec).getResultIntent());

    shadowOf(app).clearNextStartedActivities();
    click(a, R.id.iv_right);
    String out = saved();
    assertEquals(2.0, duration(out), 0.2);
    // Above -40 dB means the voice was mixed in; silence measures below -90.
    assertTrue("the voice in the silent sound track", loudness(out) > -40);
  }

  @Test
  public void trimVideo() throws Exception {
    // ARouter navigation records its intent on the application shadow, where it is popped below.
    ARouter.getInstance().build("/main/videoCup").withString("videoPath", video).navigation();
    Intent cup = shadowOf(app).getNextStartedActivity();
    VideoCupActivity c = Robolectric.buildActivity(VideoCupActivity.class, cup).setup().get();
    // Children 1 and 2 of the timeline are the start and end bars; with the 2000 ms clip, 500 and
    // 1500 cut out 1 s.
    ViewGroup bars = c.findViewById(R.id.timeLine);
    ((SeekBar) bars.getChildAt(1)).setProgress(500);
    ((SeekBar) bars.getChildAt(2)).setProgress(1500);
    // The 0.1 s tolerance still separates a 1 s cut from the untouched 2 s.
    assertEquals(1.0, duration(trimmed(c)), 0.1);
    // handles never moved: up to the end
    assertEquals(2.0, duration(trimmed(Robolectric.buildActivity(VideoCupActivity.class, cup).setup().get())), 0.1);
  }

  /** Taps the tick and returns the clip handed back as a replacement video (11). */
  private static String trimmed(VideoCupActivity c) {
    // The cut runs in the background, so finishing is awaited before the result is read.
    click(c, R.id.iv_finish);
    TestServer.await("cut", c::isFinishing);
    assertEquals(11, shadowOf(c).getResultCode());
    return shadowOf(c).getResultIntent().getStringExtra("videoPath");
  }

  @Test
  public void addLoopedMusicWhereVideoAddBgmIsOpened() throws Exception {
    // A 5 s clip, longer than the 2 s songs, so the music must be looped.
    String video = new File(app.getFilesDir(), "long.mp4").getPath(); // 5 s: longer than the list's songs
    ffmpeg("-f", "lavfi", "-i", "color=c=blue:s=320x240:d=5", "-f", "lavfi", "-i", "anullsrc=r=44100:cl=stereo", "-pix_fmt", "yuv420p", "-shortest", video);
    // Players now report 5000 ms to match the longer clip.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    ARouter.getInstance().build("/main/videoAddBgm").withString("videoPath", video).navigation();
    VideoAddBgmActivity a = Robolectric.buildActivity(VideoAddBgmActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    click(a, R.id.ll_addRecord);
    ShadowActivity.IntentForResult rec = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(AddRecordActivity.class.getName(), rec.intent.getComponent().getClassName());
    // The voice button opens the record screen with this video's path.
    assertEquals(video, rec.intent.getStringExtra("videoPath"));
    // the music button opens the music list, whose choice comes back as 10
    click(a, R.id.ll_addBgm);
    ShadowActivity.IntentForResult forBgm = shadowOf(a).getNextStartedActivityForResult();
    BgmActivity bgm = Robolectric.buildActivity(BgmActivity.class, forBgm.intent).setup().get();
    RecyclerView songs = bgm.findViewById(R.id.recyclerView);
    TestServer.await("music list", () -> songs.getChildCount() == 1);
    songs.getChildAt(0).findViewById(R.id.iv_add).performClick();
    TestServer.await("download", bgm::isFinishing);
    // The music screen's own result code and intent are forwarded unchanged.
    shadowOf(a).receiveResult(forBgm.intent, shadowOf(bgm).getResultCode(), shadowOf(bgm).getResultIntent());
    shadowOf(app).clearNextStartedActivities();
    click(a, R.id.iv_finish);
    String mixed = saved();
    // The looped track is the first .mp3 found in the disk cache folder.
    File[] looped = new File(GeneralUtils.getDiskCachePath(app)).listFiles((d, n) -> n.endsWith(".mp3"));
    assertEquals("the 2 s song joined 5000 / 2000 + 1 = 3 times", 6.0, duration(looped[0].getPath()), 0.3);
    assertEquals(5.0, duration(mixed), 0.2);
    assertTrue(loudness(mixed) > -40);
    // Builds a SubtitleView outside any screen to check that its layout inflates.
    SubtitleView subtitles = new SubtitleView(a);
    subtitles.setItemSubtitleEnglish("line");
    assertTrue("SubtitleView inflates its layout", subtitles.findViewById(R.id.subTitleChina) != null);
  }

  @Test
  public void exportVideoIntoWorks() throws Exception {
    File works = new File(BaseConstants.WORK_PATH);
    // saveScreen empties the works folder first, so the one file listed afterwards is this export.
    SaveVideoActivity s = saveScreen(works);
    click(s, R.id.tv_lookWork);
    assertEquals(VideoWorkActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    // The toast reports the remaining free saves, filled into the free_save_count format as "2".
    assertEquals(String.format(app.getString(R.string.free_save_count), "2"), ShadowToast.getTextOfLatestToast());
    // The exported work keeps the clip's 2 s length.
    assertEquals(2.0, duration(works.listFiles()[0].getPath()), 0.2);
  }

  @Test
  public void exportPastTheFreeUsesNeedsLoginThenVip() throws Exception {
    // No free uses left and logged out: exporting must first ask for login.
    new BaseSharedPreference(app, "freeUseTimes").saveInt("freeUseTimes", 0);
    new BaseSharedPreference(app, "isLogin").saveBoolean("isLogin", false);
    File works = new File(BaseConstants.WORK_PATH);
    SaveVideoActivity s = saveScreen(works);
    click(s, R.id.tv_lookWork);
    Intent login = shadowOf(app).getNextStartedActivity();
    // The login intent carries the save screen's path in pagePath, so login can return there.
    assertEquals("/main/videoSave", login.getStringExtra("pagePath"));
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    // Registers the number on the server and logs in through the UI, waiting until the login
    // screen finishes.
    server.logIn(login, "13800000016");
    // After login no new screen is started; the existing save screen stays open.
    assertNull("back on the same save screen, no second one", shadowOf(app).getNextStartedActivity());
    assertFalse(s.isFinishing());

    click(s, R.id.tv_lookWork);
    // The VIP offer is a popup window, so vipButton is polled until it shows.
    TestServer.await("VIP dialog", () -> vipButton() != null);
    assertEquals("not a member: nothing saved", 0, works.list().length);
    vipButton().performClick();
    // The popup's open button starts a screen for result with request code 10.
    assertEquals(10, shadowOf(s).getNextStartedActivityForResult().requestCode);

    // With a 30-day membership recorded, the same export now saves and opens the works list.
    server.recordPaidMembership("13800000016", app.getString(R.string.app_name), 30, "月度VIP");
    click(s, R.id.tv_lookWork);
    TestServer.await("saved", s::isFinishing);
    assertEquals(1, works.list().length);
    assertEquals(VideoWorkActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  /** Opens /main/videoSave on the test's video, with an empty works folder. */
  private SaveVideoActivity saveScreen(File works) {
    // mkdirs and then emptying the folder leave it present and empty, so counts start at 0.
    works.mkdirs();
    for (File f : works.listFiles()) f.delete();
    ARouter.getInstance().build("/main/videoSave").withString("videoPath", video).navigation();
    return Robolectric.buildActivity(SaveVideoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
  }

  private View vipButton() {
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    // Returns null while no popup shows, otherwise its btn_open view.
    return popup == null || !popup.isShowing() ? null : popup.getContentView().findViewById(R.id.btn_open);
  }

  /**
   * getDeclaredField looks only in class c, so a superclass's private field is reached by passing
   * that superclass.
   */
  static Object field(Class<?> c, Object o, String name) throws Exception {
    Field f = c.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }

  private String outWater(MainActivity main, boolean box, boolean pic) throws Exception {
    // 2 is the request code the remove-watermark button uses for the picker.
    Intent next = pick(main, R.id.rb_outWater, R.id.ll_videoOutWater, 2);
    assertEquals(VideoOutWaterActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(video, next.getStringExtra("videoPath"));
    VideoOutWaterActivity a = Robolectric.buildActivity(VideoOutWaterActivity.class, next).setup().get();
    // Box clearing is started only by its button; nothing is dragged for it.
    if (box) click(a, R.id.btn_boxClear);
    if (pic) {
      picture(40, 40);
      click(a, R.id.btn_addImg);
      // 15 is the request code for adding a picture on this screen.
      runPicker(a, 15);
      WaterViewLayout layer = a.findViewById(R.id.view_addImg);
      // The picture is laid over asynchronously after the picker answers.
      TestServer.await("picture laid over", () -> layer.getWaterViewList().size() == 1);
      // The picture is dragged away only when the box is also used, so the picture-only case keeps
      // it over the middle at (160, 120).
      if (box) drag(layer.getWaterViewList().get(0), 40, 30);
    }
    shadowOf(app).clearNextStartedActivities();
    click(a, R.id.iv_right);
    return saved();
  }

  /** Waits for the save screen and returns the video it was handed. */
  private String saved() {
    // A one-element array lets the lambda store the intent it popped.
    Intent[] save = new Intent[1];
    TestServer.await("save screen", () -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // no faster than real time: outputs are named by the second
      return (save[0] = shadowOf(app).getNextStartedActivity()) != null;
    });
    // The intent is popped inside the wait, so the assert runs on exactly the intent that ended
    // it.
    assertEquals(SaveVideoActivity.class.getName(), save[0].getComponent().getClassName());
    return save[0].getStringExtra("videoPath");
  }

  /** Taps a button of a tab, runs the picker and hands its answer back; returns the next screen's intent. */
  private Intent pick(MainActivity main, int tab, int button, int code) {
    // The tab button first, then the screen's entry button, which starts the picker for result.
    click(main, tab);
    click(main, button);
    runPicker(main, code);
    // After the picker's answer the caller starts the edit screen; this pops its intent.
    return shadowOf(app).getNextStartedActivity();
  }

  private void runPicker(Activity caller, int code) {
    ShadowActivity.IntentForResult forResult = shadowOf(caller).getNextStartedActivityForResult();
    // The request code shows which picker flow the caller started.
    assertEquals(code, forResult.requestCode);
    PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, forResult.intent).setup().get();
    // The picker list is the first child of the first child of the content root.
    ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    // Clicking item 0 selects the single row the Media provider returns.
    shadowOf(list).performItemClick(0);
    // The picker's own result code and intent are passed to the caller.
    shadowOf(caller).receiveResult(forResult.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    idle();
  }

  /** Drags the picture from its middle to x, y of its layer, touching the video area where the play icon also lies. */
  private static void drag(WaterView v, float x, float y) {
    // Touches go to the layer's parent, the video area, so that area must pass them on to the
    // picture.
    View layer = (View) v.getParent(), area = (View) layer.getParent();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // on screen: laid out
    // getCenterPoint is relative to the layer, so the layer's x and y are added to get coordinates
    // in the area.
    float[] c = v.getCenterPoint();
    touch(area, MotionEvent.ACTION_DOWN, layer.getX() + c[0], layer.getY() + c[1]);
    touch(area, MotionEvent.ACTION_MOVE, layer.getX() + x, layer.getY() + y);
    touch(area, MotionEvent.ACTION_UP, layer.getX() + x, layer.getY() + y);
  }

  private static void touch(View v, int action, float x, float y) {
    long t = SystemClock.uptimeMillis();
    // Down and event time are the same instant, and metaState is 0.
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
  }

  private static void click(Activity a, int id) {
    idle();
    a.findViewById(id).performClick();
    idle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static String run(String... cmd) throws Exception {
    // stderr is merged into stdout, so a failing tool's messages become the assert message below.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(readAll(p.getInputStream()));
    // A non-zero exit code fails the test, showing the tool's output.
    assertEquals(out, 0, p.waitFor());
    return out.trim();
  }

  static void ffmpeg(String... args) throws Exception {
    // -v error keeps output to errors, and -y lets a command overwrite a file left by an earlier
    // step.
    List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y"));
    cmd.addAll(Arrays.asList(args));
    run(cmd.toArray(new String[0]));
  }

  static String probe(String path, String entries) throws Exception {
    // csv=p=0 prints bare values with no section name, ready to parse.
    return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path);
  }

  /** Mean volume of the sound track in dB (silence: below -90). */
  static double loudness(String path) throws Exception {
    // volumedetect writes its report to stderr, which run merges into the returned text.
    Matcher m = Pattern.compile("mean_volume: (\\S+) dB").matcher(run("ffmpeg", "-i", path, "-af", "volumedetect", "-f", "null", "-"));
    // A missing match or -inf (pure digital silence) gives -999, so comparisons with real dB
    // values still work.
    return m.find() && !m.group(1).equals("-inf") ? Double.parseDouble(m.group(1)) : -999;
  }

  static double duration(String path) throws Exception {
    return Double.parseDouble(probe(path, "format=duration"));
  }

  /** The colour at (x, y) of the first frame, each channel rounded to 0 or 0xFF. */
  static int color(String path, int x, int y) throws Exception {
    // Each stream prints its own line; the first line is taken, and it is the video's width for
    // the clips made here.
    int w = Integer.parseInt(probe(path, "stream=width").split("\\s+")[0]);
    // One frame is decoded to raw rgb24: three bytes per pixel, row after row.
    Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
    byte[] f = readAll(p.getInputStream());
    // Byte offset of the pixel; for (160, 120) at width 320 that is (120 × 320 + 160) × 3 =
    // 115680.
    int i = (y * w + x) * 3, c = 0;
    // Each channel over 127 becomes 0xFF, otherwise 0, packed as R, G, B; a blue pixel (0, 0, 255)
    // gives 0x0000FF.
    for (int k = 0; k < 3; k++) c = c << 8 | ((f[i + k] & 0xFF) > 127 ? 0xFF : 0);
    return c;
  }

  static byte[] readAll(InputStream in) throws Exception {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    byte[] buf = new byte[65536];
    // Reads until read stops returning a positive count, which at end of stream is -1.
    for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
    return b.toByteArray();
  }
}
