package com.velvovan.waterShow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.ReplacementServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a user would and prints what its screen shows (not a test; run it with
 * {@code mvn -B -q test -Dtest=AppLauncher [-Dclick=id1,id2,...]}). It starts the replacement
 * server on a free local port and points the app at it, opens the launcher activity, then taps
 * the views named by id, in order, following every activity that a tap starts; a step id=text
 * types the text into that view instead, and id=? asks for it on the terminal.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

  @Test
  public void launch() throws Exception {
    File state = Files.createTempDirectory("server").toFile();
    ReplacementServer server = new ReplacementServer(state);
    server.start(0);
    System.setProperty("waterShow.server", server.baseUrl());
    try {
      Application app = RuntimeEnvironment.getApplication();
      Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      System.out.println("application: " + app.getClass().getName() + "  server: " + server.baseUrl()
          + "  SMS codes: " + new File(state, "sms.log"));
      Activity activity = start(intent);
      String clicks = System.getProperty("click", "");
      for (String step : clicks.split(",")) {
        if (step.isEmpty()) continue;
        String id = step.split("=", 2)[0];
        View root = showingDialog() != null ? showingDialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
        View view = root.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
        if (view == null) view = activity.getWindow().getDecorView().findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
        if (view == null) throw new IllegalArgumentException("no view #" + id + " on screen");
        if (step.contains("=")) {
          String text = step.substring(id.length() + 1);
          if (text.equals("?")) text = ask(id);
          System.out.println(">>> type #" + id + " \"" + text + "\"");
          ((TextView) view).setText(text);
          continue;
        }
        System.out.println(">>> tap #" + id);
        view.performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        activity = next != null ? start(next) : activity;
        if (next == null) print(activity);
      }
    } finally {
      server.stop();
      System.clearProperty("waterShow.server");
    }
  }

  private static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    System.out.println(">>> started " + cls.getName() + " extras=" + intent.getExtras());
    Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
    idle();
    print(activity);
    return activity;
  }

  /** Reads a view's text from the terminal, e.g. the code that the server's sms.log shows. */
  private static String ask(String id) throws IOException {
    try (FileOutputStream out = new FileOutputStream("/dev/tty");
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream("/dev/tty"), StandardCharsets.UTF_8))) {
      out.write(("text for #" + id + ": ").getBytes(StandardCharsets.UTF_8));
      return in.readLine();
    }
  }

  private static void idle() throws InterruptedException {
    for (int i = 0; i < 10; i++) {
      Thread.sleep(100); // lets background work (network, files) deliver to the main looper
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static Dialog showingDialog() {
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() ? d : null;
  }

  private static void print(Activity activity) {
    System.out.println("===== screen: " + activity.getClass().getName() + ", title \"" + activity.getTitle() + "\" =====");
    dump(activity.getWindow().getDecorView(), "  ");
    Dialog dialog = showingDialog();
    if (dialog != null) {
      System.out.println("----- dialog over it: " + dialog.getClass().getName());
      dump(dialog.getWindow().getDecorView(), "  ");
    }
    System.out.println("===== end of screen =====");
  }

  private static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
    if (v.getId() > 0) {
      try {
        line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (Exception ignored) {
        // ids made in code have no name
      }
    }
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      line.append(" \"").append(((TextView) v).getText().toString().replace('\n', ' ')).append('"');
    }
    if (v.isClickable()) line.append(" (clickable)");
    System.out.println(line);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }
}
