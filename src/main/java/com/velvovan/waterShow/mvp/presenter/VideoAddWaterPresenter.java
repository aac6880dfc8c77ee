/*
 * Places an image watermark onto a video and can then mix in background music, while also
 * previewing that music and managing the list of watermark images. The view first reports the real
 * and on-screen video sizes through the setters and opens the loading dialog. Then videoAddWater,
 * or videoCompWaterAndMusic, maps the WaterView's position and size from screen pixels to video
 * pixels and runs an EpEditor draw job. When music is wanted, addMusic runs a second EpEditor pass
 * on that output. Both routes end by dismissing the dialog through handler, opening
 * "/main/videoSave" with the final path and closing the screen.
 */
package com.velvovan.waterShow.mvp.presenter;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.config.SelectMimeType;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.BitmapUtils;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.PermissionTool;
import com.velvovan.waterShow.app.utils.PicUtil;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.VideoAddWaterContract;
import com.velvovan.waterShow.mvp.ui.adapter.ChoiceWaterAdapter;
import com.velvovan.waterShow.mvp.ui.widget.MyCustomPopupWindow;
import com.velvovan.waterShow.mvp.ui.widget.WaterView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VideoAddWaterPresenter extends BasePresenter<VideoAddWaterContract.Model, VideoAddWaterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Backing list shared with mAdapter; setDataRefresh refills it in place, so the adapter keeps
     * the same list object.
     */
    private List<String> mWaterList;

    private int videoSumTime;
    private ChoiceWaterAdapter mAdapter;
    private MediaPlayer mMediaPlayer;
    /**
     * Set by setLoadingDialog and dismissed by handler case 1, so setLoadingDialog must run before
     * any editor callback arrives.
     */
    private Dialog mPopupWindow;

    /**
     * Video pixel sizes and on-screen sizes, both set by the view. Only realWidth / showWidth is
     * used to scale, and it scales both axes; realWidth and realHeight also give the output size.
     */
    private int realWidth;
    private int realHeight;
    private int showWidth;
    private int showHeight;
    /**
     * Kept from videoCompWaterAndMusic until the delayed onSuccess of the watermark pass reads
     * them.
     */
    private String bgmPath;
    private float bgmVolume;

    /**
     * Created by showImgLoading; dismissed by handler case 2, or directly when saveBitmap cannot
     * decode the picked file.
     */
    private MyCustomPopupWindow mImgPopupWindow;

    // 1: dismiss the video loading dialog; 2: image saved, add it as a watermark
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LogUtils.i(TAG, "handleMessage: dismiss");
                    mPopupWindow.dismiss();
                    break;
                case 2:
                    mImgPopupWindow.dismiss();
                    String path = (String) msg.obj;
                    // path is the copy that saveBitmap wrote into cache folder 105, not the file
                    // the user picked.
                    mRootView.addImgWater(path);
                    break;
            }
        }
    };

    @Inject
    public VideoAddWaterPresenter(VideoAddWaterContract.Model model, VideoAddWaterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Opens the image picker only inside the permission callback, so nothing is shown until
     * storage permission is granted.
     */
    public void selectImage() {
        PermissionTool.requestPermission(mRootView.getActivity(), PermissionTool.cunchu,"是否同意获取存储权限，需要存储权限获取图片，用于接下来的处理。", () -> {
            PicUtil util = new PicUtil();
            util.setMore(true);
            util.setCompress(true);
            util.setCrop(false);
            util.select(mRootView.getActivity(),
                    SelectMimeType.ofImage(),
                    1,
                    1,
                    17);
        });
    }

    /**
     * An empty path returns early and leaves any current player as it is. Otherwise the old player
     * is released before its replacement is built.
     */
    public void prepareMusic(String musicPath){
        if(GeneralUtils.isNullOrZeroLength(musicPath)) return;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        // On the first completion this restarts playback and switches on looping, so the track
        // then repeats.
        mMediaPlayer.setOnCompletionListener(mp -> {
            mMediaPlayer.start();
            mMediaPlayer.setLooping(true);
        });
        // Returning false lets MediaPlayer go on to call the completion listener after this reset.
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mp.reset();
            return false;
        });
        try {
            mMediaPlayer.setDataSource(musicPath);
            // prepare is synchronous. After an IOException the player is released and dropped,
            // so play, pause and volume do nothing, as with no music.
            mMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * path is only checked for being non-empty; the player plays whatever prepareMusic loaded. The
     * volume is applied to both channels on every call.
     */
    public void playMusic(String path, float videoVol) {
        if (GeneralUtils.isNotNull(mMediaPlayer)
                && GeneralUtils.isNotNullOrZeroLength(path)){
            mMediaPlayer.setVolume(videoVol, videoVol);
            mMediaPlayer.start();
        }
    }

    public void pauseMusic() {
        if (GeneralUtils.isNotNull(mMediaPlayer)){
            mMediaPlayer.pause();
        }
    }

    public void setMusicVolume(float vol){
        if (GeneralUtils.isNotNull(mMediaPlayer)){
            mMediaPlayer.setVolume(vol, vol);
        }
    }

    /**
     * After stop the player must be prepared again before it can start. seekTo(0) makes the next
     * playMusic begin from the start. Errors are only printed.
     */
    public void stopMusic(String path){
        if (GeneralUtils.isNotNull(mMediaPlayer)
                && GeneralUtils.isNotNullOrZeroLength(path)){
            mMediaPlayer.stop();
            try {
                mMediaPlayer.prepare();
                mMediaPlayer.seekTo(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Click handling uses the listed file path directly as the watermark, with no copy.
     */
    public void initAdapter() {
        mWaterList = new ArrayList<>();
        mAdapter = new ChoiceWaterAdapter(mWaterList);
        mRootView.setAdapter(mAdapter);
        setDataRefresh();
        mAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            mRootView.addImgWater((String) data);
        });
    }

    /**
     * Joins the files of cache folder 105 and then folder 106, and reverses the whole list. For
     * example, [a, b] and [c] become [c, b, a], so folder 106 comes first.
     */
    public void setDataRefresh() {
        List<String> photoPath = new ArrayList<>();
        ArrayList<String> imgs1 = FileUtils.getFiles(GeneralUtils.getCacheFilePath(mRootView.getActivity(),105));
        ArrayList<String> imgs2 = FileUtils.getFiles(GeneralUtils.getCacheFilePath(mRootView.getActivity(),106));
        for (int i = 0; i < imgs1.size(); i++) {
            photoPath.add(imgs1.get(i));
        }
        for (int i = 0; i < imgs2.size(); i++) {
            photoPath.add(imgs2.get(i));
        }

        Collections.reverse(photoPath);
        mWaterList.clear();
        mWaterList.addAll(photoPath);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the music settings for later, then runs the watermark pass with hasMusic true so that
     * the music is mixed in after it.
     */
    public void videoCompWaterAndMusic(String videoPath, WaterView mWaterView, int videoTime, String bgmPath, float bgmVol) {
        this.videoSumTime = videoTime;
        this.bgmPath = bgmPath;
        this.bgmVolume = bgmVol;
        videoAddWater(mWaterView, videoPath, true);
    }

    /**
     * The scaled and rotated bitmap is used only to measure the box; EpDraw gets the original
     * image path with the box size scaled up. Example: realWidth 1080 and showWidth 360 give
     * proportion 3. A 100x50 box centred at (200,150) has left 150 and top 125, so it is drawn at
     * (450,375) with size 300x150.
     */
    public void videoAddWater(WaterView mWaterView, String videoPath, boolean hasMusic) {
        Bitmap bitmap = BitmapUtils
                .createBitmap(BitmapFactory.decodeFile(mWaterView.getImgPath()), mWaterView.getScaleValue(), mWaterView.getDegree());
        String waterPath = mWaterView.getImgPath();

        // setShowWidth must run first. A showWidth of 0 makes this double division give infinity,
        // or NaN if realWidth is also 0, rather than throw.
        double proportionX = realWidth * 1.0 / showWidth;
        float proportion = (float) proportionX;
        int waterWidth = bitmap.getWidth();
        int waterHeight = bitmap.getHeight();
        float[] waterCenterPoint = mWaterView.getCenterPoint();

        int left = (int) (waterCenterPoint[0] - waterWidth / 2.0);
        int top = (int) (waterCenterPoint[1] - waterHeight / 2.0);

        int pointW = (int) (left * proportion);
        int pointH = (int) (top * proportion);

        int newWaterWidth = (int) (waterWidth * proportion);
        int newWaterHeight = (int) (waterHeight * proportion);

        // A watermark hanging over the left or top edge gives a negative offset, which is raised
        // to 1.
        if (pointW < 1) pointW = 1;
        if (pointH < 1) pointH = 1;

        LogUtils.i(TAG, "onFinishClick: " + newWaterWidth + "*" + newWaterHeight + "" + ", PointX=" + pointW + ", PointY=" + pointH);
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.addDraw(new EpDraw(waterPath, pointW, pointH, newWaterWidth, newWaterHeight, false));

        // The output file is named by timestamp in the disk cache, so each pass writes a new file.
        final String output = GeneralUtils.getDiskCachePath(mRootView.getActivity()) + GeneralUtils.getTimeStamp() + ".mp4";

        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(output);
        // output dimensions must be even
        int w = realWidth;
        int h = realHeight;
        if (w % 2 != 0) {
            // Integer division drops the odd pixel: 1081 / 2 * 2 = 1080.
            w = w / 2 * 2;
        }
        if (h % 2 != 0) {
            h = h / 2 * 2;
        }
        outputOption.setWidth(w);
        outputOption.setHeight(h);

        // The callbacks check mRootView because the screen may be gone by the time encoding ends.
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                if (GeneralUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                } else {
                    // Waits 1000 ms on the main looper. It then either starts addMusic, which
                    // keeps the dialog open until that pass ends, or dismisses the dialog, opens
                    // the save screen and finishes.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        try {
                            if (handler != null) {
                                if (hasMusic) {
                                    musicConnect(videoSumTime, output, bgmPath, bgmVolume);
                                } else {
                                    handler.sendEmptyMessage(1);
                                    ARouter.getInstance().build("/main/videoSave")
                                            .withString("videoPath", output)
                                            .navigation();
                                    mRootView.killMyself();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onFailure() {
                if (GeneralUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                } else {
                    // On failure the dialog is closed and the toast is posted, and the user stays
                    // on this screen.
                    handler.sendEmptyMessage(1);
                    handler.post(() -> ToastUtils.show(R.string.video_decoding_failed));
                }
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    public int getRealWidth() {
        return realWidth;
    }

    public void setRealWidth(int realWidth) {
        this.realWidth = realWidth;
    }

    public int getRealHeight() {
        return realHeight;
    }

    public void setRealHeight(int realHeight) {
        this.realHeight = realHeight;
    }

    public int getShowWidth() {
        return showWidth;
    }

    public void setShowWidth(int showWidth) {
        this.showWidth = showWidth;
    }

    public int getShowHeight() {
        return showHeight;
    }

    public void setShowHeight(int showHeight) {
        this.showHeight = showHeight;
    }

    /**
     * Passes the watermarked video to addMusic; videoTime is not read on this path.
     */
    public void musicConnect(int videoTime, String videoPath, String audioPath, float videoVol) {
        addMusic(videoPath, audioPath, videoVol);
    }

    /**
     * Mixes aFile into vFile, passing 1.0f and videoVol as EpEditor.music's two volume values, and
     * writes to a new timestamped file.
     */
    public void addMusic(String vFile, String aFile, float videoVol) {
        //增加音乐
        String output = GeneralUtils.getDiskCachePath(mRootView.getActivity()) + GeneralUtils.getTimeStamp() + ".mp4";
        EpEditor.music(vFile, aFile, output, 1.0f, videoVol, new OnEditorListener() {
            @Override
            public void onSuccess() {
                LogUtils.i(TAG, "onSuccess: ffmpeg视频添加音乐" + output);
                if (GeneralUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                } else {
                    // Ends the same way as the no-music route of videoAddWater: the dialog is
                    // dismissed, the save screen opens and the activity closes.
                    handler.sendEmptyMessage(1);
                    ARouter.getInstance().build("/main/videoSave")
                            .withString("videoPath", output)
                            .navigation();
                    mRootView.killMyself();
                }
            }

            @Override
            public void onFailure() {
                if (GeneralUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                } else {
                    handler.sendEmptyMessage(1);
                    handler.post(() -> ToastUtils.show(R.string.video_decoding_failed));
                }
            }

            @Override
            public void onProgress(float progress) {
                Log.d(TAG, "onProgress: " + progress);
            }
        });
    }

    /**
     * Must be called before videoAddWater, because handler case 1 dismisses this dialog
     * unconditionally.
     */
    public void setLoadingDialog() {
        mPopupWindow = DialogUIUtils.showLoadingVertical(mRootView.getActivity(), mApplication.getString(R.string.hint_video_processing), false, false, true).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the preview player so that no music outlives the screen, then drops the
        // injected references.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Renames the file and does not re-encode it. The regex replaces every ".png" in the path,
     * folder names included, so "/a/b.png" becomes "/a/b.jpg". Returns null when renameTo fails.
     */
    public String renameImg(String imgFile) {
        File palette = new File(imgFile);

        String destPath = imgFile.replaceAll("\\.png", "\\.jpg");
        File outFile = new File(destPath);
        if (palette.renameTo(outFile)) {
            return destPath;
        } else return null;

    }

    /**
     * Builds a centred popup that wraps its content, with the loading image loaded through Glide
     * and the image-processing hint text.
     */
    public void showImgLoading() {
        View loadingView = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView loading = loadingView.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity())
                .load(R.mipmap.loading)
                .into(loading);
        TextView hint = loadingView.findViewById(R.id.tv_hint);
        hint.setText(R.string.hint_image_processing);
        mImgPopupWindow = MyCustomPopupWindow.builder()
                .contentView(loadingView)
                .customListener(contentView -> {
                })
                .activity(mRootView.getActivity())
                .gravity(Gravity.CENTER)
                .isWrapHeight(true)
                .isWrapWidth(true)
                .build();
        mImgPopupWindow.show(0.5f);
    }

    /**
     * Runs the decode, scale and write on a new thread and reports back through handler case 2. If
     * the file cannot be decoded, only the popup is dismissed.
     */
    public void saveBitmap(final String path) {
        showImgLoading();
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                handler.post(() -> mImgPopupWindow.dismiss());
                return;
            }
            // The copy keeps the picked file's name inside cache folder 105, so a new pick with
            // the same name overwrites the old copy.
            String savePath = GeneralUtils.getCacheFilePath(mRootView.getActivity(),105) + File.separator
                    + path.substring(path.lastIndexOf("/") + 1);
            // scale the longer side down to 300 px
            if (bitmap.getWidth() > 300 || bitmap.getHeight() > 300) {
                int width;
                int height;

                if (bitmap.getWidth() > bitmap.getHeight()) {
                    width = 300;
                    height = (int) ((300.0 / bitmap.getWidth()) * bitmap.getHeight());
                } else {
                    height = 300;
                    width = (int) ((300.0 / bitmap.getHeight()) * bitmap.getWidth());
                }
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                FileUtils.saveBitmap(savePath, bitmap);
            } else {
                FileUtils.copyFile(path, savePath);
            }

            // Case 2 closes the popup and adds savePath as a watermark on the handler's thread.
            Message msg = new Message();
            msg.what = 2;
            msg.obj = savePath;
            handler.sendMessage(msg);
        }).start();
    }

}
