/*
 * Builds ACTION_VIEW intents for a local file path, each public method only fixing the MIME type
 * and delegating to getFileIntent.
 */
package com.minerex.ddzht.utils.down;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 打开已下载文件的 Intent：按文件类型设好 MIME，交给系统选择能打开的应用。
 * 文件经清单里的 FileProvider（res/xml/update_paths.xml 的下载目录）以 content:// 地址交出，并给对方读权限。
 */
public class MyIntent {

    public static Intent getWordFileIntent(String path, Context context) {
        return getFileIntent(path, context, "application/msword");
    }

    public static Intent getExcelFileIntent(String path, Context context) {
        return getFileIntent(path, context, "application/vnd.ms-excel");
    }

    public static Intent getPdfFileIntent(String path, Context context) {
        return getFileIntent(path, context, "application/pdf");
    }

    public static Intent getImageFileIntent(String path, Context context) {
        return getFileIntent(path, context, "image/*");
    }

    public static Intent getZipFileIntent(String path, Context context) {
        return getFileIntent(path, context, "application/zip");
    }

    private static Intent getFileIntent(String path, Context context, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets a non-activity context start the intent, and the read grant lets the
        // receiving app read the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // getUriForFile throws IllegalArgumentException when the path lies outside the provider's
        // configured directories, and the authority must match the provider declared for the
        // package name plus .fileprovider.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)), mimeType);
        return intent;
    }
}
