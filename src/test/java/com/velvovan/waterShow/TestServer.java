package com.velvovan.waterShow;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import backend.ReplacementServer;

import com.velvovan.waterShow.mvp.ui.activity.mine.LoginActivity;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

/** A test rule: the replacement server on a free local port, with the app pointed at it. */
public class TestServer extends ExternalResource {
  public ReplacementServer server;
  public File stateDir;

  @Override
  protected void before() throws IOException {
    stateDir = Files.createTempDirectory("server").toFile();
    server = new ReplacementServer(stateDir);
    server.start(0);
    System.setProperty("waterShow.server", server.baseUrl());
  }

  @Override
  protected void after() {
    server.stop();
    System.clearProperty("waterShow.server");
  }

  /** From now on serves this data in place of the checked-in data.json, with the same state. */
  public void serve(String dataJson) throws IOException {
    File dataDir = Files.createTempDirectory("data").toFile();
    Files.write(new File(dataDir, "data.json").toPath(), dataJson.getBytes(StandardCharsets.UTF_8));
    server.stop();
    server = new ReplacementServer(stateDir, dataDir);
    server.start(0);
    System.setProperty("waterShow.server", server.baseUrl());
  }

  /** Records a paid membership the way only a test may: straight into the server's store. */
  public void recordPaidMembership(String phone, String appName, long days, String mark) throws IOException {
    String line = phone + "\t" + appName + "\t" + (System.currentTimeMillis() + days * 86_400_000L) + "\t" + mark + "\n";
    Files.write(new File(stateDir, "memberships.tsv").toPath(), line.getBytes(StandardCharsets.UTF_8),
        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
  }

  /** Registers the phone on the server over HTTP, as the register screen would. */
  public void register(String phone, String password) throws IOException {
    HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/UserCreate/Create.aspx?APP_Name=x").openConnection();
    http.setDoOutput(true);
    http.getOutputStream().write(("{\"User_Phone\":\"" + phone + "\",\"User_Pwd\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
    assertTrue(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("SUCCESS"));
  }

  /** Registers the phone, then logs in with it on the login screen that the intent opens. */
  public LoginActivity logIn(Intent loginScreen, String phone) throws IOException {
    register(phone, "secret1");
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginScreen).setup().get();
    ((TextView) login.findViewById(R.id.et_tel)).setText(phone);
    ((TextView) login.findViewById(R.id.et_psd)).setText("secret1");
    ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
    login.findViewById(R.id.btn_login).performClick();
    await("logged in", login::isFinishing);
    return login;
  }

  /** Runs the main looper until the condition holds (background work delivers to it), or fails after 15 s. */
  public static void await(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
