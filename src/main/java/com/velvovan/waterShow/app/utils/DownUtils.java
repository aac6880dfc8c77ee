/*
 * Copies media into the shared MediaStore collections and reports each outcome through a
 * ReturnDownListen callback. An instance carries the display name and the listener. save copies a
 * local file, and downloadUrl streams an HTTP response on a new thread; both write into a URI from
 * getSaveUri, which picks the Music, Movies or Pictures folder plus an app subfolder. On Android Q
 * and up that folder goes in RELATIVE_PATH; below Q an explicit DATA path is used. fileWriteIn
 * performs the copy and reports IO failures itself, so callers report success only on a true
 * result. getUriToPath reads the DATA column back as a path, and delFile removes both the
 * MediaStore row and the file at that path.
 */
package com.velvovan.waterShow.app.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.velvovan.waterShow.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <pre>
 *     desc  : 媒体下载工具类
 * </pre>
 */
public class DownUtils {


    /**
     * Chooses both the target directory and the MediaStore collection in getSaveUri.
     */
    public enum DataType {
        TYPE_IMAGE, TYPE_AUDIO, TYPE_VIDEO
    }

    /**
     * MIME strings passed as the mimeType argument. downloadUrl always uses TYPE_MP4.
     */
    public static final String TYPE_PNG = "image/png";
    public static final String TYPE_MP4 = "video/mp4";
    public static final String TYPE_MP3 = "audio/mpeg";

    /**
     * Subfolder appended under the chosen standard directory.
     */
    static String APP_FOLDER_NAME = "去水印秀";
    /**
     * Display name of the new MediaStore entry, and below Q also the file name in DATA. Only the
     * two-argument constructor sets it.
     */
    private String name;
    /**
     * Listener that save and downloadUrl report to. Only the two-argument constructor sets it.
     */
    ReturnDownListen returnListen;


    public DownUtils() {

    }

    public DownUtils(String fileName, ReturnDownListen returnListens) {
        this.returnListen = returnListens;
        this.name = fileName;
    }


    /**
     * 保存本地文件到媒体库
     *
     * @param context    应用上下文
     * @param sourcePath 资源路径
     * @param type       资源类型
     * @param mimeType   MIME类型
     */
    public void save(Context context, String sourcePath, DataType type, String mimeType) {
        // A null URI comes from a null type or a failed insert and is reported with
        // R.string.file_exit.
        Uri uri = getSaveUri(context, type, mimeType);
        if (uri != null) {
            try {

                // Opening the source file or the output URI can each throw FileNotFoundException,
                // and both cases are reported with the exception message.
                FileInputStream inputStream = new FileInputStream(sourcePath);
                OutputStream outputStream = context.getContentResolver().openOutputStream(uri);

                boolean status = fileWriteIn(outputStream, inputStream, returnListen);

                // A false copy result has already reported fail.
                if (status) {
                         // Reads the saved file's path back from the DATA column of the new row.
                         String pathStr = getUriToPath(context, uri, type);
                        returnListen.successful(pathStr);

                }
            } catch (FileNotFoundException e) {
                returnListen.fail(e.getMessage());
            }
        } else {
            returnListen.fail(context.getString(R.string.file_exit));
        }
    }

    /**
     * Builds the row with DISPLAY_NAME and MIME_TYPE, then a folder chosen by type. For example,
     * TYPE_VIDEO leads to Movies plus the app subfolder and an insert into the video collection.
     */
    private Uri getSaveUri(Context context, DataType type, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

        String folderPath;
        if (DataType.TYPE_AUDIO == type) {
            folderPath = Environment.DIRECTORY_MUSIC;
        } else if (DataType.TYPE_VIDEO == type) {
            folderPath = Environment.DIRECTORY_MOVIES;
        } else if (DataType.TYPE_IMAGE == type) {
            folderPath = Environment.DIRECTORY_PICTURES;
        } else {
            return null;
        }

        // On Q and up the location is relative, e.g. "Movies/" plus APP_FOLDER_NAME. Below Q the
        // directory is first created under external storage and DATA receives the full path plus
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folderPath + "/" + APP_FOLDER_NAME);
        } else {

            String filePath = Environment.getExternalStorageDirectory().getPath() + "/" + folderPath + "/" + APP_FOLDER_NAME + "/";
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            values.put(MediaStore.MediaColumns.DATA, filePath + name);

        }

        // Only the three enum values reach this point, so the final branch means images.
        Uri contentUri;
        if (DataType.TYPE_AUDIO == type) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else if (DataType.TYPE_VIDEO == type) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        return context.getContentResolver().insert(contentUri, values);
    }


    /**
     * MediaStore.Downloads exists only from Q onward, so below Q this returns null. On Q and up
     * the entry goes under Download plus the app subfolder.
     */
    private Uri getDownUri(Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        ContentResolver contentResolver = context.getContentResolver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + APP_FOLDER_NAME);
            return contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        }
        return null;
    }


    /*****************
     * BufferedInputStream过滤字符流中，创建一个内部缓冲区数组，每添加一个字符，都到缓冲区查找，提高效率 当读取或跳过字节时，会根据需要从包含的流中填充缓冲区
     ***************/
    private static boolean fileWriteIn(OutputStream outputStream, InputStream inputStream, ReturnDownListen returnListens) {
        // Copies in 1 KB chunks and flushes after each write. read returns -1 at end of stream,
        // which ends the loop and yields true.
        BufferedInputStream bis = new BufferedInputStream(inputStream);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(outputStream);
            if (outputStream != null) {
                byte[] buffer = new byte[1024];
                int i = bis.read(buffer);
                while (i >= 0) {
                    bos.write(buffer, 0, i);
                    bos.flush();
                    i = bis.read(buffer);
                }
                bos.close();
            }
            bis.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            returnListens.fail(e.getMessage());
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
        return false;
    }

    /**
     * Accepts null and swallows IOException from close.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }


    /*******
     * 将输入流写入输出流，结束后关闭两者
     ****************/
    private boolean get2(OutputStream outputStream, InputStream inputStream, ReturnDownListen returnListens) {
        // Copies in 4 KB chunks. status becomes true only if the loop reaches end of stream, and
        // both streams are closed in finally whatever happens.
        boolean status = false;
        try {
            byte[] bytes = new byte[4096];
            int len;
            while ((len = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, len);
            }
            status = true;
        } catch (IOException e) {
            e.printStackTrace();
            returnListens.fail(e.getMessage());
        } finally {
            //最后别忘了 close
            try {
                outputStream.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return status;
    }


    /**
     * Runs on a new thread, so listener callbacks arrive off the main thread. Connect and read
     * timeouts are 8000 ms each, and the result is always stored as an MP4 video.
     */
    public void downloadUrl(final Context context, final String netUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(netUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    // The MediaStore row is inserted before the response is read.
                    // connection.getInputStream() below is what sends the request.
                    Uri uri = getSaveUri(context, DataType.TYPE_VIDEO, TYPE_MP4);
                    if (uri == null) {
                        returnListen.fail(context.getString(R.string.uri_fail));
                        return;
                    }
                    OutputStream outputStream = context.getContentResolver()
                            .openOutputStream(uri);
                    boolean status = fileWriteIn(outputStream, connection.getInputStream(), returnListen);

                    if (status) {
                        // Success is reported with an empty path.
                        returnListen.successful("");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    returnListen.fail(context.getString(R.string.uri_fail));
                }

            }
        }).start();
    }


    /**
     * Queries only the DATA column. It returns "" for a non-content scheme, a null cursor or an
     * empty result.
     */
    public String getUriToPath(Context context, Uri uri, DataType type) {
        String path = "";
        String columnName = getColumnName(type);
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {columnName};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws when the column is missing instead of returning
                    // -1.
                    int columnIndex = cursor.getColumnIndexOrThrow(columnName);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }


    /**
     * Returns DATA for every type; the argument is not consulted.
     */
    private String getColumnName(DataType type) {
        return MediaStore.MediaColumns.DATA;

    }


    /**
     * Deletes every row in the type's collection whose display name equals fName.
     */
    private void deleteFileByMiniType(Context context, DataType type, String fName) {
        switch (type) {
            case TYPE_IMAGE:
                context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[]{fName});
                break;
            case TYPE_VIDEO:
                context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DISPLAY_NAME + "=?", new String[]{fName});
                break;
            case TYPE_AUDIO:
                context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.DISPLAY_NAME + "=?", new String[]{fName});
                break;
        }
    }

    /******
     * 删除文件
     *
     ******/
    public void delFile(Context context, Uri uri, String fName, DataType type, ReturnDownListen returnDownListen) {
        // The path must be read before the row is deleted, because the query needs the row.
        String path = getUriToPath(context, uri, type);
        context.getContentResolver().delete(uri, null, null);
        try {
            File file = new File(path);
            // A file still present after the row is deleted is removed here; success is
            // reported either way.
            if (file.exists()) {
                file.delete();
            }
            returnDownListen.successful("");
        } catch (Exception e) {
            returnDownListen.fail("");
        }

    }


    /**
     * Callback for outcomes. successful receives a path, or "" from downloadUrl and delFile. fail
     * receives a message.
     */
    public interface ReturnDownListen {
        void successful(String path);
        void fail(String message);
    }

}
