/*
 * Loads the background-music catalogue through the model, groups the tracks by their type string,
 * and fills two view lists: the type tabs and the tracks of the chosen type. Tapping a type swaps
 * in that type's tracks from musicMap. Tapping play either plays a cached copy or streams the URL
 * through one MediaPlayer. Tapping add either returns an existing local file to the calling screen
 * or downloads it with OkHttp first. lastPlayPosition and lastDownloadPosition are indexes into
 * mMusicList, so every list swap resets them first, and no click can arrive before setBgmData has
 * delivered data, because only it creates the adapters and musicMap.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.config.ServerSetting;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.MusicUtil;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.BgmContract;
import com.velvovan.waterShow.mvp.model.entity.Music;
import com.velvovan.waterShow.mvp.model.entity.MusicType;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoAddBgmActivity;
import com.velvovan.waterShow.mvp.ui.adapter.MusicAdapter;
import com.velvovan.waterShow.mvp.ui.adapter.MusicTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 背景音乐的Presenter
 */
@ActivityScope
public class BgmPresenter extends BasePresenter<BgmContract.Model, BgmContract.View> {
    /**
     * Receives errors from the subscriber in setBgmData; it is cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    //数据适配器
    private MusicAdapter mAdapter;
    //数据类型适配器
    private MusicTypeAdapter mTypeAdapter;
    //音乐数据列表
    private List<MusicType> mMusicList;
    //音乐数据类型列表
    private List<MusicType> mMusicTypeList;
    //音乐播放器
    private MediaPlayer mMediaPlayer;
    //音乐使用工具
    private MusicUtil mMusicUtil;
    //上次播放位置
    private int lastPlayPosition = -1;
    //上次下载位置
    private int lastDownloadPosition = -1;
    //下载音乐Call
    private Call call;
    //存放音乐List
    private Map<String, List<MusicType>> musicMap;

    /**
     * The view must already be able to supply its Activity here, because MusicUtil is built from
     * it before Dagger sets the injected fields.
     */
    @Inject
    public BgmPresenter(BgmContract.Model model, BgmContract.View rootView) {
        super(model, rootView);
        mMusicUtil = new MusicUtil(mRootView.getActivity());
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The adapters are built on the first successful load only; later loads reuse them and
        // just refill their backing lists.
        if (mTypeAdapter == null) {
            // The adapters hold these exact list objects, so data is always changed with clear and
            // addAll, never by reassigning the fields.
            mMusicTypeList = new ArrayList<>();
            mTypeAdapter = new MusicTypeAdapter(mMusicTypeList);
            // A type switch stops any download and playback first, because both tracked positions
            // refer to the list that is about to be replaced.
            mTypeAdapter.setOnItemAddClickListener((view, position) -> {
                //点击之前取消下载
                cancelDownLoad();
                releasePlayer();
                //设置之前选中的type为不选中，刷新Adapter
                for (int i = 0; i < mMusicTypeList.size(); i++) {
                    if (i == position) {
                        mMusicTypeList.get(i).setChoice(true);
                    } else {
                        mMusicTypeList.get(i).setChoice(false);
                    }
                }
                mTypeAdapter.notifyDataSetChanged();
                //重置播放列表，3 为未播放状态
                if (lastPlayPosition != -1) {
                    mMusicList.get(lastPlayPosition).setPlayStatus(3);
                    lastPlayPosition = -1;
                }
                //重置下载位置，新列表不再使用旧列表的位置
                if (lastDownloadPosition != -1) {
                    mMusicList.get(lastDownloadPosition).setDownLoad(false);
                    lastDownloadPosition = -1;
                }
                // The map holds the same MusicType objects as the list, so status flags set on
                // them stay with them when the type is shown again.
                List<MusicType> musicTypeList = musicMap.get(mMusicTypeList.get(position).getType());
                //重置音乐列表数据
                mMusicList.clear();
                mMusicList.addAll(musicTypeList);
                mAdapter.notifyDataSetChanged();
            });
            mRootView.setTypeAdapter(mTypeAdapter);
        }
        if (mAdapter == null) {
            mMusicList = new ArrayList<>();
            mAdapter = new MusicAdapter(mMusicList);
            mAdapter.setOnItemAddClickListener(new MusicAdapter.OnItemAddClickListener() {
                @Override
                public void onAddClick(View view, int position) {
                    //点击下载之前上一次下载停止并设置为false
                    if (lastDownloadPosition != -1) {
                        cancelDownLoad();
                        mMusicList.get(lastDownloadPosition).setDownLoad(false);
                        lastDownloadPosition = -1;
                    }
                    //下载背景音乐
                    mMusicList.get(position).setDownLoad(true);
                    mAdapter.notifyDataSetChanged();
                    // Recorded so that refreshDownLoadStatus can clear this row if the download
                    // fails.
                    lastDownloadPosition = position;
                    try {
                        // A null or empty result from mMusicUtil.exists sends the track to
                        // downloadBGM; otherwise the returned local path is handed back at once.
                        String filePath = mMusicUtil.exists(mMusicList.get(position).getFilePath());
                        String musicName = mMusicList.get(position).getMusicName();
                        LogUtils.i(TAG, "onAddClick: " + position + ", " + mMusicList.get(position).getFilePath() + ", " + musicName);
                        if (GeneralUtils.isNullOrZeroLength(filePath)) {
                            downloadBGM(mMusicList.get(position).getFilePath(), musicName);
                        } else {
                            //本地存在文件则直接跳转
                            Intent intent = new Intent(mRootView.getActivity(), VideoAddBgmActivity.class);
                            intent.putExtra("bgmPath", filePath);
                            intent.putExtra("bgmName", musicName);
                            mRootView.getActivity().setResult(10, intent);
                            mRootView.killMyself();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPlayClick(View view, int position) {
                    releasePlayer();
                    String url = mMusicList.get(position).getFilePath();
                    LogUtils.i(TAG, "onPlayClick: 播放状态" + mMusicList.get(position).getPlayStatus());
                    if (mMusicList.get(position).getPlayStatus() == 3) {
                        // Only the previous row's icon is reset here; lastPlayPosition is updated
                        // once the new track finishes preparing.
                        if (lastPlayPosition != -1) {
                            mMusicList.get(lastPlayPosition).setPlayStatus(3);
                            mAdapter.notifyItemChanged(lastPlayPosition);
                        }
                        //拼接缓存文件路径
                        String audioPath = GeneralUtils.getCacheFilePath(mRootView.getActivity(), 100) +
                                File.separator +
                                url.substring(url.lastIndexOf("/") + 1);
                        // The cache name is the URL's last path segment, so a URL ending in
                        // /rain.mp3 maps to rain.mp3 in the cache directory; if that file exists
                        // it plays locally, otherwise the URL is streamed.
                        if (FileUtils.fileIsExists(audioPath)) {
                            playerMusic(audioPath, position);
                        } else {
                            playerMusic(url, position);
                        }
                    } else {
                        // Stopping needs only the status reset, because releasePlayer above has
                        // already stopped the sound.
                        mMusicList.get(position).setPlayStatus(3);
                        mAdapter.notifyItemChanged(position);
                    }
                }
            });
            mRootView.setAdapter(mAdapter);
        }
    }

    /**
     * 获取数据并设置数据
     */
    public void setBgmData() {
        // Fetches on an io thread and delivers on the main thread, bound to the view's lifecycle
        // so the subscription ends with the screen.
        mModel.getMusic()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Music>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.errorLoading();
                    }

                    @Override
                    public void onNext(Music info) {
                        // A missing response or an empty track list shows the empty state and
                        // leaves the adapters and lists untouched.
                        if (GeneralUtils.isNull(info) ||
                                GeneralUtils.isNullOrZeroSize(info.getMusicTypeList())) {
                            mRootView.emptyLoading();
                            return;
                        }
                        List<MusicType> musicTypeList = info.getMusicTypeList();
                        // The TreeSet removes duplicate types and sorts them in String order; for
                        // example, track types [pop, calm, pop] give the tabs calm, pop.
                        Set<String> set = new TreeSet<String>();
                        for (int i = 0; i < musicTypeList.size(); i++) {
                            set.add(musicTypeList.get(i).getType());
                        }
                        List<MusicType> typeList = new ArrayList<>();
                        for (String type : set) {
                            typeList.add(new MusicType(type, false));
                        }
                        // The first sorted type starts selected, which matches the track list
                        // filled below.
                        typeList.get(0).setChoice(true);
                        musicMap = new HashMap<>();
                        // Each track is filed under its type with its status reset to 3 (idle);
                        // with k types this makes k passes over the whole track list.
                        for (String type : set) {
                            List<MusicType> mList = new ArrayList<>();
                            for (int i = 0; i < musicTypeList.size(); i++) {
                                if (type.equals(musicTypeList.get(i).getType())) {
                                    musicTypeList.get(i).setPlayStatus(3);
                                    mList.add(musicTypeList.get(i));
                                }
                            }
                            musicMap.put(type, mList);
                        }
                        List<MusicType> getMusicList = musicMap.get(typeList.get(0).getType());
                        // Has to run before the lists below are touched, since on the first load
                        // it creates mMusicTypeList and mMusicList.
                        initAdapter();
                        mRootView.hideLoading();
                        LogUtils.i(TAG, "onNext: " + musicTypeList.toString());
                        mMusicTypeList.clear();
                        mMusicTypeList.addAll(typeList);
                        mTypeAdapter.notifyDataSetChanged();
                        mMusicList.clear();
                        mMusicList.addAll(getMusicList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 下载背景音乐
     *
     * @param url 下载文件地址
     */
    public void downloadBGM(String url, String musicName) {
        // Each download gets a new client with ServerSetting's configuration; the Call is kept in
        // the field so cancelDownLoad can stop it.
        OkHttpClient client = ServerSetting.apply(new OkHttpClient.Builder()).build();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        call = client.newCall(request);
        // OkHttp runs these callbacks on a background thread, which is why onFailure posts its
        // toast and adapter update to the main looper.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //下载出错
                new Handler(Looper.getMainLooper()).post(() -> {
                    ToastUtils.show(R.string.network_error);
                    //刷新Adapter下载位置状态
                    refreshDownLoadStatus();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx status closes the response and goes through onFailure, so the user
                // sees the same network error as for a lost connection.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                //下载成功
                InputStream is = response.body().byteStream();
                try {
                    //开始保存音频
                    mMusicUtil.saveFile(is);
                    // The path given to the caller is rebuilt from the URL with the same
                    // cache-directory rule as onPlayClick, rather than taken from saveFile.
                    String filePath = GeneralUtils.getCacheFilePath(mRootView.getActivity(), 100)
                            + File.separator
                            + url.substring(url.lastIndexOf("/") + 1);
                    LogUtils.i(TAG, "onResponse: " + filePath);
                    Intent intent = new Intent(mRootView.getActivity(), VideoAddBgmActivity.class);
                    intent.putExtra("bgmPath", filePath);
                    intent.putExtra("bgmName", musicName);
                    LogUtils.i(TAG, "onResponse: " + filePath);
                    mRootView.getActivity().setResult(10, intent);
                    mRootView.killMyself();
                } catch (Exception e) {
                    // A failed save only clears the row's downloading flag; no toast is shown.
                    e.printStackTrace();
                    //刷新Adapter下载位置状态
                    refreshDownLoadStatus();
                }
            }
        });
    }

    /**
     * 刷新下载状态
     */
    private void refreshDownLoadStatus() {
        // Any exception, for example an index past the end of a replaced list, is only printed.
        try {
            if (lastDownloadPosition != -1) {
                mMusicList.get(lastDownloadPosition).setDownLoad(false);
                mAdapter.notifyItemChanged(lastDownloadPosition);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 播放音频
     *
     * @param url 播放地址
     */
    private void playerMusic(String url, final int position) {
        // 初始化音频
        if (GeneralUtils.isNull(mMediaPlayer)) {
            // On later calls the existing player is reset to its idle state, which allows
            // setDataSource to be called again.
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.reset();
        }
        try {
            //4 为缓冲中状态
            mMusicList.get(position).setPlayStatus(4);
            mAdapter.notifyDataSetChanged();
            LogUtils.i(TAG, "playerMusic:  播放音乐 " + url);
            // 设置需要播放的音频
            mMediaPlayer.setDataSource(url);
            // 进行缓冲
            mMediaPlayer.prepareAsync();
            // 监听缓冲完毕事件 开始播放
            mMediaPlayer.setOnPreparedListener(mp -> {
                LogUtils.i(TAG, "onPrepared:  开始播放");
                mMediaPlayer.start();
                //1 为播放中状态
                mMusicList.get(position).setPlayStatus(1);
                mAdapter.notifyItemChanged(position);
                lastPlayPosition = position;
            });
            // 监听播放完成事件
            mMediaPlayer.setOnCompletionListener(mp -> {
                // 重置播放器
                mMediaPlayer.reset();
                // When a track ends, its row returns to idle and the position is cleared, so the
                // next tap starts from a clean state.
                if (lastPlayPosition != -1) {
                    mMusicList.get(lastPlayPosition).setPlayStatus(3);
                    mAdapter.notifyItemChanged(lastPlayPosition);
                    lastPlayPosition = -1;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        // Releasing drops the player together with its listeners, and the next playerMusic call
        // creates a new one.
        if (GeneralUtils.isNotNull(mMediaPlayer)) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 取消下载
     */
    public void cancelDownLoad() {
        // Only a call that was enqueued is cancelled; OkHttp then reports the cancellation through
        // the onFailure callback in downloadBGM.
        if (GeneralUtils.isNotNull(call) && call.isExecuted()) {
            call.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the injected references once the base presenter has finished its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
