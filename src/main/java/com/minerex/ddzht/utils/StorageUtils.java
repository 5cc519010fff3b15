/*
 * Returns the file and tmp subdirectories of the app's external cache directory, creating each on
 * demand; the mkdirs result is not checked, so the returned File may still not exist.
 */
package com.minerex.ddzht.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;

/**
 * @Desc 功能描述:关于文件存储的工具类
 */
public class StorageUtils{

    /**
     * 获取文件目录路径
     * @param context
     * @return
     */
    public static File getFileDir(@NonNull Context context) {
        File cacheDir = context.getExternalCacheDir();
        File fileDir = new File(cacheDir,"file");
        if(!fileDir.exists()){
            fileDir.mkdirs();
        }
        return fileDir;
    }

    /**
     * 获取临时文件目录
     * @param context
     * @return
     */
    public static File getTempDir(@NonNull Context context){
        File cacheDir = context.getExternalCacheDir();
        File tmpDir = new File(cacheDir,"tmp");
        if(!tmpDir.exists()){
            tmpDir.mkdirs();
        }
        return tmpDir;
    }



}
