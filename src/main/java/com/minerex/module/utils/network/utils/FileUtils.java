/*
 * Tries to delete the app's external files directory, then each direct child of a named folder
 * under external storage, logging each child path.
 */
package com.minerex.module.utils.network.utils;

import android.content.Context;
import android.os.Environment;

import com.minerex.module.utils.MyLog;

import java.io.File;

/**
 * 描述：文件操作工具类
 *
 */

public class FileUtils {

    public static void clearFile(Context mContext, String title) {

        //删除缓存地址
        File path0 = new File(mContext.getExternalFilesDir(null).getPath());
        if (path0.exists()) {
            path0.delete();
        }

        File path = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "/" + title + "/");

        File[] deleteFiles = path.listFiles();
        // listFiles returns null when the folder is missing or is not a directory, so in that case
        // the loop is skipped.
        if (path.exists() && deleteFiles != null) {
            for (File deleteFile : deleteFiles) {
                if (deleteFile.exists()) {
                    deleteFile.delete();
                    MyLog.e("clearFile", "clearFile==" + deleteFile.getPath());
                }
            }
        }

    }

}
