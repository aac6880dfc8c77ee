/*
 * Drives the photo jobs of MainActivity's tabs under Robolectric with native graphics, from a
 * generated checkerboard photo through the pickers and editors to the exported file, and checks
 * pixels of what gets written. setUp logs a user in through shared preferences, grants storage
 * permissions, writes the photo and registers Media under the media authority so the picker lists
 * it; Media.path is static and tests swap it before later picks. pick and runPicker act as the
 * user in the picker, started and openEditor collect started intents, and tap, drag, touch and
 * click feed input then run the main looper. Tests that need a location set a system property that
 * tearDown clears.
 */
package com.velvovan.waterShow;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelectorActivity;
import com.velvovan.waterShow.app.BaseConstants;
import com.velvovan.waterShow.app.map.MapUtil;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.work_wm.WatermarkData;
import com.velvovan.waterShow.app.work_wm.WatermarkDataManager;
import com.velvovan.waterShow.app.work_wm.WatermarkEditActivity;
import com.velvovan.waterShow.mvp.ui.activity.MainActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.LoginActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.MyImageActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.MyWaterActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.PayMonthActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.ImageAddWaterActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.ImageMosaicActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.ImageOutActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.SaveImageActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.WaterEditActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.WaterListActivity;
import com.velvovan.waterShow.mvp.ui.fragment.WaterLibFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/** The image jobs of tabs 0-2, from the picked photo to the exported work, on a picture made here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageJobsTest {
  /**
   * The rule supplies the replacement server; tests also use it to record a paid membership,
   * complete a login or replace what the server serves.
   */
  @Rule public TestServer server = new TestServer();
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * The checkerboard written in setUp, passed as imagePath to screens opened through ARouter.
   */
  private String photo;

  /** MediaStore as the picker queries it: one row, the test's photo. */
  public static class Media extends ContentProvider {
    /**
     * Static because Robolectric creates the provider instance; a test sets it before a pick to
     * choose the file that the only row points at.
     */
    static String path;
    @Override public boolean onCreate() { return true; }
    /**
     * Selection, arguments and sort are ignored; the three values per row must match the requested
     * columns in count or addRow throws.
     */
    @Override public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
      MatrixCursor c = new MatrixCursor(cols);
      c.addRow(new Object[] {1, path, "image/png"});
      return c;
    }
    @Override public String getType(Uri u) { return null; }
    @Override public Uri insert(Uri u, ContentValues v) { return null; }
    @Override public int delete(Uri u, String s, String[] a) { return 0; }
    @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
  }

  @Before
  public void setUp() throws Exception {
    // A logged-in phone-number account; exportGate later sets isLogin false to reach the login
    // step.
    new BaseSharedPreference(app, "isLogin").saveBoolean("isLogin", true);
    new BaseSharedPreference(app, "username").saveString("username", "13800000009");
    shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    // 600x400 checkerboard of 10 px black/white squares (the picker cuts its middle 400x400)
    Bitmap b = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
    // Pixel (x,y) is black when x/10 + y/10 is even: (0,0) black, (10,0) white, (10,10) black
    // again.
    for (int x = 0; x < 600; x++) for (int y = 0; y < 400; y++) b.setPixel(x, y, (x / 10 + y / 10) % 2 == 0 ? Color.BLACK : Color.WHITE);
    photo = new File(app.getFilesDir(), "photo.png").getPath();
    // PNG is lossless, so decoded pixels match the drawn ones exactly.
    try (FileOutputStream out = new FileOutputStream(photo)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    Media.path = photo;
    // MediaStore's authority is media, so the picker's queries reach this provider and see one
    // row.
    Robolectric.buildContentProvider(Media.class).create("media");
  }

  @After
  public void tearDown() {
    // Clears the location set by the check-in and library tests so it cannot reach another test
    // running in the same JVM.
    System.clearProperty("waterShow.location");
  }

  /** Taps a view on a tab, runs the picker on the photo and hands its answer back; returns the next screen's intent. */
  private Intent pick(MainActivity main, int tab, int button, int code) {
    // Pending main-thread work runs before each tap so the tab switch and then the button act on a
    // settled screen.
    idle();
    main.findViewById(tab).performClick();
    idle();
    main.findViewById(button).performClick();
    // Fails unless the button launched something for a result with exactly the expected request
    // code.
    ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(code, forResult.requestCode);
    // The picker actually runs on that intent and its chosen photo becomes the answer.
    Intent answer = runPicker(forResult);
    while (shadowOf(app).getNextStartedActivity() != null) ; // skip the picker
    // Delivers the answer to MainActivity as if the picker had returned RESULT_OK; the picker's
    // own launches were drained first.
    shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, answer);
    idle();
    // Null when handling the result starts nothing, as in checkInPhoto's first pick.
    return shadowOf(app).getNextStartedActivity();
  }

  /** The user taps the first (only) file in the picker; returns its answer. */
  private static Intent runPicker(ShadowActivity.IntentForResult forResult) {
    // The real picker activity is built from the launch intent, so its file list comes from Media.
    PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, forResult.intent).setup().get();
    // The list is reached by position: first child of the content view, then its first child, so
    // this path depends on the picker's layout.
    ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    // Clicking item 0 picks the only row, and the picker must finish with RESULT_OK.
    shadowOf(list).performItemClick(0);
    assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    return shadowOf(picker).getResultIntent();
  }

  @Test
  public void removeWatermarkFromPhoto() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Tab rb_outWater, its image button, request code 13.
    Intent next = pick(main, R.id.rb_outWater, R.id.ll_imgOutWater, 13);
    assertEquals(ImageOutActivity.class.getName(), next.getComponent().getClassName());
    ImageOutActivity out = Robolectric.buildActivity(ImageOutActivity.class, next).setup().get();
    idle();

    // rb_fuzzy starts the mosaic editor for a result on the current picture.
    click(out, R.id.rb_fuzzy);
    ShadowActivity.IntentForResult mosaicStart = shadowOf(out).getNextStartedActivityForResult();
    ImageMosaicActivity mosaic = Robolectric.buildActivity(ImageMosaicActivity.class, mosaicStart.intent).setup().get();
    idle();
    View doodle = ((ViewGroup) mosaic.findViewById(R.id.doodle_container)).getChildAt(0);
    // a stroke over the picture's point (80,200): the 400 px square is fitted and centred
    float x = doodle.getWidth() / 2f - 0.3f * Math.min(doodle.getWidth(), doodle.getHeight()), y = doodle.getHeight() / 2f;
    touch(doodle, MotionEvent.ACTION_DOWN, x, y);
    touch(doodle, MotionEvent.ACTION_UP, x, y);
    click(mosaic, R.id.btn_saveWater);
    // The mosaic screen answers with result code 102 and the written file's path.
    assertEquals(102, shadowOf(mosaic).getResultCode());
    Bitmap m = BitmapFactory.decodeFile(shadowOf(mosaic).getResultIntent().getStringExtra("imagePath"));
    assertTrue("the stroke is pixelated", grey(m.getPixel(80, 200)));
    // (355,205) lies well away from the stroke at (80,200) and must keep its pure black or white.
    assertFalse("the rest is not", grey(m.getPixel(355, 205)));
    // Handing the result back makes the mosaic the new base, so a second rb_fuzzy launch must
    // carry that file as its imagePath.
    shadowOf(out).receiveResult(mosaicStart.intent, 102, shadowOf(mosaic).getResultIntent());
    click(out, R.id.rb_fuzzy);
    assertEquals("a second mosaic starts from the first", shadowOf(mosaic).getResultIntent().getStringExtra("imagePath"),
        shadowOf(out).getNextStartedActivityForResult().intent.getStringExtra("imagePath"));

    click(out, R.id.rb_water);
    ShadowActivity.IntentForResult waterStart = shadowOf(out).getNextStartedActivityForResult();
    assertEquals(WaterListActivity.class.getName(), waterStart.intent.getComponent().getClassName());
    // A red square is returned as the chosen watermark under code 101.
    shadowOf(out).receiveResult(waterStart.intent, 101, new Intent().putExtra("waterPath", square(Color.RED)));
    // The next pick returns a blue square, which rb_img adds.
    Media.path = square(Color.BLUE);
    click(out, R.id.rb_img);
    ShadowActivity.IntentForResult imgStart = shadowOf(out).getNextStartedActivityForResult();
    shadowOf(out).receiveResult(imgStart.intent, Activity.RESULT_OK, runPicker(imgStart));
    // Two undos then one redo; the assertions expect the red watermark back on top and the mosaic
    // kept as the base.
    click(out, R.id.iv_undo);
    click(out, R.id.iv_undo);
    click(out, R.id.iv_redo);
    click(out, R.id.iv_right);
    // iv_right exports and starts SaveImageActivity with the written file's path.
    Bitmap saved = BitmapFactory.decodeFile(started(SaveImageActivity.class).getStringExtra("imagePath"));
    assertEquals("the redone watermark on top", Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    // A fifth of the width in is grey, so the exported base is the mosaic and not the raw
    // checkerboard.
    assertTrue("the mosaic replaced the photo", grey(saved.getPixel(saved.getWidth() / 5, saved.getHeight() / 2)));
  }

  @Test
  public void addWatermarksToPhoto() throws Exception {
    // A blue square placed in cache directory 106 beforehand becomes the first item of the
    // rv_water strip.
    FileUtils.copyFile(square(Color.BLUE), GeneralUtils.getCacheFilePath(app, 106) + "mine.png"); // in my watermarks
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Intent next = pick(main, R.id.rb_addWater, R.id.ll_imgAddWater, 14);
    // This entry sets entryType 1; checkInPhoto's entry sets 2.
    assertEquals(1, next.getIntExtra("entryType", 0));
    ImageAddWaterActivity add = Robolectric.buildActivity(ImageAddWaterActivity.class, next).setup().get();
    TestServer.await("stickers", () -> ((RecyclerView) add.findViewById(R.id.rv_sticker)).getAdapter() != null);
    PhotoEditorView editor = add.findViewById(R.id.photoEditorView);
    tap(add, R.id.rv_water, 0); // my watermark, blue, in the middle

    click(add, R.id.ll_waterLib); // one from the library, returned under 101, then undone
    ShadowActivity.IntentForResult libStart = shadowOf(add).getNextStartedActivityForResult();
    WaterListActivity lib = Robolectric.buildActivity(WaterListActivity.class, libStart.intent).setup().get();
    TestServer.await("the library", () -> lib.findViewById(R.id.recyclerView) != null);
    // The library's first watermark opens WaterEditActivity for a result; its save downloads the
    // file and returns 100, and the library then answers the add screen with 101 and the
    // waterPath.
    tap(lib.findViewById(R.id.recyclerView), 0);
    ShadowActivity.IntentForResult editStart = shadowOf(lib).getNextStartedActivityForResult();
    WaterEditActivity edit = Robolectric.buildActivity(WaterEditActivity.class, editStart.intent).setup().get();
    click(edit, R.id.btn_saveWater);
    TestServer.await("the download", () -> shadowOf(edit).getResultIntent() != null);
    assertEquals(100, shadowOf(edit).getResultCode());
    shadowOf(lib).receiveResult(editStart.intent, 100, shadowOf(edit).getResultIntent());
    assertEquals(101, shadowOf(lib).getResultCode());
    String waterPath = shadowOf(lib).getResultIntent().getStringExtra("waterPath");
    // The downloaded watermark is stored in the same cache directory as my watermarks.
    assertTrue(waterPath.startsWith(GeneralUtils.getCacheFilePath(app, 106)));
    shadowOf(add).receiveResult(libStart.intent, 101, shadowOf(lib).getResultIntent());
    idle();
    // Two strip items: the copied blue square and the downloaded watermark.
    assertEquals("the strip lists it", 2, ((RecyclerView) add.findViewById(R.id.rv_water)).getAdapter().getItemCount());
    // Five children with two watermarks placed, so three children are not added layers; undo
    // removes the last layer, leaving four.
    assertEquals(5, editor.getChildCount());
    click(add, R.id.iv_undo);
    assertEquals(4, editor.getChildCount());

    tap(add, R.id.rv_tools, 3); // a sticker from the server, moved down
    tap(add, R.id.rv_sticker, 0);
    // The sticker arrives from the server later; its view becomes the fifth child.
    TestServer.await("the sticker", () -> editor.getChildCount() == 5);
    // The sticker moves 150 px down, from the editor's centre 150 to y 250.
    drag(editor, 0, 150);
    tap(add, R.id.rv_tools, 1); // red text, moved left
    tap(add, R.id.rv_textColor, 1);
    ((EditText) add.findViewById(R.id.et_text)).setText("水印");
    // tv_ok places the typed red text as the new top layer, which the drag then moves 90 px left.
    click(add, R.id.tv_ok);
    drag(editor, -90, 0);
    tap(add, R.id.rv_tools, 2); // a thick green brush, on the right
    ((RadioButton) add.findViewById(R.id.rb_brush_big)).setChecked(true);
    // Brush colour position 7 is expected to paint green, as the pixel check shows.
    tap(add, R.id.rv_brushColor, 7);
    // Child 2 is taken as the drawing canvas; touches go to it directly in its own coordinates.
    View canvas = editor.getChildAt(2);
    // A horizontal stroke from (200,150) to (250,150).
    touch(canvas, MotionEvent.ACTION_DOWN, 200, 150);
    touch(canvas, MotionEvent.ACTION_MOVE, 250, 150);
    touch(canvas, MotionEvent.ACTION_UP, 250, 150);
    click(add, R.id.iv_right);
    Bitmap saved = BitmapFactory.decodeFile(started(SaveImageActivity.class).getStringExtra("imagePath"));
    assertEquals(Color.BLUE, saved.getPixel(150, 150)); // the picture fills the 300x300 editor
    int red = 0;
    // The text's centre moved to x 60, so the box x 20-110, y 125-175 is searched; more than 10
    // red pixels is enough.
    for (int x = 20; x < 110; x++) for (int y = 125; y < 175; y++) if (saved.getPixel(x, y) == Color.RED) red++;
    assertTrue("the text: " + red, red > 10);
    // (225,138) is 12 px above the stroke's centre line and must be green; (225,128), 22 px above,
    // must not, so the half width lies between 12 and 22.
    assertEquals(Color.GREEN, saved.getPixel(225, 138));
    assertTrue("the brush is 30 px thick", saved.getPixel(225, 128) != Color.GREEN);
    Bitmap sticker = BitmapFactory.decodeFile(GeneralUtils.getCacheFilePath(app, 102) + "sticker1.png");
    // The sticker file's pixel must appear where its dragged copy lands, at (150,250).
    assertEquals(sticker.getPixel(5, 5), saved.getPixel(150, 250));
  }

  /** Drags the top layer of the editor by (dx, dy). */
  private static void drag(ViewGroup editor, float dx, float dy) {
    // The 100 ms advance lets posted layout run so the top layer has a size.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // laid out
    View v = editor.getChildAt(editor.getChildCount() - 1);
    float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
    touch(v, MotionEvent.ACTION_DOWN, x, y); // a tap selects it
    touch(v, MotionEvent.ACTION_UP, x, y);
    // A second press and move then drags the now-selected layer.
    touch(v, MotionEvent.ACTION_DOWN, x, y);
    touch(v, MotionEvent.ACTION_MOVE, x + dx, y + dy);
    touch(v, MotionEvent.ACTION_UP, x + dx, y + dy);
    idle();
  }

  /** Taps the item at that position of a list. */
  private static void tap(Activity a, int list, int position) {
    tap(a.findViewById(list), position);
  }

  /**
   * Scrolls, then forces measure and layout at the current size so a holder exists for the
   * position; findViewHolderForAdapterPosition returns null for rows not laid out, and the click
   * would then throw.
   */
  private static void tap(RecyclerView rv, int position) {
    rv.scrollToPosition(position);
    idle();
    rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
    rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
    rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    idle();
  }

  @Test
  public void checkInPhoto() throws Exception {
    // The first two values appear as the coordinate text and the third as the address, as the
    // assertions below show.
    System.setProperty("waterShow.location", "30.5,114.3,珞喻路1号,武汉市,洪山区");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Without location permission this pick starts nothing and a dialog stays showing.
    assertEquals("asks for the location first", null, pick(main, R.id.rb_addWater, R.id.ll_shootAddWater, 18));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
    Intent next = pick(main, R.id.rb_addWater, R.id.ll_shootAddWater, 18);
    assertEquals(2, next.getIntExtra("entryType", 0));
    ImageAddWaterActivity add = Robolectric.buildActivity(ImageAddWaterActivity.class, next).setup().get();
    WatermarkDataManager store = WatermarkDataManager.getInstance(app);
    // The place is stored for the icon_mb_02 template once the location is resolved; the grid is
    // read only after that.
    TestServer.await("the place", () -> store.getSavedWatermarkData(R.mipmap.icon_mb_02) != null);
    RecyclerView grid = add.findViewById(R.id.work_water);
    // Seventeen templates; position 11 is icon_mb_02.
    assertEquals(17, grid.getAdapter().getItemCount());
    tap(grid, 11); // icon_mb_02
    PhotoEditorView editor = add.findViewById(R.id.photoEditorView);
    ViewGroup placed = (ViewGroup) editor.getChildAt(editor.getChildCount() - 1);
    assertEquals("珞喻路1号", ((TextView) placed.findViewById(R.id.tv_address)).getText().toString());
    // The coordinates from the property are shown with N and E suffixes.
    assertEquals("30.5°N,114.3°E", ((TextView) placed.findViewById(R.id.tv_address_code)).getText().toString());

    WatermarkEditActivity edit = openEditor(add, placed, false); // no VIP days: transparency is locked
    // Row 5 holds the transparency slider and row 1 the address.
    View transparency = rowOf(edit, 5);
    assertFalse(transparency.findViewById(R.id.sb_wm_edit).isEnabled());
    // Tapping the locked row shows a toast instead of enabling the slider.
    transparency.performClick();
    assertEquals("开通会员后可调节透明度", ShadowToast.getTextOfLatestToast());

    // Thirty days of monthly membership for this user, so the reopened editor must receive isVip
    // true.
    server.recordPaidMembership("13800000009", app.getString(R.string.app_name), 30, "month");
    edit = openEditor(add, placed, true);
    ((SeekBar) rowOf(edit, 5).findViewById(R.id.sb_wm_edit)).setProgress(100);
    rowOf(edit, 1).performClick(); // the address
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    EditText field = find(dialog.getWindow().getDecorView(), EditText.class);
    field.setText("工地A");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Saving returns RESULT_OK with the edits, which are handed straight back to the add screen.
    click(edit, R.id.tv_save_wm_btn);
    assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    shadowOf(add).receiveResult(edit.getIntent(), Activity.RESULT_OK, shadowOf(edit).getResultIntent());
    idle();
    // The edited address is kept among the special data and the transparency, as a string, among
    // the extra data.
    WatermarkData kept = store.getSavedWatermarkData(R.mipmap.icon_mb_02);
    assertEquals("工地A", kept.getSpecialData().get("tv_address"));
    assertEquals("100", kept.getExtraData().get("watermark_transparency"));
    // The last child is read again; after the edit it must show the new address.
    placed = (ViewGroup) editor.getChildAt(editor.getChildCount() - 1);
    assertEquals("工地A", ((TextView) placed.findViewById(R.id.tv_address)).getText().toString());
    // Its position and width place the pixel scan on the exported file.
    int left = (int) placed.getX(), w = placed.getWidth(), top = (int) placed.getY();

    click(add, R.id.iv_right);
    Bitmap saved = BitmapFactory.decodeFile(started(SaveImageActivity.class).getStringExtra("imagePath"));
    int brightest = 0; // the template's padding over the checkerboard: #80000000 at full strength
    // Scans a row 3 px below the template's top, 10 px in from each side, for the brightest red
    // channel.
    for (int x = left + 10; x < left + w - 10; x++) brightest = Math.max(brightest, Color.red(saved.getPixel(x, top + 3)));
    // White (255) under #80 black at full strength gives about 127; under a quarter-strength black
    // it would be about 191.
    assertTrue("white under 50% black, not 25%: " + brightest, Math.abs(brightest - 127) < 15);
  }

  @Test
  public void workTemplateFromLibrary() {
    System.setProperty("waterShow.location", "30.5,114.3,珞喻路1号,武汉市,洪山区");
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
    // The ARouter route opens the add screen directly on the photo with entryType 1, skipping the
    // picker.
    ARouter.getInstance().build("/water/waterAdd").withString("imagePath", photo).withInt("entryType", 1).navigation();
    ImageAddWaterActivity add = Robolectric.buildActivity(ImageAddWaterActivity.class, started(ImageAddWaterActivity.class)).setup().get();
    click(add, R.id.ll_waterLib);
    ShadowActivity.IntentForResult libStart = shadowOf(add).getNextStartedActivityForResult();
    WaterListActivity lib = Robolectric.buildActivity(WaterListActivity.class, libStart.intent).setup().get();
    ViewPager pager = lib.findViewById(R.id.viewPager);
    // Both the library pager and a resolved address must be there before page 2 is read.
    TestServer.await("the library and the place", () -> pager.getAdapter() != null && !MapUtil.getAddress().isEmpty());
    assertEquals("工作类", pager.getAdapter().getPageTitle(2));
    pager.setCurrentItem(2);
    idle();
    // Page 2's first item answers with code 300 and a template instead of a picture.
    tap(((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.recyclerView), 0); // examine
    assertEquals(300, shadowOf(lib).getResultCode());
    shadowOf(add).receiveResult(libStart.intent, 300, shadowOf(lib).getResultIntent());
    idle();
    List<String> rows = WatermarkDataManager.getInstance(app).getSavedWatermarkData(R.mipmap.examine).getListData();
    assertEquals("地点：珞喻路1号", rows.get(1));
    assertEquals("经纬度：30.5°N,114.3°E", rows.get(2));
    PhotoEditorView editor = add.findViewById(R.id.photoEditorView);
    View placed = editor.getChildAt(editor.getChildCount() - 1);
    // The placed template lists four rows.
    assertEquals(4, ((RecyclerView) placed.findViewById(R.id.rv_wm_list)).getAdapter().getItemCount());
    // Its centre must match the editor's horizontal centre within 1 px.
    assertEquals("centred", editor.getWidth() / 2f, placed.getX() + placed.getWidth() / 2f, 1);
    // Its bottom edge must sit 100dp, converted with the density, above the editor's bottom,
    // within 1 px.
    assertEquals("100dp above the bottom", editor.getHeight() - 100 * app.getResources().getDisplayMetrics().density, placed.getY() + placed.getHeight(), 1);
  }

  @Test
  public void emptyLibraryStillOffersTheWorkTemplates() throws Exception {
    // No switches and no watermarks, so the pager must hold only the work templates page.
    server.serve("{\"switches\": {}, \"waterMarks\": []}");
    ARouter.getInstance().build("/water/waterAdd").withString("imagePath", photo).withInt("entryType", 1).navigation();
    ImageAddWaterActivity add = Robolectric.buildActivity(ImageAddWaterActivity.class, started(ImageAddWaterActivity.class)).setup().get();
    click(add, R.id.ll_waterLib);
    WaterListActivity lib = Robolectric.buildActivity(WaterListActivity.class, shadowOf(add).getNextStartedActivityForResult().intent).setup().get();
    ViewPager pager = lib.findViewById(R.id.viewPager);
    TestServer.await("the library", () -> pager.getAdapter() != null);
    assertEquals(1, pager.getAdapter().getCount());
    assertEquals("工作类", pager.getAdapter().getPageTitle(0));
  }

  /** Taps the placed template; the editor opens with the VIP flag the server's days give. */
  private WatermarkEditActivity openEditor(ImageAddWaterActivity add, View placed, boolean vip) {
    // A press and release at (20,20) inside the placed template opens the editor after the VIP
    // check.
    touch(placed, MotionEvent.ACTION_DOWN, 20, 20);
    touch(placed, MotionEvent.ACTION_UP, 20, 20);
    // A one-element array lets the lambda store the intent it finds.
    Intent[] found = {null};
    TestServer.await("the VIP check", () -> (found[0] = shadowOf(add).getNextStartedActivity()) != null);
    // The default !vip makes a missing extra fail the check.
    assertEquals(vip, found[0].getBooleanExtra("isVip", !vip));
    WatermarkEditActivity edit = Robolectric.buildActivity(WatermarkEditActivity.class, found[0]).setup().get();
    idle();
    return edit;
  }

  /**
   * Throws if the row at that position is not laid out, since the holder is then null.
   */
  private static View rowOf(Activity a, int position) {
    return ((RecyclerView) a.findViewById(R.id.rv_wm_item)).findViewHolderForAdapterPosition(position).itemView;
  }

  /**
   * Depth-first, the view itself first; returns the first match or null when none.
   */
  private static <T> T find(View v, Class<T> cls) {
    if (cls.isInstance(v)) return cls.cast(v);
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      T t = find(((ViewGroup) v).getChildAt(i), cls);
      if (t != null) return t;
    }
    return null;
  }

  @Test
  public void makeWatermarkFromLibrary() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    click(main, R.id.rb_addWater); // tab 1's recommended grid: title and text in the template's fonts and colours
    RecyclerView recommended = main.findViewById(R.id.recyclerView);
    // Two recommended templates must arrive before the first is tapped.
    TestServer.await("the recommended", () -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() == 2);
    tap(recommended, 0);
    WaterEditActivity edit = openWaterEdit(main);
    click(edit, R.id.tv_title1);
    ((EditText) edit.findViewById(R.id.et_text)).setText("原创秀");
    click(edit, R.id.tv_ok);
    click(edit, R.id.btn_saveWater);
    started(MyWaterActivity.class);
    Bitmap made = BitmapFactory.decodeFile(FileUtils.getFiles(GeneralUtils.getCacheFilePath(app, 106)).get(0));
    // The title band (y 0-60) must hold white and the text band (y 60-110) yellow, more than 30
    // matching pixels each.
    assertTrue("the white title", count(made, Color.WHITE, 25, 0, 160, 60) > 30);
    assertTrue("the yellow text", count(made, 0xFFFFEB3B, 25, 60, 160, 110) > 30);
    // Emptied so that the next watermark made is the only file, read at get(0).
    for (File f : new File(GeneralUtils.getCacheFilePath(app, 106)).listFiles()) f.delete();

    click(main, R.id.rb_waterLib); // tab 2, first type (二维码): a QR picture of my own
    Fragment lib = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WaterLibFragment).findFirst().get();
    TestServer.await("the library", () -> lib.getView().findViewById(R.id.recyclerView) != null);
    tap(lib.getView().findViewById(R.id.recyclerView), 0);
    edit = openWaterEdit(main);
    Media.path = square(Color.BLUE);
    // iv_code picks a QR picture for a result with code 16; the picker now returns the blue
    // square.
    click(edit, R.id.iv_code);
    ShadowActivity.IntentForResult qr = shadowOf(edit).getNextStartedActivityForResult();
    assertEquals(16, qr.requestCode);
    shadowOf(edit).receiveResult(qr.intent, Activity.RESULT_OK, runPicker(qr));
    click(edit, R.id.btn_saveWater);
    started(MyWaterActivity.class);
    made = BitmapFactory.decodeFile(FileUtils.getFiles(GeneralUtils.getCacheFilePath(app, 106)).get(0));
    // Exactly 100x100 blue pixels inside 20-120, and the same total over the whole 400x300, so the
    // picture is scaled to 100x100 and drawn nowhere else.
    assertEquals("the QR picture at 20,20 sized 100x100", 100 * 100, count(made, Color.BLUE, 20, 20, 120, 120));
    assertEquals(100 * 100, count(made, Color.BLUE, 0, 0, 400, 300));
  }

  /**
   * The edit screen must be started for a result with isWaterLib set; the load_success toast marks
   * its background loaded, and the reset leaves later checks seeing only new toasts.
   */
  private WaterEditActivity openWaterEdit(Activity from) {
    ShadowActivity.IntentForResult start = shadowOf(from).getNextStartedActivityForResult();
    assertTrue(start.intent.getBooleanExtra("isWaterLib", false));
    WaterEditActivity edit = Robolectric.buildActivity(WaterEditActivity.class, start.intent).setup().get();
    TestServer.await("the background", () -> app.getString(R.string.load_success).equals(ShadowToast.getTextOfLatestToast()));
    ShadowToast.reset();
    return edit;
  }

  /**
   * Counts pixels in [left,right) x [top,bottom) whose summed channel distance to color is under
   * 30; 0xFFFDE93C against 0xFFFFEB3B differs by 2 + 2 + 1 = 5 and counts.
   */
  private static int count(Bitmap b, int color, int left, int top, int right, int bottom) {
    int n = 0;
    for (int x = left; x < right; x++) for (int y = top; y < bottom; y++) {
      int c = b.getPixel(x, y); // JPEG-tolerant
      if (Math.abs(Color.red(c) - Color.red(color)) + Math.abs(Color.green(c) - Color.green(color)) + Math.abs(Color.blue(c) - Color.blue(color)) < 30) n++;
    }
    return n;
  }

  @Test
  public void exportGate() throws Exception {
    String work = square(Color.GREEN);
    File works = new File(BaseConstants.WORK_PATH);
    // The toast reports 2, 1, then 0 free exports left; each written file is checked and then
    // deleted so works holds one file at a time.
    for (int left = 2; left >= 0; left--) { // three free exports
      click(openSave(work), R.id.tv_exportImg);
      assertEquals(String.format(app.getString(R.string.free_save_count), left), ShadowToast.getTextOfLatestToast());
      started(MyImageActivity.class);
      assertEquals(Color.GREEN, BitmapFactory.decodeFile(works.listFiles()[0].getPath()).getPixel(20, 20));
      for (File f : works.listFiles()) f.delete();
    }
    // Logged out, the export sends the user to LoginActivity first.
    new BaseSharedPreference(app, "isLogin").saveBoolean("isLogin", false);
    SaveImageActivity save = openSave(work);
    click(save, R.id.tv_exportImg);
    // After the login the save screen must still be open, with nothing else started.
    server.logIn(started(LoginActivity.class), "13800000009");
    assertNull("back on the same save screen, no other", shadowOf(app).getNextStartedActivity());
    assertFalse(save.isFinishing());

    click(save, R.id.tv_exportImg);
    // The popup is checked for btn_open to tell the VIP dialog apart from any other popup.
    TestServer.await("the VIP dialog", () -> shadowOf(app).getLatestPopupWindow() != null
        && shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_open) != null);
    shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_open).performClick();
    assertTrue(started(PayMonthActivity.class).getBooleanExtra("isSave", false));
    // Without VIP days the gate writes nothing.
    assertEquals("no VIP days, nothing written", 0, works.listFiles().length);

    // With a paid membership recorded, the export writes the file again.
    server.recordPaidMembership("13800000009", app.getString(R.string.app_name), 30, "month");
    click(openSave(work), R.id.tv_exportImg);
    started(MyImageActivity.class);
    assertEquals(1, works.listFiles().length);
  }

  /**
   * Opens SaveImageActivity on the file through its ARouter route and waits for the start.
   */
  private SaveImageActivity openSave(String image) {
    ARouter.getInstance().build("/main/imageSave").withString("imagePath", image).navigation();
    return Robolectric.buildActivity(SaveImageActivity.class, started(SaveImageActivity.class)).setup().get();
  }

  /**
   * Red within 40 of 128 and blue within 8 of red: 0xFF808080 passes, while pure black, pure white
   * and 0xFF0000FF fail, which separates mosaic blocks from the checkerboard.
   */
  private static boolean grey(int c) {
    return Math.abs(Color.red(c) - 128) < 40 && Math.abs(Color.blue(c) - Color.red(c)) < 8;
  }

  /** A 40x40 picture of one colour, as a watermark file. */
  private String square(int color) {
    Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    b.eraseColor(color);
    String path = new File(app.getFilesDir(), "w" + color + ".png").getPath();
    try (FileOutputStream out = new FileOutputStream(path)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); } catch (Exception e) { throw new AssertionError(e); }
    return path;
  }

  /**
   * Down time and event time are both now; the event goes straight to the view, so x and y are in
   * its own coordinates.
   */
  private static void touch(View v, int action, float x, float y) {
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
  }

  /** Waits for the screen of that class to be started, skipping the ones before it. */
  private Intent started(Class<?> cls) {
    Intent[] found = {null};
    TestServer.await(cls.getSimpleName(), () -> {
      for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
        if (i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
      }
      return found[0] != null;
    });
    return found[0];
  }

  private static void click(Activity a, int id) {
    idle(); // ButterKnife drops a click until the last one's re-enable post ran
    a.findViewById(id).performClick();
    idle();
  }

  /**
   * Runs main-looper tasks already due, without advancing the clock.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
