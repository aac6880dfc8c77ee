/*
 * Replacement for K4LVideoTrimmer (life.knowledge4.videotrimmer), which no registry serves: a range
 * selector over [0, maxDuration] ms made of two SeekBars (start, end) and an information line.
 * Each change of a bar reports getDuration(startMs, endMs, startRatio, endRatio).
 */
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import life.knowledge4.videotrimmer.interfaces.OnK4LVideoListener;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

/**
 * onTrimStarted, getResult, cancelAction and onError are never called: unlike K4LVideoTrimmer,
 * this view has no save or cancel button and trims no file.
 */
public class K4LVideoTrimmer extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private final TextView info;
    private final SeekBar startBar, endBar;
    private int maxDuration;
    private boolean settingUp;
    private OnTrimVideoListener onTrimVideoListener;
    private OnK4LVideoListener onK4LVideoListener;

    public K4LVideoTrimmer(Context context) {
        this(context, null);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        info = new TextView(context);
        startBar = new SeekBar(context);
        endBar = new SeekBar(context);
        addView(info);
        addView(startBar);
        addView(endBar);
        startBar.setOnSeekBarChangeListener(this);
        endBar.setOnSeekBarChangeListener(this);
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener onTrimVideoListener) {
        this.onTrimVideoListener = onTrimVideoListener;
    }

    public void setOnK4LVideoListener(OnK4LVideoListener onK4LVideoListener) {
        this.onK4LVideoListener = onK4LVideoListener;
    }

    /** Selects the whole length without reporting it, then tells the video is ready. */
    public void setVideoURI(Uri videoURI) {
        // No video is loaded or shown here, and onVideoPrepared is called at once, while
        // K4LVideoTrimmer plays the video and calls it only once its player is prepared.
        settingUp = true;
        startBar.setMax(maxDuration);
        endBar.setMax(maxDuration);
        startBar.setProgress(0);
        endBar.setProgress(maxDuration);
        settingUp = false;
        showInfo();
        if (onK4LVideoListener != null) onK4LVideoListener.onVideoPrepared();
    }

    public void setVideoInformationVisibility(boolean visible) {
        info.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (settingUp) return;
        int start = Math.min(startBar.getProgress(), endBar.getProgress());
        int end = Math.max(startBar.getProgress(), endBar.getProgress());
        showInfo();
        if (onTrimVideoListener != null) {
            float total = Math.max(1, maxDuration);
            onTrimVideoListener.getDuration(start, end, start / total, end / total);
        }
    }

    private void showInfo() {
        int start = Math.min(startBar.getProgress(), endBar.getProgress());
        int end = Math.max(startBar.getProgress(), endBar.getProgress());
        info.setText(time(start) + " - " + time(end) + " / " + time(maxDuration));
    }

    private static String time(int ms) {
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
