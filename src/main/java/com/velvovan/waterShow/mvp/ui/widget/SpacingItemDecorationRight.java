package com.velvovan.waterShow.mvp.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap (px) on the right of every item of a horizontal list.
 */
public class SpacingItemDecorationRight extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacingItemDecorationRight(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
    }
}
