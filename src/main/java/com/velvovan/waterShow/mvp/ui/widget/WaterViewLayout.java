package com.velvovan.waterShow.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer over the video preview that holds the image watermarks. The list is read from the
 * children, so addView and removeAllViews keep it current.
 */
public class WaterViewLayout extends RelativeLayout {

    public WaterViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<WaterView> getWaterViewList() {
        List<WaterView> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof WaterView) {
                list.add((WaterView) getChildAt(i));
            }
        }
        return list;
    }
}
