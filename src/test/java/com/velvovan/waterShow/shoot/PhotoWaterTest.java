/*
 * Checks that the /camera/photoWater picker builds its type tabs from the bundled templates, the
 * server's list and the user's own cached images. The first test writes an image into the cache
 * directory that GeneralUtils gives for 105, then opens the picker and counts tabs and grid items
 * tab by tab. Server templates open PhotoWaterEditActivity, and picking the user's own image
 * returns result 10, which TakePhotoActivity is then started with. The second test serves an empty
 * template list and expects only the two fixed tabs.
 */
package com.velvovan.waterShow.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.TestServer;
import com.velvovan.waterShow.app.shoot.PhotoWaterActivity;
import com.velvovan.waterShow.app.shoot.PhotoWaterEditActivity;
import com.velvovan.waterShow.app.shoot.PhotoWaterView;
import com.velvovan.waterShow.app.shoot.TakePhotoActivity;
import com.velvovan.waterShow.app.utils.GeneralUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/** /camera/photoWater: tabs of bundled templates, the server's templates by type, and my watermarks. */
@RunWith(RobolectricTestRunner.class)
public class PhotoWaterTest {
  @Rule public TestServer server = new TestServer();

  @Test
  public void pickerListsTheServersTemplates() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // This image is the single item the last tab (我的) is expected to show.
    try (FileOutputStream out = new FileOutputStream(new File(GeneralUtils.getCacheFilePath(app, 105), "mine.png"))) {
      Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    ARouter.getInstance().build("/camera/photoWater").navigation();
    PhotoWaterActivity picker = Robolectric.buildActivity(PhotoWaterActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
    RecyclerView tabs = picker.findViewById(R.id.rv_type), grid = picker.findViewById(R.id.rv_water);
    TestServer.await("templates", () -> tabs.getAdapter() != null);
    // The server has to have received the template-list request, so the tabs are not built from
    // the bundled set alone.
    assertTrue(server.server.calls().toString().contains("/CustomMake/GetWaterMarkDataList"));
    // tabs: 工作 (bundled), the server's types 1 and 2, 我的
    assertEquals(4, tabs.getAdapter().getItemCount());
    // The first tab is selected on open, and it shows the 17 bundled templates.
    assertEquals(17, grid.getAdapter().getItemCount());
    for (int tab = 1; tab <= 3; tab++) {
      // Idling before the lookup makes sure the tab row has been laid out, because
      // findViewByPosition returns null for views that are not laid out.
      shadowOf(Looper.getMainLooper()).idle();
      tabs.getLayoutManager().findViewByPosition(tab).findViewById(R.id.radioButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("one template of each server type, one of mine", 1, grid.getAdapter().getItemCount());
      // Tab 3 is the user's own image. It is left selected and is clicked after the loop, because
      // it returns a result instead of opening an editor.
      if (tab < 3) {
        ImageView thumb = grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.imageView);
        TestServer.await("thumbnail from the server", () -> thumb.getDrawable() != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick(); // has editable text: opens its editor
        assertEquals(PhotoWaterEditActivity.class.getName(), shadowOf(picker).getNextStartedActivityForResult().intent.getComponent().getClassName());
      }
    }

    // my watermark goes back with result 10; TakePhotoActivity opens on that intent and shows it
    grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    assertEquals(10, shadowOf(picker).getResultCode());
    Intent result = shadowOf(picker).getResultIntent();
    // Registers a back camera with the shadow so that TakePhotoActivity finds one when it is set
    // up.
    ShadowCamera.addCameraInfo(0, new Camera.CameraInfo()); // the device: one back camera
    TakePhotoActivity take = Robolectric.buildActivity(TakePhotoActivity.class, result).setup().visible().get();
    ViewGroup overlay = take.findViewById(R.id.rv_photoView);
    // The returned intent alone is enough for TakePhotoActivity to put a PhotoWaterView first in
    // its overlay.
    assertTrue(overlay.getChildAt(0) instanceof PhotoWaterView);
  }

  @Test
  public void emptyServerListStillOffersTheBundledTemplatesAndMine() throws Exception {
    // Both the switches object and the photoWater list are empty, so the server contributes no
    // type tabs.
    server.serve("{\"switches\": {}, \"photoWater\": []}");
    ARouter.getInstance().build("/camera/photoWater").navigation();
    PhotoWaterActivity picker = Robolectric.buildActivity(PhotoWaterActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    RecyclerView tabs = picker.findViewById(R.id.rv_type), grid = picker.findViewById(R.id.rv_water);
    TestServer.await("the bundled templates", () -> tabs.getAdapter() != null);
    assertEquals("工作 and 我的", 2, tabs.getAdapter().getItemCount());
    // The bundled count does not depend on the server's list.
    assertEquals(17, grid.getAdapter().getItemCount());
  }
}
