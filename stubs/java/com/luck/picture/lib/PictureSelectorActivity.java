/* Replacement for PictureSelector v3 (com.luck.picture.lib), which no registry serves: a plain
   picker over MediaStore. It lists the files of the requested kind (newest first); a tap picks
   (one file) or ticks (several, up to the max, confirmed with OK once the min is reached). The
   selection goes back in "extra_result_media". Must be declared in the app manifest. */
package com.luck.picture.lib;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows show only the file path as plain text, whereas the library's picker shows a grid of
 * thumbnails.
 */
public class PictureSelectorActivity extends Activity {

    public static final String EXTRA_CHOOSE_MODE = "picker_choose_mode";
    public static final String EXTRA_MAX = "picker_max";
    public static final String EXTRA_MIN = "picker_min";
    public static final String EXTRA_CROP = "picker_crop";

    private final List<String> paths = new ArrayList<>();
    private final List<String> mimeTypes = new ArrayList<>();
    private ListView listView;
    private Button okButton;
    private int max;
    private int min;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 9));
        min = getIntent().getIntExtra(EXTRA_MIN, 0);
        query(getIntent().getIntExtra(EXTRA_CHOOSE_MODE, SelectMimeType.ofAll()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(max == 1 ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, max == 1 ? android.R.layout.simple_list_item_1
                : android.R.layout.simple_list_item_multiple_choice, paths));
        if (max == 1) {
            listView.setOnItemClickListener((parent, view, position, id) -> finishWithSelection());
        } else {
            okButton = new Button(this);
            okButton.setText(android.R.string.ok);
            okButton.setEnabled(min <= 0);
            okButton.setOnClickListener(v -> finishWithSelection());
            root.addView(okButton);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                if (listView.getCheckedItemCount() > max) listView.setItemChecked(position, false);
                okButton.setEnabled(listView.getCheckedItemCount() >= min);
            });
        }
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void query(int chooseMode) {
        String selection = FileColumns.MEDIA_TYPE + "=?";
        String[] args;
        if (chooseMode == SelectMimeType.ofImage()) {
            args = new String[]{String.valueOf(FileColumns.MEDIA_TYPE_IMAGE)};
        } else if (chooseMode == SelectMimeType.ofVideo()) {
            args = new String[]{String.valueOf(FileColumns.MEDIA_TYPE_VIDEO)};
        } else if (chooseMode == SelectMimeType.ofAudio()) {
            args = new String[]{String.valueOf(FileColumns.MEDIA_TYPE_AUDIO)};
        } else {
            selection = selection + " OR " + selection;
            args = new String[]{String.valueOf(FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(FileColumns.MEDIA_TYPE_VIDEO)};
        }
        Uri filesUri = MediaStore.Files.getContentUri("external");
        try (Cursor c = getContentResolver().query(filesUri,
                new String[]{FileColumns._ID, FileColumns.DATA, FileColumns.MIME_TYPE},
                selection, args, FileColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String data = c.getString(1);
                paths.add(data != null ? data : Uri.withAppendedPath(filesUri, c.getString(0)).toString());
                mimeTypes.add(c.getString(2));
            }
        }
    }

    private void finishWithSelection() {
        boolean crop = getIntent().getBooleanExtra(EXTRA_CROP, false);
        ArrayList<LocalMedia> result = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < paths.size(); i++) {
            if (!checked.get(i)) continue;
            LocalMedia media = LocalMedia.generateLocalMedia(paths.get(i), mimeTypes.get(i));
            if (crop && media.getMimeType() != null && media.getMimeType().startsWith("image/")) {
                media.setCutPath(cropToSquare(media.getPath(), result.size()));
            }
            result.add(media);
        }
        setResult(RESULT_OK, PictureSelector.putIntentResult(result));
        finish();
    }

    /** Writes the centred square of the image to the cache dir; null if it cannot be read. */
    private String cropToSquare(String path, int index) {
        Bitmap src;
        try (InputStream in = path.startsWith("content://")
                ? getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path)) {
            src = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (src == null) return null;
        int side = Math.min(src.getWidth(), src.getHeight());
        Bitmap square = Bitmap.createBitmap(src, (src.getWidth() - side) / 2, (src.getHeight() - side) / 2, side, side);
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 95, os);
        } catch (Exception e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}
