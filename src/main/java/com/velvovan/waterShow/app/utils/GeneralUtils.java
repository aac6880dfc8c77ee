/*
 * Static helpers used across the app for null and empty checks, login state, a free-save counter
 * and cache paths. They also look up video size and media duration, and handle time and number
 * formatting and small device tasks. Login state lives in two preference files, "isLogin" and
 * "username": saveLogin writes them, getToken and getUsername read them. checkToken and backToPage
 * use ARouter to send the user to login and back again. Media lookups try MediaMetadataRetriever
 * first and fall back to ffprobe only when its binary exists; anything unreadable comes back as 0
 * rather than an exception.
 */
package com.velvovan.waterShow.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import iknow.android.utils.BaseUtils;

/**
 * 通用工具：判空、路径、登录状态、媒体信息等
 */
public class GeneralUtils {

    private static final Pattern URL = Pattern.compile("https?://[A-Za-z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+");

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    public static boolean isNullOrZeroLength(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotNullOrZeroLength(String s) {
        return !isNullOrZeroLength(s);
    }

    public static boolean isNullOrZeroSize(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotNullOrZeroSize(Collection<?> c) {
        return !isNullOrZeroSize(c);
    }

    /**
     * 已登录返回true；未登录则打开登录页（登录后回到route）并返回false
     */
    public static boolean checkToken(Context context, String route) {
        // When logged in, nothing is opened and the caller simply proceeds.
        if (getToken(context)) return true;
        // The route is passed as pagePath so backToPage can reopen that page after login.
        ARouter.getInstance().build("/mine/login").withString("pagePath", route).navigation(context);
        return false;
    }

    /**
     * 登录成功后回到checkToken记下的页面(pagePath)：它还开着时直接回去，否则打开它
     */
    public static void backToPage(Activity activity) {
        String pagePath = activity.getIntent().getStringExtra("pagePath");
        // Login screens opened without a pagePath return nowhere.
        if (pagePath == null) return;
        Postcard postcard = ARouter.getInstance().build(pagePath);
        // Fills in the destination class for the route so it can be compared with the open
        // activities.
        LogisticsCenter.completion(postcard);
        // The page is started only when no activity of that class is still open.
        if (!AppManager.getAppManager().activityClassIsLive(postcard.getDestination())) {
            postcard.navigation();
        }
    }

    /**
     * 记下登录状态和账号（退出登录时清除的同一文件和键，见HMinePresenter、AboutPresenter）
     */
    public static void saveLogin(Context context, String username) {
        // Two separate preference files, each holding a single key.
        new BaseSharedPreference(context, "isLogin").saveBoolean("isLogin", true);
        new BaseSharedPreference(context, "username").saveString("username", username);
    }

    /**
     * Despite the name, returns only the saved login flag, false when nothing was saved.
     */
    public static boolean getToken(Context context) {
        return new BaseSharedPreference(context, "isLogin").getBoolean("isLogin", false);
    }

    public static String getUsername(Context context) {
        return new BaseSharedPreference(context, "username").getString("username", "");
    }

    public static String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }

    public static String getAppName() {
        return getAppName(BaseUtils.getContext());
    }

    /**
     * 免费保存次数（初始3次），每调用一次减一，返回本次使用后的剩余次数，小于0表示已无免费次数
     */
    public static int getFreeUseTimes(Context context) {
        BaseSharedPreference sp = new BaseSharedPreference(context, "freeUseTimes");
        // The default of 3 makes the first call return 2; every later call keeps counting down
        // past zero (2, 1, 0, -1, -2). Each call therefore uses up one free save.
        int left = sp.getInt("freeUseTimes", 3) - 1;
        sp.saveInt("freeUseTimes", left);
        return left;
    }

    public static String getJson(String[] keys, String[] values) {
        JsonObject json = new JsonObject();
        // Keys and values are paired by index, so values must have at least as many entries as
        // keys.
        for (int i = 0; i < keys.length; i++) {
            json.addProperty(keys[i], values[i]);
        }
        return json.toString();
    }

    public static String toMd5(String s) {
        // The same digest call as MD5.getMD5.
        return DigestUtils.md5Hex(s);
    }

    /**
     * 缓存目录：<外部files>/<code>/，以"/"结尾
     */
    public static String getCacheFilePath(Context context, int code) {
        // code names a subfolder, so 100 gives "<external files>/100/", the folder MusicUtil uses.
        File dir = new File(context.getExternalFilesDir(null), String.valueOf(code));
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 临时文件目录：<外部cache>/，以"/"结尾
     */
    public static String getDiskCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 10位秒级时间戳
     */
    public static String getTimeStamp() {
        // Integer division drops the milliseconds: 12345678 ms gives "12345".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static int[] getVideoWidthAndHeight(String path) {
        // extractMetadata leaves a missing key as null, which triggers the ffprobe fallback.
        String[] wh = retrieve(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        if (wh[0] == null || wh[1] == null) {
            // With csv=p=0, ffprobe prints the two values as "width,height", for example
            // "1920,1080".
            String line = probe(path, "-select_streams", "v:0", "-show_entries", "stream=width,height");
            if (line != null && line.split(",").length == 2) wh = line.split(",");
        }
        // toInt turns null or non-numeric text into 0, so unknown dimensions come back as {0, 0}.
        return new int[]{toInt(wh[0]), toInt(wh[1])};
    }

    /**
     * 视频总时长（毫秒）
     */
    public static int getVideoSumTime(String path) {
        return getDuration(path);
    }

    /**
     * 音频总时长（毫秒）
     */
    public static int getMusicSumTime(String path) {
        return getDuration(path);
    }

    private static int getDuration(String path) {
        // The retriever reports the duration as whole milliseconds in text form.
        int ms = toInt(retrieve(path, MediaMetadataRetriever.METADATA_KEY_DURATION)[0]);
        if (ms == 0) {
            try {
                // ffprobe reports seconds as a decimal, so "12.345" becomes 12345 ms; a null or
                // unparsable line leaves 0.
                ms = (int) (Double.parseDouble(probe(path, "-show_entries", "format=duration")) * 1000);
            } catch (Exception ignored) {
            }
        }
        return ms;
    }

    private static String[] retrieve(String path, int... keys) {
        // Any key whose value cannot be read stays null in the returned array.
        String[] values = new String[keys.length];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            for (int i = 0; i < keys.length; i++) values[i] = retriever.extractMetadata(keys[i]);
        } catch (Exception e) {
            LogUtils.i("GeneralUtils", "retrieve: " + e);
        } finally {
            try {
                // release sits in its own try so an exception from it cannot replace the values
                // already read.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return values;
    }

    // Off a device (e.g. Robolectric) the retriever has no media data: ask ffprobe when it is installed.
    private static String probe(String path, String... options) {
        // Only this fixed path is tried; a binary elsewhere on PATH is not used.
        if (!new File("/usr/bin/ffprobe").exists()) return null;
        List<String> cmd = new ArrayList<>(Arrays.asList("/usr/bin/ffprobe", "-v", "error"));
        cmd.addAll(Arrays.asList(options));
        // csv=p=0 prints only the values, comma separated, without the section name.
        cmd.addAll(Arrays.asList("-of", "csv=p=0", path));
        try {
            // stderr is merged into stdout, so with "-v error" the line read may be an error
            // message. The callers' parsing then yields 0 for it.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // Only the first output line is used.
            String line = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
            p.waitFor();
            return line;
        } catch (Exception e) {
            return null;
        }
    }

    private static int toInt(String s) {
        try {
            // trim accepts " 1080 "; null, empty or decimal text such as "12.5" gives 0.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 毫秒转 mm:ss
     */
    public static String millisecondToStr(int ms) {
        // Minutes are not capped at 59: 3725000 ms is 3725 s, which gives "62:05".
        int s = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    public static String millSecondToTime(int ms) {
        return millisecondToStr(ms);
    }

    /**
     * 从分享文案中取出第一个http(s)链接，没有则返回null
     */
    public static String extractUrl(String text) {
        if (text == null) return null;
        Matcher m = URL.matcher(text);
        return m.find() ? m.group() : null;
    }

    /**
     * n位随机数字
     */
    public static String getRandom(int n) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // Each digit is drawn on its own, so leading zeros are possible; the length is exactly n,
        // and n of 0 or less gives "".
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /**
     * 不是合法的大陆手机号
     */
    public static boolean isNotTel(String phone) {
        // String.matches needs the whole string to match: 11 digits starting with 1 and then 3–9.
        // "13812345678" passes; "12812345678" and anything with a "+86" prefix do not.
        return phone == null || !phone.matches("1[3-9]\\d{9}");
    }

    public static void setStatusBar(Activity activity, int colorRes) {
        // This flag must be set for setStatusBarColor to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static String getVersionName(Context context) {
        try {
            // Returns "" when the package lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns false when the clipboard service is unavailable.
        if (cm == null) return false;
        // "text" is only the clip's label; the copied content is text.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
