/*
 * Holds string constants used across the app: two server base addresses and a response code value
 * named RequestSuccess.
 */
package com.velvovan.waterShow.mvp.model.api;

public interface Api {
    String BASE_URL = " http://music.appvendor.example:8055";
    String APP_DOMAIN = "https://api.github.com";
    String RequestSuccess = "0";

}
