/*
 * Robolectric tests that drive the account screens by real clicks from MainActivity against a
 * TestServer rule. setUp runs RxJava io work on the trampoline and builds MainActivity. Each test
 * opens the screens from the intents the app starts, types into fields and clicks. It then checks
 * toasts, the token and username kept by GeneralUtils, and the server paths called. codeScreen
 * does a full register or reset round trip, reading the code from the server's sms.log. tearDown
 * resets RxJava plugins so the scheduler swap does not carry into other tests.
 */
package com.velvovan.waterShow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.mvp.ui.activity.MainActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.LoginActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.PayMonthActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The account jobs: register, log in, reset password, one-key and third-party login, log out, cancel account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  /**
   * JUnit builds a new test object for each test method, so each test gets its own TestServer
   * instance to register this phone on.
   */
  private static final String PHONE = "13800000011";
  @Rule public TestServer server = new TestServer();
  private final Application app = RuntimeEnvironment.getApplication();
  private ActivityController<MainActivity> start;
  private MainActivity main;

  @Before
  public void setUp() {
    // Requests run in step with the main looper, so a click's answer has arrived once the looper is idle.
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    // setup() takes MainActivity through create, start and resume, so its tabs can be clicked
    // right away.
    start = Robolectric.buildActivity(MainActivity.class).setup();
    main = start.get();
  }

  @After
  public void tearDown() {
    // Undoes the io scheduler swap made in setUp.
    RxJavaPlugins.reset();
  }

  @Test
  public void registerThenLogInBackToTheAskingPage() throws Exception {
    // Coming in through tv_openVip, a job that needs login, means the app moves on to
    // PayMonthActivity after logging in, which the last assert checks.
    LoginActivity login = openLogin(R.id.tv_openVip);
    Activity reg = codeScreen(login, R.id.tv_register, PHONE, "secret1");
    // After registering, the screen finishes and codeScreen feeds its result to login, which fills
    // the phone and password fields.
    assertTrue(reg.isFinishing());
    assertEquals("the login screen is filled in", PHONE, text(login, R.id.et_tel));
    assertEquals("secret1", text(login, R.id.et_psd));

    // The first try leaves the agreement box unchecked, so it only raises the please-read toast.
    click(login, R.id.btn_login);
    assertEquals(app.getString(R.string.please_read_login), ShadowToast.getTextOfLatestToast());
    ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
    click(login, R.id.btn_login);
    assertTrue(GeneralUtils.getToken(app));
    assertEquals(PHONE, GeneralUtils.getUsername(app));
    assertTrue(login.isFinishing());
    assertEquals(PayMonthActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void wrongPasswordIsRefused() throws Exception {
    LoginActivity login = openLogin(R.id.ll_login);
    codeScreen(login, R.id.tv_register, PHONE, "secret1");
    // logIn checks the agreement box, so only the wrong password is left to cause the refusal.
    logIn(login, PHONE, "secret2");
    assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    assertFalse(GeneralUtils.getToken(app));
    assertFalse(login.isFinishing());
  }

  @Test
  public void registerAndLoginRules() throws Exception {
    LoginActivity login = openLogin(R.id.ll_login);
    click(login, R.id.tv_register);
    // Register is started for result, so its intent is read from the for-result list.
    Activity reg = open(shadowOf(login).getNextStartedActivityForResult().intent);
    // A ten-digit number is refused on the phone, and no code request reaches the server.
    type(reg, R.id.et_tel, "1380000001");
    click(reg, R.id.tv_getCode);
    assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());
    assertFalse(called("/user/sendmsg"));
    type(reg, R.id.et_tel, PHONE);
    click(reg, R.id.tv_getCode);
    TextView getCode = reg.findViewById(R.id.tv_getCode);
    // The countdown starts at 60s with the button disabled; idling 60 seconds of looper time
    // restores the label and the click.
    assertEquals("重新发送(60s)", getCode.getText().toString());
    assertFalse(getCode.isClickable());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    assertEquals(app.getString(R.string.get_code), getCode.getText().toString());
    assertTrue(getCode.isClickable());
    String code = sms(PHONE);
    // The code typed is always different from the real one: "000001" if the real code is "000000",
    // otherwise "000000".
    type(reg, R.id.et_code, code.equals("000000") ? "000001" : "000000");
    type(reg, R.id.et_psd, "secret1");
    click(reg, R.id.btn_comp);
    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    // The real code typed with another phone is still refused.
    type(reg, R.id.et_tel, "13800000012");
    type(reg, R.id.et_code, code);
    click(reg, R.id.btn_comp);
    assertEquals("the code belongs to the phone it was sent to", "验证码错误", ShadowToast.getTextOfLatestToast());
    type(reg, R.id.et_tel, PHONE);
    // Five characters is under the six-character minimum.
    type(reg, R.id.et_psd, "12345");
    click(reg, R.id.btn_comp);
    assertEquals("请输入6位以上的密码", ShadowToast.getTextOfLatestToast());

    // These login checks fail on the phone before any request goes out, which the last assert
    // confirms.
    logIn(login, "12800000000", "secret1");
    assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());
    logIn(login, PHONE, "");
    assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    assertFalse("nothing was created or logged in", called("/UserCreate") || called("/UserLogin/Login"));
  }

  @Test
  public void resetPasswordThenLogInWithTheNewOne() throws Exception {
    LoginActivity login = openLogin(R.id.ll_login);
    // Resetting before registering is refused with the unregistered toast, and that screen stays
    // open.
    codeScreen(login, R.id.tv_psd, PHONE, "secret9");
    assertEquals("该手机号未注册~", ShadowToast.getTextOfLatestToast());
    codeScreen(login, R.id.tv_register, PHONE, "secret1");
    // With the phone registered, the reset screen finishes and hands the new password back to the
    // login fields.
    assertTrue(codeScreen(login, R.id.tv_psd, PHONE, "secret9").isFinishing());
    assertEquals("secret9", text(login, R.id.et_psd));

    logIn(login, PHONE, "secret1");
    assertEquals("the old password is gone", "用户名或密码错误", ShadowToast.getTextOfLatestToast());
    logIn(login, PHONE, "secret9");
    assertTrue(GeneralUtils.getToken(app));
    assertTrue(login.isFinishing());
  }

  @Test
  public void oneKeyLoginRegistersTheLineNumber() throws Exception {
    // The permissions and a +86 line number are given, and the screen is expected to show the
    // number without the prefix.
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
    shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("+86" + PHONE);
    Activity fast = fastLogin();
    assertEquals(PHONE, text(fast, R.id.tv_phone));
    click(fast, R.id.tv_login);
    assertTrue(GeneralUtils.getToken(app));
    assertEquals(PHONE, GeneralUtils.getUsername(app));
    assertTrue(fast.isFinishing());
    assertEquals(PayMonthActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

    // A second one-key login with the same number is refused, because it is now registered.
    click(fastLogin(), R.id.tv_login);
    assertEquals("手机号已注册，请通过短信验证码登录", ShadowToast.getTextOfLatestToast());
    shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
    fast = fastLogin();
    ShadowActivity.PermissionsRequest asked = shadowOf(fast).getLastRequestedPermission();
    // -1 is PackageManager.PERMISSION_DENIED, once for each permission asked.
    fast.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1}); // the user says no
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("获取本机号码失败", text(fast, R.id.tv_phone));
    click(fast, R.id.tv_login);
    assertEquals("请通过短信验证码登录", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void thirdPartySignInRegistersTheIdentityAndLogsIn() throws Exception {
    ARouter.getInstance().build("/mine/otherLogin").navigation();
    Activity other = open(shadowOf(app).getNextStartedActivity());
    click(other, R.id.btn_otherLogin);
    assertEquals("no identity: cancelled", app.getString(R.string.other_login_cancel), ShadowToast.getTextOfLatestToast());
    assertFalse(GeneralUtils.getToken(app));

    // The system property supplies the third-party identity for the sign-in tap. The finally block
    // clears it so it cannot reach other tests.
    System.setProperty("waterShow.signIn", "oid-7788,小明,http://127.0.0.1/icon.png");
    try {
      click(other, R.id.btn_otherLogin);
    } finally {
      System.clearProperty("waterShow.signIn");
    }
    assertTrue(called("/UserCreate") && other.isFinishing());
    click(main, R.id.rb_mine);
    // The pause and resume let the Mine tab read the new login state in its resume path.
    start.pause().resume(); // back on the Mine tab
    assertEquals("oid-7788", text(main, R.id.tv_username));
    click(main, R.id.tv_openVip);
    // With the third-party login in place, a job that needs login starts its page directly.
    assertEquals("a gated job opens without login", PayMonthActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void logOutClearsTheLoginState() throws Exception {
    click(main, R.id.rb_mine);
    // While logged out, the exit icon only shows the login hint toast.
    click(main, R.id.iv_loginExit);
    assertEquals(app.getString(R.string.login_hint), ShadowToast.getTextOfLatestToast());
    registerAndLogIn(openLogin(R.id.ll_login));
    start.pause().resume(); // back on the Mine tab
    assertEquals(PHONE, text(main, R.id.tv_username));

    click(main, R.id.iv_loginExit);
    // The exit confirmation opens as a popup, and its logout button finishes the logout.
    click(popup(), R.id.btn_logOut);
    assertFalse(GeneralUtils.getToken(app));
    assertEquals("", GeneralUtils.getUsername(app));
    assertEquals(app.getString(R.string.click_login), text(main, R.id.tv_username));
  }

  @Test
  public void cancelAccountThenLoginFails() throws Exception {
    registerAndLogIn(openLogin(R.id.ll_login));
    click(main, R.id.tv_aboutUs);
    Activity about = open(shadowOf(app).getNextStartedActivity());
    click(about, R.id.ll_logoff);
    // The account-cancel confirmation reuses a popup with the same btn_logOut id.
    click(popup(), R.id.btn_logOut);
    assertEquals(app.getString(R.string.account_has_been_canceled), ShadowToast.getTextOfLatestToast());
    assertFalse(GeneralUtils.getToken(app));

    LoginActivity login = openLogin(R.id.ll_login);
    logIn(login, PHONE, "secret1");
    // After the cancel, the old credentials are refused.
    assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    assertFalse(GeneralUtils.getToken(app));
  }

  /**
   * Goes to the Mine tab and taps the given entry, expecting it to open LoginActivity.
   */
  private LoginActivity openLogin(int button) throws Exception {
    click(main, R.id.rb_mine);
    click(main, button);
    return open(shadowOf(app).getNextStartedActivity());
  }

  /** Opens the register (tv_register) or reset (tv_psd) screen for result, gets a code, sends it with the password, hands the result back. */
  private Activity codeScreen(LoginActivity login, int opener, String phone, String psd) throws Exception {
    click(login, opener);
    ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
    // Cleared so later getNextStartedActivity checks see only activities started after this.
    shadowOf(app).clearNextStartedActivities();
    Activity screen = open(asked.intent);
    type(screen, R.id.et_tel, phone);
    click(screen, R.id.tv_getCode);
    type(screen, R.id.et_code, sms(phone));
    type(screen, R.id.et_psd, psd);
    click(screen, R.id.btn_comp);
    // Robolectric does not deliver activity results by itself, so the finished screen's result
    // code and intent are passed to login by hand. This is skipped when the screen stayed open on
    // an error.
    if (screen.isFinishing()) shadowOf(login).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    return screen;
  }

  private void registerAndLogIn(LoginActivity login) throws Exception {
    codeScreen(login, R.id.tv_register, PHONE, "secret1");
    logIn(login, PHONE, "secret1");
    assertTrue(GeneralUtils.getToken(app));
  }

  private void logIn(LoginActivity login, String phone, String psd) {
    type(login, R.id.et_tel, phone);
    type(login, R.id.et_psd, psd);
    ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
    // The click's requests run on the trampoline, so the outcome is in place once click returns.
    click(login, R.id.btn_login);
  }

  private Activity fastLogin() throws Exception {
    // Opens one-key login through its route with a pagePath extra, then checks the agreement box
    // so only the login itself is tested.
    ARouter.getInstance().build("/mine/fastLogin").withString("pagePath", "/mine/card").navigation();
    Activity fast = open(shadowOf(app).getNextStartedActivity());
    ((CheckBox) fast.findViewById(R.id.checkBox)).setChecked(true);
    return fast;
  }

  /** The last code that the server's SMS stand-in, sms.log in its state folder, holds for the phone. */
  private String sms(String phone) throws IOException {
    // Lines are tab separated, with the phone in field 1 and the code in field 2. Later lines
    // overwrite earlier ones, so the newest code wins. The result is null when the phone never got
    // one.
    String code = null;
    for (String line : Files.readAllLines(new File(server.stateDir, "sms.log").toPath())) {
      if (line.split("\t")[1].equals(phone)) code = line.split("\t")[2];
    }
    return code;
  }

  private boolean called(String path) {
    // A prefix match, so a path such as "/UserCreate" also matches calls with a longer path or a
    // query.
    for (String c : server.server.calls()) if (c.startsWith(path)) return true;
    return false;
  }

  private PopupWindow popup() {
    return shadowOf(app).getLatestPopupWindow();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Activity> T open(Intent intent) throws Exception {
    // Builds the activity class that the intent names, with the intent itself, so its extras reach
    // the screen.
    return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
  }

  private static void click(Object in, int id) {
    shadowOf(Looper.getMainLooper()).idle(); // ButterKnife ignores a click until the last one's re-enable post ran
    (in instanceof Activity ? ((Activity) in).findViewById(id) : ((PopupWindow) in).getContentView().findViewById(id)).performClick();
    // The second idle runs whatever the click posted, such as toasts, finishes and starts, before
    // the caller asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Sets the text directly, without key events, which is enough because the screens read their
   * fields only on click.
   */
  private static void type(Activity a, int id, String s) {
    ((TextView) a.findViewById(id)).setText(s);
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }
}
