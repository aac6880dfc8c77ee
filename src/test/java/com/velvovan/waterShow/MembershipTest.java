/*
 * Drives the membership flow in Robolectric against the local TestServer rule. Each test writes
 * the app's login preferences, opens the VIP card screen and waits for the server's three prices
 * to bind. It then clicks a price row, which starts the pay screen for a result. Between simulated
 * returns from the pay screen, the server's stored membership is changed with
 * recordPaidMembership, so the card's re-read shows new days. Orders written to orders.tsv are
 * checked to stay unpaid. The helpers read the app field, so each test sets it first.
 */
package com.velvovan.waterShow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.waterShow.app.BaseConstants;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.mvp.ui.activity.MainActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.MyImageActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.PayActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.PayMonthActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.SaveImageActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Buying a membership: the VIP card screen (/mine/card), the pay screen (/mine/pay) and the VIP gate of the exports. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
  /**
   * Saved as the username preference and expected back as userPhone in server calls and in order
   * lines.
   */
  private static final String PHONE = "13800000007";
  /**
   * Gives access to the server's call log through server.calls() and to its files through
   * stateDir.
   */
  @Rule public TestServer server = new TestServer();
  /**
   * Assigned at the start of each test rather than here; login, openVip and vipButton read it, so
   * they must run after that assignment.
   */
  private Application app;

  @Test
  public void cardShowsServerPricesAndNotAMember() {
    app = RuntimeEnvironment.getApplication();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // While logged out, the same Open VIP entry starts the login screen; it is compared by class
    // name string.
    Intent next = openVip(main);
    assertEquals("logged out: the login screen opens instead", "com.velvovan.waterShow.mvp.ui.activity.mine.LoginActivity",
        next.getComponent().getClassName());

    login();
    // After login the entry's intent now targets the card, and it is built into a live
    // PayMonthActivity.
    PayMonthActivity card = Robolectric.buildActivity(PayMonthActivity.class, openVip(main)).setup().get();
    RecyclerView prices = card.findViewById(R.id.recyclerView);
    // Prices load asynchronously, so await polls until the adapter is bound and all three rows are
    // laid out.
    TestServer.await("prices", () -> prices.getAdapter() != null && prices.getChildCount() == 3);
    assertEquals(app.getString(R.string.not_vip), text(card, R.id.tv_vipStatus));
    // Rows follow the server's price order: row 0 shows a price, row 1 a title, row 2 the open
    // button text.
    assertEquals("18.0元", text(prices.getChildAt(0), R.id.tv_price));
    assertEquals("年度VIP", text(prices.getChildAt(1), R.id.tv_day));
    assertEquals(app.getString(R.string.open), text(prices.getChildAt(2), R.id.tv_open));
    // The exact query shows the membership check carries the encoded app name and the logged-in
    // phone.
    assertTrue(server.server.calls().contains("/User/GetVIPInfo?appName=%E6%B0%B4%E5%8D%B0%E7%A7%80&userPhone=" + PHONE));

    // Clicking the yearly row starts PayActivity for result with code 100, passing its price 68.0
    // and title as extras.
    prices.getChildAt(1).performClick();
    ShadowActivity.IntentForResult pay = shadowOf(card).getNextStartedActivityForResult();
    assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
    assertEquals(100, pay.requestCode);
    assertEquals(68.0, pay.intent.getDoubleExtra("payPrice", 0), 0);
    assertEquals("年度VIP", pay.intent.getStringExtra("vipTitle"));
  }

  @Test
  public void paidMembershipShowsDaysLeftAndPassesTheExportGate() throws Exception {
    app = RuntimeEnvironment.getApplication();
    login();
    for (int i = 0; i < 3; i++) GeneralUtils.getFreeUseTimes(app); // the three free saves are used up
    File png = new File(app.getCacheDir(), "small.png");
    // An 8 by 6 PNG; its byte length is compared later with the saved work to show it was copied
    // unchanged.
    ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
    ARouter.getInstance().build("/main/imageSave").withString("imagePath", png.getPath()).navigation();
    // ARouter records the started intent on the application shadow, and that intent is built into
    // the save screen.
    SaveImageActivity save = Robolectric.buildActivity(SaveImageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

    save.findViewById(R.id.tv_exportImg).performClick();
    // Without membership and free saves, export shows a popup; vipButton stays null until that
    // popup is showing.
    TestServer.await("VIP dialog", () -> vipButton() != null);
    vipButton().performClick();
    ShadowActivity.IntentForResult open = shadowOf(save).getNextStartedActivityForResult();
    // Code 10 with isSave true is how the card is opened from the export gate.
    assertEquals(10, open.requestCode);
    assertTrue(open.intent.getBooleanExtra("isSave", false));
    // File.list returns null when WORK_PATH is not a directory, so null means no output folder was
    // made at all.
    assertEquals("not a member: nothing saved", null, new File(BaseConstants.WORK_PATH).list());

    PayMonthActivity card = Robolectric.buildActivity(PayMonthActivity.class, open.intent).setup().get();
    RecyclerView prices = card.findViewById(R.id.recyclerView);
    TestServer.await("prices", () -> prices.getChildCount() == 3);
    // The membership is stored on the server before the row click, so the re-read after returning
    // finds 30 days.
    server.recordPaidMembership(PHONE, app.getString(R.string.app_name), 30, "月度VIP");
    prices.getChildAt(0).performClick();
    Intent pay = shadowOf(card).getNextStartedActivityForResult().intent;
    // The result code is CANCELED, yet the card still re-reads membership, as the next await
    // proves.
    shadowOf(card).receiveResult(pay, Activity.RESULT_CANCELED, null); // back from the pay screen: the days are read again
    TestServer.await("days left", () -> text(card, R.id.tv_vipStatus).equals(String.format(app.getString(R.string.vip_day), "30")));
    // A second return after storing a lifetime plan switches the status to vip_forever instead of
    // a day count.
    server.recordPaidMembership(PHONE, app.getString(R.string.app_name), 1, "终身VIP");
    shadowOf(card).receiveResult(pay, Activity.RESULT_CANCELED, null);
    TestServer.await("lifetime", () -> text(card, R.id.tv_vipStatus).equals(app.getString(R.string.vip_forever)));

    // Drains queued main-looper work so the save screen settles before the second export click.
    shadowOf(Looper.getMainLooper()).idle();
    save.findViewById(R.id.tv_exportImg).performClick();
    // The save screen finishing marks the export as done, so the folder can be listed next.
    TestServer.await("saved", save::isFinishing);
    File[] works = new File(BaseConstants.WORK_PATH).listFiles();
    assertEquals(1, works.length);
    assertTrue(works[0].getName().endsWith(".png") && works[0].length() == png.length());
    // A successful save goes on to open the My Images screen.
    assertEquals(MyImageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void createdOrderGrantsNothing() throws Exception {
    app = RuntimeEnvironment.getApplication();
    login();
    // Opens the card by its route directly, skipping the main screen.
    ARouter.getInstance().build("/mine/card").navigation();
    PayMonthActivity card = Robolectric.buildActivity(PayMonthActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    RecyclerView prices = card.findViewById(R.id.recyclerView);
    TestServer.await("prices", () -> prices.getChildCount() == 3);
    prices.getChildAt(0).performClick();
    Intent toPay = shadowOf(card).getNextStartedActivityForResult().intent;
    PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
    assertEquals("月度VIP", text(pay, R.id.tv_vipTitle));
    // The pay screen shows "18元", while the card showed "18.0元" for the same plan.
    assertEquals("18元", text(pay, R.id.tv_payPrice));
    // The pay buttons are visible only once the server's answer arrives, hence the wait before
    // clicking.
    TestServer.await("Alipay switch", () -> pay.findViewById(R.id.tv_aliPay).getVisibility() == View.VISIBLE);

    // One tab-separated line per created order.
    File orders = new File(server.stateDir, "orders.tsv");
    pay.findViewById(R.id.tv_aliPay).performClick();
    // Each pay attempt ends in one toast, so the toast count orders the two clicks.
    TestServer.await("Alipay order", () -> ShadowToast.shownToastCount() == 1);
    shadowOf(Looper.getMainLooper()).idle();
    pay.findViewById(R.id.tv_wxPay).performClick();
    TestServer.await("WeChat order", () -> ShadowToast.shownToastCount() == 2);
    assertEquals(app.getString(R.string.pay_unavailable), ShadowToast.getTextOfLatestToast());
    List<String> lines = Files.readAllLines(orders.toPath(), StandardCharsets.UTF_8);
    assertEquals(2, lines.size());
    assertTrue(lines.get(0).contains("\talipay\t") && lines.get(1).contains("\twechat\t"));
    // Every order line must be UNPAID and carry the phone and the plan title.
    for (String order : lines) assertTrue(order, order.contains("\tUNPAID\t") && order.contains(PHONE) && order.contains("月度VIP"));
    // No paid result is set, so the pay screen's result stays canceled.
    assertEquals("no paid result", Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());

    pay.findViewById(R.id.iv_back).performClick();
    // Hands the pay screen's own result code to the card, as a real return would.
    shadowOf(card).receiveResult(toPay, shadowOf(pay).getResultCode(), null);
    // the prices are asked for again only after the new GetVIPInfo answer was shown
    TestServer.await("days read again", () -> server.server.calls().stream().filter(c -> c.startsWith("/WaterMark/GetVIPPrice")).count() == 2);
    // Unpaid orders grant nothing, so the status still reads not_vip.
    assertEquals(app.getString(R.string.not_vip), text(card, R.id.tv_vipStatus));
  }

  /**
   * Returns null while no popup exists or it is hidden, so await can poll it.
   */
  private View vipButton() {
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    return popup == null || !popup.isShowing() ? null : popup.getContentView().findViewById(R.id.btn_open);
  }

  /**
   * Idles around the tab switch so the Mine tab's views exist before tv_openVip is looked up. The
   * returned intent is the login screen or the card, depending on the saved preferences.
   */
  private Intent openVip(MainActivity main) {
    shadowOf(Looper.getMainLooper()).idle();
    main.findViewById(R.id.rb_mine).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    main.findViewById(R.id.tv_openVip).performClick();
    return shadowOf(app).getNextStartedActivity();
  }

  /**
   * Only the local preferences are written; unlike MineTabTest.login, nothing is registered on the
   * server.
   */
  private void login() {
    new BaseSharedPreference(app, "isLogin").saveBoolean("isLogin", true);
    new BaseSharedPreference(app, "username").saveString("username", PHONE);
  }

  /**
   * Accepts an Activity or a View; any other argument fails the cast.
   */
  private static String text(Object in, int id) {
    View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
    return ((TextView) v).getText().toString();
  }
}
