// Replaces the Boxing image picker (com.bilibili.boxing, com.bilibili.boxing_impl). Written for
// this project from its callers, because the package registry does not serve the library.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The picker screen: one row per image (from MediaStore, or else the files under the shared
 * Pictures and DCIM folders). In single mode a tap returns that image; in multi mode taps toggle
 * images, up to the config's count, and the 确定 button returns them. Back returns no data.
 */
public class BoxingActivity extends Activity {
    private final ArrayList<String> chosen = new ArrayList<>();
    private BoxingConfig config;
    private Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (BoxingConfig) getIntent().getSerializableExtra(Boxing.EXTRA_CONFIG);
        if (config == null) {
            config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        }
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setPadding(padding, padding, padding, padding);
        root.addView(title);
        if (config.getMode() == BoxingConfig.Mode.MULTI_IMG) {
            confirm = new Button(this);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWith(chosen);
                }
            });
            root.addView(confirm);
            updateConfirm();
        }
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // Each image is a text row showing its path, whereas the library's picker shows a grid of
        // thumbnails with album selection and preview.
        for (final String path : findImages()) {
            final TextView row = new TextView(this);
            row.setText(path);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(row, path);
                }
            });
            list.addView(row);
        }
        if (list.getChildCount() == 0) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            empty.setPadding(padding, padding, padding, padding);
            list.addView(empty);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void choose(TextView row, String path) {
        if (config.getMode() != BoxingConfig.Mode.MULTI_IMG) {
            finishWith(new ArrayList<>(Collections.singletonList(path)));
            return;
        }
        if (chosen.remove(path)) {
            row.setBackgroundColor(Color.TRANSPARENT);
        } else if (chosen.size() < config.getMaxCount()) {
            chosen.add(path);
            row.setBackgroundColor(0xFFBBDEFB);
        }
        updateConfirm();
    }

    private void updateConfirm() {
        confirm.setText("确定(" + chosen.size() + "/" + config.getMaxCount() + ")");
        confirm.setEnabled(!chosen.isEmpty());
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, paths));
        finish();
    }

    private List<String> findImages() {
        List<String> paths = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                if (cursor.getString(0) != null) {
                    paths.add(cursor.getString(0));
                }
            }
        } catch (RuntimeException e) {
            // No permission or no media provider: fall back to the shared folders.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (paths.isEmpty()) {
            addImageFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), paths);
            addImageFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), paths);
        }
        return paths;
    }

    private static void addImageFiles(File dir, List<String> paths) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                addImageFiles(file, paths);
            } else if (name.matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                paths.add(file.getAbsolutePath());
            }
        }
    }
}
