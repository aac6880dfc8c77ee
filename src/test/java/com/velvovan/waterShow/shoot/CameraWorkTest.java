/*
 * Drives the /camera/work screen end to end under Robolectric, with native graphics so that real
 * pixels can be read back from the saved file. A logged-in user's green photo gets a library
 * template picked in WaterListActivity, and the result is handed back to ImageAddWorkActivity by
 * hand. The template's position, the isVip extra passed to its editor before and after a paid
 * membership is recorded, and the stamped image that SaveImageActivity receives are then checked.
 * The idle helper flushes the main looper between steps.
 */
package com.velvovan.waterShow.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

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

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.TestServer;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.app.workImageAdd.ImageAddWorkActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.WaterListActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** /camera/work: a work template from the library goes on the photo, hands off to its editor by VIP, and is saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraWorkTest {
  @Rule public TestServer server = new TestServer();
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void savesAStampedPhoto() throws Exception {
    new BaseSharedPreference(app, "isLogin").saveBoolean("isLogin", true);
    new BaseSharedPreference(app, "username").saveString("username", "13800000008");
    File photo = new File(app.getCacheDir(), "photo.png");
    // A uniform green 600x400 photo means any non-green pixel in the saved image has to come from
    // the template.
    Bitmap plain = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
    plain.eraseColor(Color.GREEN);
    try (FileOutputStream out = new FileOutputStream(photo)) {
      plain.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    ARouter.getInstance().build("/camera/work").withString("imagePath", photo.getPath()).navigation();
    // The activity is built from the intent that ARouter started on the application, so the route
    // itself is exercised.
    ImageAddWorkActivity work = Robolectric.buildActivity(ImageAddWorkActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();

    work.findViewById(R.id.tv_waterLib).performClick();
    ShadowActivity.IntentForResult libStart = shadowOf(work).getNextStartedActivityForResult();
    shadowOf(app).clearNextStartedActivities();
    WaterListActivity lib = Robolectric.buildActivity(WaterListActivity.class, libStart.intent).setup().get();
    ViewPager pager = lib.findViewById(R.id.viewPager);
    TestServer.await("the library", () -> pager.getAdapter() != null);
    pager.setCurrentItem(2); // 工作类
    idle();
    RecyclerView templates = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.recyclerView);
    // A RecyclerView position has no view holder until it is laid out, so it is scrolled to and
    // the looper idled before position 7 is looked up.
    templates.scrollToPosition(7);
    idle();
    templates.findViewHolderForAdapterPosition(7).itemView.performClick(); // 巡检记录, a type-3 template
    assertEquals(300, shadowOf(lib).getResultCode());
    // The library's result is delivered by hand, because Robolectric does not pass results between
    // activities built separately.
    shadowOf(work).receiveResult(libStart.intent, 300, shadowOf(lib).getResultIntent());
    idle();
    ViewGroup editor = work.findViewById(R.id.photoEditorView);
    // The template that was just added is taken to be the editor's last child.
    View placed = editor.getChildAt(editor.getChildCount() - 1);
    assertEquals("巡检记录", ((TextView) placed.findViewById(R.id.tv_wm_title)).getText().toString());
    assertFalse("its date", ((TextView) placed.findViewById(R.id.tv_cur_date)).getText().toString().isEmpty());
    assertEquals("centred", editor.getWidth() / 2f, placed.getX() + placed.getWidth() / 2f, 1);
    // 100dp is turned into pixels with the display density; at density 2 on an 800px editor, the
    // template's bottom must land at 600 ± 1.
    assertEquals("100dp above the bottom", editor.getHeight() - 100 * app.getResources().getDisplayMetrics().density, placed.getY() + placed.getHeight(), 1);

    // The default for the extra is the opposite of the expected value, so an intent without isVip
    // fails the check.
    assertEquals("no VIP days: the editor opens locked", false, openEditor(work, placed).getBooleanExtra("isVip", true));
    server.recordPaidMembership("13800000008", app.getString(R.string.app_name), 30, "month");
    assertEquals(true, openEditor(work, placed).getBooleanExtra("isVip", false));

    idle();
    work.findViewById(R.id.iv_right).performClick();
    Intent[] save = {null};
    TestServer.await("saved", () -> (save[0] = shadowOf(app).getNextStartedActivity()) != null);
    assertEquals("SaveImageActivity", save[0].getComponent().getShortClassName().replaceAll(".*\\.", ""));
    Bitmap saved = BitmapFactory.decodeFile(save[0].getStringExtra("imagePath"));
    // The sample point is horizontally centred and 3px below the template's top edge, inside the
    // template's bounds.
    int x = (int) (placed.getX() + placed.getWidth() / 2f), y = (int) (placed.getY() + 3);
    // The pixel 2px in from the bottom-right corner lies outside the centred template, so it
    // should still be the photo's green.
    int kept = saved.getPixel(saved.getWidth() - 2, saved.getHeight() - 2);
    assertEquals("the photo is kept", Color.GREEN, kept);
    assertNotEquals("the template is stamped on it", kept, saved.getPixel(x, y));
  }

  /** Taps the placed template; the VIP check answers, then the template editor is started. */
  private Intent openEditor(ImageAddWorkActivity work, View placed) {
    // A down and an up at (20, 20) in the view's own coordinates, with the same timestamp, make a
    // tap.
    long t = SystemClock.uptimeMillis();
    placed.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
    placed.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, 20, 0));
    // A one-element array lets the lambda store the intent it found, since a lambda cannot assign
    // a local variable.
    Intent[] found = {null};
    TestServer.await("the VIP check", () -> (found[0] = shadowOf(work).getNextStartedActivity()) != null);
    // The regex strips everything up to the last dot, so the check works whether the short class
    // name is fully qualified or starts with a dot.
    assertEquals("WatermarkEditActivity", found[0].getComponent().getShortClassName().replaceAll(".*\\.", ""));
    return found[0];
  }

  private static void idle() {
    // Runs every task queued on the main looper, such as adapter updates and posted layout work.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
