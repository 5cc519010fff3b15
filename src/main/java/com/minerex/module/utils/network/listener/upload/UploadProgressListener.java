package com.minerex.module.utils.network.listener.upload;

/**
 * 描述：上传进度监听
 *
 */

public interface UploadProgressListener {
    /**
     * 上传进度
     *
     * @param currentBytesCount 上传进度
     * @param totalBytesCount 上传总量
     */
    void onProgress(long currentBytesCount, long totalBytesCount);
}
