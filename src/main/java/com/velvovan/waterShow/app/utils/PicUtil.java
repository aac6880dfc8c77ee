/*
 * Opens the PictureSelector gallery with the flags stored on this instance, so set them before
 * calling select, since it reads them at call time; the picked media comes back to the activity
 * under the given request code.
 */
package com.velvovan.waterShow.app.utils;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;

/**
 * 相册选择（PictureSelector），结果在onActivityResult中按requestCode读取
 */
public class PicUtil {

    private boolean more;
    private boolean compress;
    private boolean crop;

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void select(Activity activity, int mimeType, int maxSelectNum, int minSelectNum, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .setMaxSelectNum(more ? maxSelectNum : 1)
                .setMinSelectNum(minSelectNum)
                .isEnableCrop(crop)
                .forResult(requestCode);
    }
}
