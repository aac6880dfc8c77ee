/*
 * Maps the device's primary language to a display name: "English" for English and "Chinese" for
 * any other language, including Chinese.
 */
package com.velvovan.waterShow.app.google;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.velvovan.waterShow.mvp.model.entity.CodeProtection;

import java.util.Locale;

public class GoogleUtil {
    public static final boolean isGoogle=false;
    public static String getCurrentLanguage(Context context)
    {
        String currentLanguage;
        Configuration config = context.getResources().getConfiguration();
        CodeProtection codeProtection=new CodeProtection();
        codeProtection.theGreatBuddha();

        // From Android N the configuration holds a locale list and its first entry is used; older
        // versions expose a single config.locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Locale locale = config.getLocales().get(0);
            if(locale.getLanguage().equals("en")){
                currentLanguage = "English";
            }else if(locale.getLanguage().equals("zh")){
                currentLanguage = "Chinese";
            }else{
                currentLanguage = "Chinese";
            }
        } else {
            Locale locale = config.locale;
            if(locale.getLanguage().equals("en")){
                currentLanguage = "English";
            }else if(locale.getLanguage().equals("zh")){
                currentLanguage = "Chinese";
            }else {
                currentLanguage = "Chinese";
            }

        }

        return currentLanguage;
    }
}
