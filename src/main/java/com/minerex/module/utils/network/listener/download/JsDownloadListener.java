package com.minerex.module.utils.network.listener.download;

/**
 * 描述：下载监听的接口封装
 *
 * 1.下载开始，结束，进度，失败
 *
 */
public interface JsDownloadListener {

    /**
     * 下载开始
     */
    void onStartDownload();

    /**
     * 下载进度
     *
     * @param progress
     */
    void onProgress(int progress);

    /**
     * 下载完成
     */
    void onFinishDownload();

    /**
     * 下载失败
     */
    void onFail(String message);

}
