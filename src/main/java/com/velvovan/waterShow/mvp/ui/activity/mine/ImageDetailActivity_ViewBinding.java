/*
 * Connects an ImageDetailActivity to its layout. It stores the image view in mImageView and
 * forwards debounced taps on the export view to onExportClick. unbind clears the field and the
 * listener, and it may run only once.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class ImageDetailActivity_ViewBinding implements Unbinder {
    private ImageDetailActivity target;

    private View view2131297477;

    public ImageDetailActivity_ViewBinding(ImageDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImageDetailActivity_ViewBinding(final ImageDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
        // The export view is kept only so that unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.tv_exportImg, "method 'onExportClick'");
        view2131297477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExportClick();
            }
        });
    }

    @Override
    public void unbind() {
        ImageDetailActivity target = this.target;
        // Clearing target first makes a repeated unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;

        view2131297477.setOnClickListener(null);
        view2131297477 = null;
    }
}
