/*
 * Static helpers for listing, copying, deleting and saving files, checking assets and writing a
 * concat list. None of them throw IOException. Failures are logged through LogUtils and reported
 * by a false return or ignored, so callers that need certainty must check the result themselves.
 */
package com.velvovan.waterShow.app.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 文件操作
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * 目录下的文件（绝对路径），按修改时间从旧到新
     */
    public static ArrayList<String> getFiles(String dir) {
        ArrayList<String> list = new ArrayList<>();
        // Keeps regular files only, not subfolders; listFiles gives null when dir is missing or
        // not a directory, and that case yields an empty list.
        File[] files = new File(dir).listFiles(File::isFile);
        if (files == null) return list;
        // Long.compare avoids the overflow that subtracting timestamps could cause.
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : files) list.add(f.getAbsolutePath());
        return list;
    }

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean copyFile(String src, String dst) {
        // try-with-resources closes both streams even on failure; an existing dst is overwritten,
        // and a failed copy may leave it partly written.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
            return true;
        } catch (IOException e) {
            LogUtils.i(TAG, "copyFile: " + e);
            return false;
        }
    }

    public static void createDirs(String path) {
        // The result is not checked, so an existing directory and a failed creation look the same
        // here.
        new File(path).mkdirs();
    }

    /**
     * 删除文件；是目录时删除其中的文件
     */
    public static void delFiles(String path) {
        File file = new File(path);
        // A null result means path is not a directory, so it is deleted as a single file. For a
        // directory, only its direct files are removed; the directory itself and its subfolders
        // remain.
        File[] files = file.listFiles(File::isFile);
        if (files == null) {
            file.delete();
            return;
        }
        for (File f : files) f.delete();
    }

    public static void deleteFileNoThrow(String path) {
        try {
            new File(path).delete();
        } catch (Exception ignored) {
        }
    }

    /**
     * 按扩展名保存为png或jpg
     */
    public static void saveBitmap(String path, Bitmap bitmap) {
        // The extension check ignores case, so "A.PNG" is saved as PNG; every other extension,
        // ".webp" included, is written as JPEG.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(path)) {
            // Quality 100 is the highest JPEG quality; PNG ignores this value.
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            LogUtils.i(TAG, "saveBitmap: " + e);
        }
    }

    /**
     * assets/<assetDir>/ 下是否有名为name的文件
     */
    public static boolean isFileExists(Context context, String name, String assetDir) {
        try {
            String[] names = context.getAssets().list(assetDir);
            // Only names directly inside assetDir are listed, so a file in a deeper folder is not
            // found.
            return names != null && Arrays.asList(names).contains(name);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 写ffmpeg concat列表：count行 file '<musicPath>'
     */
    public static void writeFileToSd(int count, String musicPath, String listFile) {
        try (FileWriter writer = new FileWriter(listFile)) {
            // With count 3 the list holds three identical lines, so concatenation plays the same
            // file three times in a row.
            for (int i = 0; i < count; i++) writer.write("file '" + musicPath + "'\n");
        } catch (IOException e) {
            LogUtils.i(TAG, "writeFileToSd: " + e);
        }
    }
}
