/* Replacement for AndroidAutoLayout (com.zhy.autolayout), which no registry serves: a plain
   RelativeLayout; px values are not rescaled against the design_width/design_height meta-data. */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
