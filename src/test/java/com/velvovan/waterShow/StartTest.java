/*
 * Drives the app's start-up screens under Robolectric. The splash screen's consent dialog decides
 * whether the main screen is launched. The main screen's four bottom buttons each switch the
 * fragment shown in its content frame. The three-page intro ends with a start button. Every check
 * of the shown tab goes through shownTab, which returns the only visible fragment in the content
 * frame.
 */
package com.velvovan.waterShow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velvovan.waterShow.mvp.ui.activity.GuideActivity;
import com.velvovan.waterShow.mvp.ui.activity.MainActivity;
import com.velvovan.waterShow.mvp.ui.activity.SplashActivity;
import com.velvovan.waterShow.mvp.ui.fragment.HAddWaterFragment;
import com.velvovan.waterShow.mvp.ui.fragment.HMineFragment;
import com.velvovan.waterShow.mvp.ui.fragment.HOutWaterFragment;
import com.velvovan.waterShow.mvp.ui.fragment.WaterLibFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: consent on the splash screen, then the main screen and its four tabs; the intro pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void consentThenMainScreenOnTabZero() {
    // setup() runs create, start and resume, so any dialog opened during start-up is already
    // showing; a fresh test environment has no stored consent, so the dialog is expected.
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Dialog consent = ShadowDialog.getLatestDialog();
    assertTrue("no stored consent shows the dialog", consent.isShowing());

    consent.findViewById(R.id.tv_go).performClick();
    // getNextStartedActivity pops the recorded launch, so null proves that go with the box
    // unticked started nothing.
    assertEquals("go without the box ticked stays", null, shadowOf(splash).getNextStartedActivity());

    ((CheckBox) consent.findViewById(R.id.checkBox)).setChecked(true);
    consent.findViewById(R.id.tv_go).performClick();
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());

    // The main screen is built from the very intent the splash screen started; idling the main
    // looper lets posted fragment transactions commit before the tab is read.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Before any button is touched, the out-water fragment is the one shown.
    assertTrue(shownTab(main) instanceof HOutWaterFragment);
  }

  @Test
  public void eachBottomButtonShowsItsTab() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Parallel arrays: pressing buttons[i] must show an instance of tabs[i]; the list ends on the
    // out-water button, so switching back to the first shown tab is checked too.
    int[] buttons = {R.id.rb_addWater, R.id.rb_waterLib, R.id.rb_mine, R.id.rb_outWater};
    Class<?>[] tabs = {HAddWaterFragment.class, WaterLibFragment.class, HMineFragment.class, HOutWaterFragment.class};
    for (int i = 0; i < buttons.length; i++) {
      shadowOf(Looper.getMainLooper()).idle(); // ButterKnife ignores a click until the last one's re-enable post ran
      main.findViewById(buttons[i]).performClick();
      // Idling after the click lets the hide/show transaction commit before shownTab inspects the
      // fragments.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(tabs[i], shownTab(main).getClass());
    }
  }

  @Test
  public void guideShowsThreePagesThenStartsMain() {
    GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
    ViewPager pages = guide.findViewById(R.id.guide_vp);
    assertEquals(3, pages.getAdapter().getCount());
    pages.setCurrentItem(1);
    // On the middle page (index 1) the start button is still GONE; it is only pressed once the
    // last page (index 2) is current.
    assertEquals(View.GONE, guide.findViewById(R.id.guide_ib_start).getVisibility());
    pages.setCurrentItem(2);
    guide.findViewById(R.id.guide_ib_start).performClick();
    assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * Returns the one fragment placed in fl_content that is not hidden, or null if none is visible.
   */
  private static Fragment shownTab(MainActivity main) {
    Fragment shown = null;
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f.getId() == R.id.fl_content && !f.isHidden()) {
        // A second visible fragment in the frame fails here, because shown would already be set.
        assertEquals("one tab at a time", null, shown);
        shown = f;
      }
    }
    return shown;
  }
}
