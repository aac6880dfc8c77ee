/*
 * Plain stand-in for JCameraView of CJT2325's camera library (camera device), which no registry
 * serves. It hands the code the picture or video that a system property names, as a capture would:
 * "waterShow.camera.photo" (image file) for capture(), "waterShow.camera.video" (video file, copied
 * into the save path) for record(). A tap on the view captures, a long press records; the two
 * corner buttons call the left/right click listeners. Without the property, ErrorListener.onError().
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.nio.file.Files;

public class JCameraView extends FrameLayout {
    private String saveVideoPath;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener, rightClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setOnClickListener(v -> capture());
        setOnLongClickListener(v -> {
            record();
            return true;
        });
        addButton("返回", Gravity.START);
        addButton("水印", Gravity.END);
    }

    private void addButton(String text, int gravity) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setPadding(40, 40, 40, 40);
        button.setOnClickListener(v -> {
            ClickListener l = gravity == Gravity.START ? leftClickListener : rightClickListener;
            if (l != null) l.onClick();
        });
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | gravity));
    }

    /** Test hook: takes a "photo" from the file named by waterShow.camera.photo. */
    public void capture() {
        String photo = System.getProperty("waterShow.camera.photo");
        Bitmap bitmap = photo == null ? null : BitmapFactory.decodeFile(photo);
        if (bitmap == null) {
            if (errorListener != null) errorListener.onError();
        } else if (jCameraListener != null) {
            jCameraListener.captureSuccess(bitmap);
        }
    }

    /** Test hook: "records" a copy of the video named by waterShow.camera.video into the save path. */
    public void record() {
        String video = System.getProperty("waterShow.camera.video");
        File out = new File(saveVideoPath, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try {
            Files.copy(new File(video).toPath(), out.toPath());
        } catch (Exception e) {
            if (errorListener != null) errorListener.onError();
            return;
        }
        Bitmap firstFrame = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(out.getPath());
            firstFrame = retriever.getFrameAtTime(0);
            retriever.release();
        } catch (Exception ignored) {
        }
        if (firstFrame == null) firstFrame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        if (jCameraListener != null) jCameraListener.recordSuccess(out.getPath(), firstFrame);
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    // Button features and video quality mean nothing without a camera.
    public void setFeatures(int state) {
    }

    public void setMediaQuality(int quality) {
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        this.leftClickListener = clickListener;
    }

    public void setRightClickListener(ClickListener clickListener) {
        this.rightClickListener = clickListener;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
