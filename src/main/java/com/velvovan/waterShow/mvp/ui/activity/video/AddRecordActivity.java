/*
 * Plays a muted video, passed as the "videoPath" extra, while the user holds a button to record
 * audio over it. initData stores the path on the presenter, reads the video length, wires
 * listeners, loads a thumbnail and points the VideoView at the file. Pressing the record button
 * requests the record permission and, if the finger is still down when the grant arrives, starts
 * recording; releasing stops it and rewinds the video. A Handler message with what 2 refreshes the
 * seek bar and time label every 500 ms once playback starts.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.PermissionTool;
import com.velvovan.waterShow.di.component.DaggerAddRecordComponent;
import com.velvovan.waterShow.di.module.AddRecordModule;
import com.velvovan.waterShow.mvp.contract.AddRecordContract;
import com.velvovan.waterShow.mvp.presenter.AddRecordPresenter;

import java.io.File;

import javax.inject.Inject;

public class AddRecordActivity extends BaseActivity<AddRecordPresenter> implements
    AddRecordContract.View {
  @BindView(R.id.videoView) VideoView mVideoView;
  @BindView(R.id.iv_record) ImageView mIvRecord; //录制
  @BindView(R.id.tv_startTime) TextView mTvStartTime;
  @BindView(R.id.tv_endTime) TextView mTvEndTime;
  @BindView(R.id.tv_recordHint) TextView mTvRecordHint;
  @BindView(R.id.iv_play) ImageView mIvPlay;//播放
  @BindView(R.id.iv_video) ImageView mIvVideo;//视频缩略图
  @BindView(R.id.seekBar) SeekBar mSbPlay;
  @BindView(R.id.tv_right) TextView mTvRight;
  @Inject RxPermissions mRxPermissions;
  /**
   * Video length in milliseconds, shown as the end time and used as the divisor when scaling the
   * current position to seek-bar progress.
   */
  private int videoSumTime;
  /**
   * Set on each press of the record button and cleared when the permission callback runs.
   */
  private boolean isCheck = false;
  /**
   * True while the finger is down on the record button.
   */
  private boolean isHolding = false;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_add_record;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerAddRecordComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .addRecordModule(new AddRecordModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    // The presenter must hold the path first, because the following lines and initImage and
    // initVideo all read it back from the presenter.
    mPresenter.setVideoPath(getIntent().getStringExtra("videoPath"));
    videoSumTime = GeneralUtils.getVideoSumTime(mPresenter.getVideoPath());
    setTitle(R.string.add_record);
    mTvRight.setText(R.string.cancel_record);
    // Listeners are attached before initVideo sets the path, so the prepared callback that mutes
    // audio is registered before preparation starts.
    initListener();
    initImage();
    initVideo();
    mTvEndTime.setText(GeneralUtils.millisecondToStr(videoSumTime));
  }

  @Override
  public RxPermissions getRxPermissions() {
    return mRxPermissions;
  }

  private void initImage() {
    // With both caches off, Glide decodes the file each time instead of reusing an earlier frame
    // stored for the same path.
    RequestOptions options = new RequestOptions()
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE);
    Glide.with(getActivity()).load(Uri.fromFile(new File(mPresenter.getVideoPath()))).apply(options).into(mIvVideo);
  }

  @Override
  public void initVideo() {
    LogUtils.i(TAG, "initVideo: "+ mPresenter.getVideoPath());
    mVideoView.setVideoPath(mPresenter.getVideoPath());
  }

  private void initListener() {
    mVideoView.setOnPreparedListener(mp -> {
      LogUtils.i(TAG, "initListener: setOnPreparedListener");
      mp.setVolume(0, 0);
    });
    mVideoView.setOnCompletionListener(mp -> {
      // At the end of playback, a running recording is stopped. The queued progress message is
      // removed so the seek bar and start label stay reset to zero.
      setPlayPauseViewIcon(mVideoView.isPlaying());
      if (mPresenter.isRecording()) {
        handler.removeMessages(2);
        mSbPlay.setProgress(0);
        mPresenter.stopRecord();
        mTvRecordHint.setText(R.string.record_hint);
        mTvStartTime.setText("00:00");
      }
    });
    mIvRecord.setOnTouchListener((v, event) -> {
      switch (event.getAction()) {
        // The permission result can arrive after the finger lifts, so the callback rechecks
        // isHolding and starts recording only while the button is still held.
        case MotionEvent.ACTION_DOWN:
          isCheck = true;
          isHolding = true;
          PermissionTool.requestPermission(this, PermissionTool.record,
              "\u662f\u5426\u540c\u610f\u83b7\u53d6\u5f55\u97f3\u6743\u9650\uff0c\u9700\u8981\u5f55\u97f3\u6743\u9650\u624d\u5f00\u59cb\u5f55\u5236\u97f3\u9891\uff0c\u7528\u4e8e\u63a5\u4e0b\u6765\u7684\u5904\u7406\u3002",
              () -> {
            isCheck = false;
            if (!isHolding) {
              return;
            }
            mPresenter.startRecord();
            mTvRecordHint.setText(R.string.recording);
          });
          break;

        // Release or cancel stops a running recording, pauses and rewinds the video and restores
        // the hint. If recording never started, only isHolding changes.
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          isHolding = false;
          if (mPresenter.isRecording()) {
            mPresenter.stopRecord();
            mVideoView.pause();
            mVideoView.seekTo(0);
            setPlayPauseViewIcon(mVideoView.isPlaying());
            mTvRecordHint.setText(R.string.record_hint);
          }
          break;
      }
      // Returning true on ACTION_DOWN keeps the rest of the gesture, including ACTION_UP, coming
      // to this listener.
      return true;
    });
  }

  @Override
  public void onBackPressed() {
    // Back goes through killMyself so the result code is set on the same terms as the cancel
    // button.
    killMyself();
  }

  @OnClick(R.id.iv_play) void onPlayClick() {
    playVideoOrPause();
  }

  @OnClick(R.id.tv_right) void onRightClick() {
    killMyself();
  }

  public void setPlayPauseViewIcon(boolean isPlaying) {
    mIvPlay.setImageResource(isPlaying ? R.mipmap.pause1 : R.mipmap.play1);
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    if (isCheck) {
      // Result 404 is set when the record button was pressed and its permission callback has not
      // run since; otherwise the default result stands.
      setResult(404);
    }
    finish();
  }

  private void playVideoOrPause() {
    LogUtils.i(TAG, "1 playVideoOrPause: " + mVideoView.isPlaying());
    if (mVideoView.isPlaying()) {
      mVideoView.pause();
    } else {
      mVideoView.start();
      mIvVideo.setVisibility(View.GONE);
      handler.sendEmptyMessage(2);
    }
    setPlayPauseViewIcon(mVideoView.isPlaying());
    LogUtils.i(TAG, "2 playVideoOrPause: " + mVideoView.isPlaying());
  }

  /**
   * 更新视频进度条
   */
  private void updateVideoProgress() {
    // mVideoView becomes null when the binding's unbind runs, and a delayed message arriving after
    // that ends the update chain here.
    if (mVideoView == null) {
      return;
    }
    int currentPosition = mVideoView.getCurrentPosition();
    // Integer percentage, for example 15000 ms into a 60000 ms video gives 15000 * 100 / 60000 =
    // 25.
    int progress = currentPosition * 100 / videoSumTime;
    mSbPlay.setProgress(progress);
    mTvStartTime.setText(GeneralUtils.millisecondToStr(currentPosition));
    // Re-posts itself every 500 ms, so updates continue until message 2 is removed, as the
    // completion listener does.
    handler.sendEmptyMessageDelayed(2, 500);
  }

  /**
   * Bound to the thread that creates the activity; what 2 is the only message acted on.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 2) {
        updateVideoProgress();
      }
    }
  };

  /**
   * Rewinds to zero, resets progress and starts playback along with the update loop, as called
   * through the View contract.
   */
  @Override public void startPlay() {
    mSbPlay.setProgress(0);
    mVideoView.seekTo(0);
    mVideoView.start();
    handler.sendEmptyMessage(2);
    mIvVideo.setVisibility(View.GONE);
    setPlayPauseViewIcon(mVideoView.isPlaying());
  }

  @Override public void setSoundWave(int db, String hint) {
  }

  @Override public FragmentActivity getActivity() {
    return this;
  }

}
