/*
 * Caches downloaded background music in cache folder 100, naming each file after the last path
 * segment of its URL. Calls must come in the order exists(url), then saveFile(stream). exists
 * stores the file name that saveFile writes to, so one instance should handle one download at a
 * time.
 */
package com.velvovan.waterShow.app.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 背景音乐缓存（缓存目录100）
 */
public class MusicUtil {

    private final Context mContext;
    /**
     * Shared between exists and saveFile; overwritten by each exists call.
     */
    private String mFileName;

    public MusicUtil(Context context) {
        mContext = context;
    }

    /**
     * 本地已缓存则返回路径，否则返回null；记下文件名供saveFile使用
     */
    public String exists(String url) throws IOException {
        // Everything after the last "/" is kept: ".../a/song.mp3" gives "song.mp3". Two URLs
        // ending in the same name share one cache file.
        mFileName = url.substring(url.lastIndexOf("/") + 1);
        File file = new File(GeneralUtils.getCacheFilePath(mContext, 100), mFileName);
        // The canonical path resolves "." and ".." segments and symbolic links.
        return file.exists() ? file.getCanonicalPath() : null;
    }

    /**
     * 把下载流保存为上一次exists(url)对应的文件
     */
    public void saveFile(InputStream is) throws IOException {
        // Without a prior exists call, mFileName is null and this throws NullPointerException.
        File file = new File(GeneralUtils.getCacheFilePath(mContext, 100), mFileName);
        // Listing is as a resource closes the caller's stream too, even when writing fails.
        try (InputStream in = is; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
        }
    }
}
