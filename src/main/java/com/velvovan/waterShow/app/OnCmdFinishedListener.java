/*
 * Receives the success or failure of one ffmpeg command run by RunFFmpegCmdTask.
 */
package com.velvovan.waterShow.app;

/**
 * ffmpeg命令执行结果，在工作线程回调
 */
public interface OnCmdFinishedListener {

    void onSuccessfully();

    void onFailed();
}
