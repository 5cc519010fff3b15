package com.minerex.ddzht.utils.down;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 打开已下载文件的 Intent：按文件类型设好 MIME，交给系统选择能打开的应用。
 * 项目没有 FileProvider，这里用 file:// 地址。
 */
public class MyIntent {

    public static Intent getWordFileIntent(String path, Context context) {
        return getFileIntent(path, "application/msword");
    }

    public static Intent getExcelFileIntent(String path, Context context) {
        return getFileIntent(path, "application/vnd.ms-excel");
    }

    public static Intent getPdfFileIntent(String path, Context context) {
        return getFileIntent(path, "application/pdf");
    }

    public static Intent getImageFileIntent(String path, Context context) {
        return getFileIntent(path, "image/*");
    }

    public static Intent getZipFileIntent(String path, Context context) {
        return getFileIntent(path, "application/zip");
    }

    private static Intent getFileIntent(String path, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Uri.fromFile(new File(path)), mimeType);
        return intent;
    }
}
