/*
 * Supplies a default LinearLayoutManager, which stacks RecyclerView items vertically, for lists in
 * this package.
 */
package com.velvovan.waterShow.app.work_wm;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class KbRvUtil {

    // 纵向列表
    public static RecyclerView.LayoutManager getLlManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
