/*
 * Package alias that passes the list check straight to GeneralUtils.isNotNullOrZeroSize.
 */
package com.velvovan.waterShow.app.work_wm;

import com.velvovan.waterShow.app.utils.GeneralUtils;

import java.util.List;

public class KbListUtils {

    public static boolean isNotNull(List<?> list) {
        return GeneralUtils.isNotNullOrZeroSize(list);
    }
}
