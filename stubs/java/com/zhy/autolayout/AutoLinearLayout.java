/* Replacement for AndroidAutoLayout (com.zhy.autolayout), which no registry serves: a plain
   LinearLayout; px values are not rescaled against the design_width/design_height meta-data. */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
