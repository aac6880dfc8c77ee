/*
 * Package alias forwarding the string check to GeneralUtils.isNullOrZeroLength.
 */
package com.velvovan.waterShow.app.work_wm;

import com.velvovan.waterShow.app.utils.GeneralUtils;

public class KbStrUtil {

    public static boolean isNull(String s) {
        return GeneralUtils.isNullOrZeroLength(s);
    }
}
