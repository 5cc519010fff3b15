/*
 * Backs a settings screen with two features: a checkbox that reads the boolean "remember"
 * preference on open and writes it on every change, and a cache row that shows the combined size
 * of the cache directory and the external files directory and clears both when tapped. Clearing
 * runs on a worker thread and hands back to the UI thread to refresh the shown size.
 */
package com.minerex.ddzht.personalcenter;

import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.minerex.ddzht.R;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.SPUtils;

import java.io.File;

/**
 * 系统设置：记住登录密码（登录页据此回填密码），清除缓存（图片缓存和下载的文件）。
 * 由个人中心打开，不带参数。
 */
public class SettingsActivity extends BaseActivity {

    private TextView tvCacheSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initToorBarBackGray("系统设置");
        SPUtils.getInstance(this);
        CheckBox cbRemember = findViewById(R.id.cb_remember_password);
        cbRemember.setChecked((boolean) SPUtils.get("remember", false));
        cbRemember.setOnCheckedChangeListener((buttonView, isChecked) -> SPUtils.put("remember", isChecked));
        tvCacheSize = findViewById(R.id.tv_cache_size);
        showCacheSize();
        findViewById(R.id.ll_clear_cache).setOnClickListener(v -> clearCache());
    }

    /** Glide 的磁盘缓存在 cacheDir 下；下载的文档和安装包在 externalFilesDir 下 */
    private File[] cacheDirs() {
        // getExternalFilesDir can return null when external storage is unavailable; sizeOf and
        // deleteContents both treat a null directory as empty.
        return new File[]{getCacheDir(), getExternalFilesDir(null)};
    }

    private void showCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        tvCacheSize.setText(Formatter.formatFileSize(this, size));
    }

    private void clearCache() {
        showLoadingUtil("清除中...");
        // Glide requires clearMemory on the main thread, so it runs here before the worker starts.
        Glide.get(this).clearMemory();
        new Thread(() -> {
            // 磁盘缓存只能在后台线程清
            Glide.get(getApplicationContext()).clearDiskCache();
            for (File dir : cacheDirs()) {
                deleteContents(dir);
            }
            // The size is recomputed after deletion, so anything that could not be deleted still
            // shows in the new figure.
            runOnUiThread(() -> {
                hideLoadingUtil();
                showCacheSize();
                showToast("缓存已清除");
            });
        }).start();
    }

    /**
     * Recursive total of file lengths; a null or missing path counts as 0 and a directory whose
     * listFiles returns null adds nothing.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            // Children are emptied first because File.delete removes a directory only when it is
            // empty; a failed delete is ignored, and the directory passed in is kept, only its
            // contents go.
            child.delete();
        }
    }
}
