package com.velvovan.waterShow.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cjt2325.cameralibrary.JCameraView;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.TestServer;
import com.velvovan.waterShow.app.shoot.PhotoWaterActivity;
import com.velvovan.waterShow.app.shoot.PhotoWaterEditActivity;
import com.velvovan.waterShow.app.shoot.ShootActivity;
import com.velvovan.waterShow.app.utils.GeneralUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** /camera/shoot: a watermark picked on /camera/photoWater goes onto the captured photo or the recorded video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShootTest {
  @Rule public TestServer server = new TestServer();
  private final Application app = RuntimeEnvironment.getApplication();
  private ShootActivity shoot;
  private JCameraView camera;

  @Before
  public void openCamera() {
    // AMapLocationClient splits this into latitude 30.5, longitude 114.3, address 珞喻路1号, city 武汉市
    // and district 洪山区; the first test later looks for the address on the template.
    System.setProperty("waterShow.location", "30.5,114.3,珞喻路1号,武汉市,洪山区");
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    ARouter.getInstance().build("/camera/shoot").navigation();
    // ARouter's navigation only records an intent, so the intent is taken back here and built into
    // a real activity; visible() attaches it to a window so views get measured, which the
    // preview-to-photo scale factors below depend on.
    shoot = Robolectric.buildActivity(ShootActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
    camera = shoot.findViewById(R.id.camera_view);
  }

  @After
  public void forgetTheDevices() {
    // System properties are JVM-wide and outlive this test instance, so clearing them stops one
    // test's fake photo, video or place from leaking into the next.
    for (String device : new String[] {"location", "camera.photo", "camera.video"}) System.clearProperty("waterShow." + device);
  }

  @Test
  public void capturedPhotoCarriesTheChosenTemplate() throws Exception {
    System.setProperty("waterShow.camera.photo", png(720, 1280, Color.BLUE, new File(app.getCacheDir(), "shot.png")));
    camera.capture();
    assertEquals("no watermark chosen: the photo as taken", Color.BLUE, savedPhoto().getPixel(5, 5));
    pick(0, 1, null); // tab "工作": bundled template timetype1
    TextView address = shoot.findViewById(R.id.tv_template_address);
    assertTrue("the located address is on the template", address.getText().toString().contains("珞喻路1号"));

    ViewGroup preview = shoot.findViewById(R.id.rv_photoView);
    View mark = preview.getChildAt(0);
    // Maps preview coordinates to photo pixels; with a preview 360 wide, sx is 720 / 360 = 2, so a
    // mark at x = 20 should land at x = 40 on the photo.
    float sx = 720f / preview.getWidth(), sy = 1280f / preview.getHeight();
    int x = (int) (mark.getX() * sx), y = (int) (mark.getY() * sy);
    camera.capture(); // untouched: on the photo where the preview shows it, scaled to the photo
    Bitmap saved = savedPhoto();
    assertTemplateAt(saved, x, y);
    // Samples 6 px inside the mark's scaled bottom-right corner, so a template drawn at preview
    // size rather than photo size would leave blue there.
    assertNotEquals("as large on the photo as in the preview", Color.BLUE,
        saved.getPixel(x + (int) (mark.getWidth() * sx) - 6, y + (int) (mark.getHeight() * sy) - 6));

    // MotionEvent.obtain takes (downTime, eventTime, action, x, y, metaState); x and y are in the
    // mark's own coordinates, so the finger goes down at its corner and moves by (30, 50).
    long t = SystemClock.uptimeMillis(); // the user drags it by (30, 50): it goes where it was let go
    for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 0, 0}, {MotionEvent.ACTION_MOVE, 30, 50}, {MotionEvent.ACTION_UP, 30, 50}}) {
      mark.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], e[2], 0));
    }
    camera.capture();
    // The position is read again after the drag, so the check follows wherever the view actually
    // ended rather than assuming exactly +30, +50.
    assertTemplateAt(savedPhoto(), (int) (mark.getX() * sx), (int) (mark.getY() * sy));
  }

  /**
   * Needs x and y of at least 2 and a template wider than 6 px; Bitmap.getPixel throws
   * IllegalArgumentException outside the bitmap.
   */
  private static void assertTemplateAt(Bitmap saved, int x, int y) {
    // A width of 720 shows the photo was saved at its own resolution, not the preview's.
    assertEquals(720, saved.getWidth());
    assertNotEquals("the template is drawn at " + x + "," + y, Color.BLUE, saved.getPixel(x + 6, y + 6));
    assertEquals("the rest of the photo is untouched", Color.BLUE, saved.getPixel(x - 2, y - 2));
  }

  @Test
  public void serverTemplateCarriesTheTextTypedInItsEditor() throws Exception {
    System.setProperty("waterShow.camera.photo", png(720, 1280, Color.BLUE, new File(app.getCacheDir(), "shot.png")));
    // The typed text equals the title already in the editor, so this first pick confirms the
    // template unchanged.
    pick(1, 0, "工作记录"); // tab of the server's type 1: its title, confirmed as it is
    ViewGroup preview = shoot.findViewById(R.id.rv_photoView);
    // The template comes from the server, so the preview is filled only after a response; this
    // waits for the first child.
    TestServer.await("the template from the server", () -> preview.getChildCount() > 0);
    View mark = preview.getChildAt(0);
    int x = (int) (mark.getX() * 720f / preview.getWidth()), y = (int) (mark.getY() * 1280f / preview.getHeight());
    camera.capture();
    Bitmap asIs = savedPhoto();
    assertNotEquals("the template is on the photo", Color.BLUE, asIs.getPixel(x + 6, y + 6));
    pick(1, 0, "我的现场");
    camera.capture();
    // Bitmap.sameAs compares size, config and every pixel, so any change anywhere counts; the test
    // does not need to know where the text sits.
    assertFalse("the typed text is on the photo", asIs.sameAs(savedPhoto()));
  }

  @Test
  public void recordedVideoCarriesMyWatermarkUntilABundledTemplateReplacesIt() throws Exception {
    // A 40x40 red square, saved in the cache folder that getCacheFilePath gives for 105, is the
    // picture that the tab 我的 offers.
    png(40, 40, Color.RED, new File(GeneralUtils.getCacheFilePath(app, 105), "mine.png"));
    File video = new File(app.getCacheDir(), "rec.mp4");
    // Builds a one-second, solid blue 320x240 clip at 25 frames a second; -y overwrites a file
    // left over from an earlier run.
    ffmpeg("-y", "-f", "lavfi", "-i", "color=c=blue:s=320x240:r=25", "-t", "1", "-pix_fmt", "yuv420p", video.getPath());
    System.setProperty("waterShow.camera.video", video.getPath());
    camera.record();
    // An equal file length is taken to mean the clip was passed through without being re-encoded.
    assertEquals("no watermark chosen: the video as recorded", video.length(), new File(savedVideo()).length());
    pick(-1, 0, null); // tab "我的": my watermark

    camera.record();
    byte[] frame = ffmpeg("-v", "error", "-i", savedVideo(), "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
    // One rgb24 frame is width × height × 3 bytes: 320 × 240 × 3 = 230400.
    assertEquals(320 * 240 * 3, frame.length);
    // Byte offset of pixel (col, row) is (row × 320 + col) × 3: (10, 10) gives 9630, inside the
    // 40x40 mark; (300, 200) gives 192900, far from it. Byte 0 is red, byte 2 is blue.
    int at = (10 * 320 + 10) * 3, far = (200 * 320 + 300) * 3;
    assertTrue("red watermark at the top left", (frame[at] & 255) > 200 && (frame[at + 2] & 255) < 60);
    assertTrue("blue elsewhere", (frame[far] & 255) < 60 && (frame[far + 2] & 255) > 200);

    pick(0, 1, null); // tab "工作": the bundled template replaces my picture
    camera.record();
    // Same length as the source: with a bundled template chosen, nothing is burned into the video.
    assertEquals("bundled template shown: the video as recorded", video.length(), new File(savedVideo()).length());
  }

  private Bitmap savedPhoto() {
    Intent save = shadowOf(app).getNextStartedActivity();
    // The greedy ".*\\." drops everything up to the last dot, so ".app.shoot.SaveImageActivity"
    // becomes "SaveImageActivity".
    assertEquals("SaveImageActivity", save.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    // getNextStartedActivity consumes the intent, so each capture must be followed by exactly one
    // call here, or a later call reads a stale save screen.
    return BitmapFactory.decodeFile(save.getStringExtra("imagePath"));
  }

  private String savedVideo() {
    // A one-element array lets the polled lambda store the intent, since a lambda can only capture
    // effectively final locals.
    Intent[] save = new Intent[1];
    // Unlike photos, the saved video only shows up after some delay, so this polls until the next
    // started activity appears.
    TestServer.await("video saved", () -> (save[0] = shadowOf(app).getNextStartedActivity()) != null);
    assertEquals("SaveVideoActivity", save[0].getComponent().getShortClassName().replaceAll(".*\\.", ""));
    return save[0].getStringExtra("videoPath");
  }

  /**
   * Opens the picker from the camera's right button, taps a watermark of a tab (-1: the last, 我的),
   * types the text into its editor if it opens one, and hands the result back.
   */
  private void pick(int tab, int position, String typed) {
    camera.getChildAt(1).performClick();
    ShadowActivity.IntentForResult open = shadowOf(shoot).getNextStartedActivityForResult();
    assertEquals(100, open.requestCode);
    // Empties the app's list of started activities so that the picker's launch intent cannot later
    // be taken by savedPhoto or savedVideo as the save screen.
    shadowOf(app).clearNextStartedActivities();
    PhotoWaterActivity picker = Robolectric.buildActivity(PhotoWaterActivity.class, open.intent).setup().visible().get();
    RecyclerView tabs = picker.findViewById(R.id.rv_type), grid = picker.findViewById(R.id.rv_water);
    // The tab list fills asynchronously; idling the main looper afterwards lets both lists lay out
    // and bind their rows.
    TestServer.await("templates", () -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() > 0);
    shadowOf(Looper.getMainLooper()).idle();
    if (tab != 0) {
      // A negative tab means the last one, so with 3 tabs, -1 clicks position 2; tab 0 is treated
      // as already shown and is not clicked. findViewByPosition gives null for a tab that is not
      // laid out.
      tabs.getLayoutManager().findViewByPosition(tab < 0 ? tabs.getAdapter().getItemCount() - 1 : tab).findViewById(R.id.radioButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }
    // findViewHolderForAdapterPosition gives null for a cell that is not bound, so position must
    // be on screen.
    grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    if (typed != null) { // /camera/photoWaterEdit: one input per editable title
      ShadowActivity.IntentForResult edit = shadowOf(picker).getNextStartedActivityForResult();
      assertEquals(100, edit.requestCode);
      PhotoWaterEditActivity editor = Robolectric.buildActivity(PhotoWaterEditActivity.class, edit.intent).setup().get();
      ViewGroup inputs = editor.findViewById(R.id.ll_titles);
      // The editor must first show the template's own title before the text is replaced.
      assertEquals("工作记录", ((TextView) inputs.getChildAt(0)).getText().toString());
      ((TextView) inputs.getChildAt(0)).setText(typed);
      editor.findViewById(R.id.tv_right).performClick();
      // The editor is never really finished under Robolectric, so its result code and intent are
      // handed back to the picker by hand.
      shadowOf(picker).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }
    // 10 is the code under which the picker returns a chosen watermark; the same code is passed on
    // to the camera screen.
    assertEquals(10, shadowOf(picker).getResultCode());
    shadowOf(shoot).receiveResult(open.intent, 10, shadowOf(picker).getResultIntent());
    // Runs what the camera screen posted while handling the result, so the preview holds the new
    // watermark before the next capture.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String png(int w, int h, int color, File file) throws Exception {
    Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    b.eraseColor(color);
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless and ignores the quality argument, so every pixel reads back as exactly the
      // colour given.
      b.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getPath();
  }

  private static byte[] ffmpeg(String... args) throws Exception {
    String[] cmd = new String[args.length + 1];
    cmd[0] = "ffmpeg";
    System.arraycopy(args, 0, cmd, 1, args.length);
    // ffmpeg's messages go to the test's own stderr, so a failing command explains itself in the
    // test log.
    Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
    try (InputStream in = p.getInputStream()) {
      // Standard output is read to the end before waitFor: a raw frame of 230400 bytes can fill
      // the pipe, and waiting first would leave ffmpeg blocked on writing.
      byte[] out = in.readAllBytes();
      assertEquals(0, p.waitFor());
      return out;
    }
  }
}
