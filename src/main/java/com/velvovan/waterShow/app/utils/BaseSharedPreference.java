/*
 * Thin wrapper that reads and writes typed values in one private SharedPreferences file named at
 * construction.
 */
package com.velvovan.waterShow.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class BaseSharedPreference {

  private Context context;
  private String fileName;

  public BaseSharedPreference(Context context, String fileName) {
    this.fileName = fileName;
    this.context = context;
  }

  /**
   * The preferences object is fetched again on every call rather than cached.
   */
  private SharedPreferences getSharedPreferences() {
    return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
  }

  public void saveBoolean(String key, boolean value) {
    // commit writes synchronously on the calling thread, and its success flag is discarded.
    getSharedPreferences().edit().putBoolean(key, value).commit();
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    // Getters return defaultValue when the key is absent; reading a key stored under another type
    // throws ClassCastException.
    return getSharedPreferences().getBoolean(key, defaultValue);
  }

  public void saveString(String key, String value) {
    getSharedPreferences().edit().putString(key, value).commit();
  }

  public String getString(String key, String defaultValue) {
    return getSharedPreferences().getString(key, defaultValue);
  }

  public void saveInt(String key, int value) {
    getSharedPreferences().edit().putInt(key, value).commit();
  }

  public int getInt(String key, int defaultValue) {
    return getSharedPreferences().getInt(key, defaultValue);
  }

  public void saveLong(String key, long value) {
    getSharedPreferences().edit().putLong(key, value).commit();
  }

  public long getLong(String key, long defaultValue) {
    return getSharedPreferences().getLong(key, defaultValue);
  }
}
