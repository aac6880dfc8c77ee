/*
 * Runs one ffmpeg command line through EpEditor and relays its outcome to an optional listener.
 * The callbacks read the listener field only when they fire, so it can be set any time before the
 * command completes.
 */
package com.velvovan.waterShow.app;

import android.content.Context;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

/**
 * 在后台执行一条ffmpeg命令行（以"ffmpeg "开头），结果在工作线程回调
 */
public class RunFFmpegCmdTask {

    private final String mCmd;
    private OnCmdFinishedListener mListener;

    /**
     * The context is neither kept nor used.
     */
    public RunFFmpegCmdTask(Context context, String cmd) {
        mCmd = cmd;
    }

    public void setOnListener(OnCmdFinishedListener listener) {
        mListener = listener;
    }

    public void execute() {
        // EpEditor.execCmd adds the leading "ffmpeg" word itself.
        String cmd = mCmd.startsWith("ffmpeg ") ? mCmd.substring("ffmpeg ".length()) : mCmd;
        // Progress reports are dropped, and with no listener set the outcome is silent.
        EpEditor.execCmd(cmd, 0, new OnEditorListener() {
            @Override
            public void onSuccess() {
                if (mListener != null) mListener.onSuccessfully();
            }

            @Override
            public void onFailure() {
                if (mListener != null) mListener.onFailed();
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }
}
