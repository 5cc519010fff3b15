// Replaces xUtils3 (org.xutils). Written for this project from its callers, because the package
// registry does not serve the library.
package org.xutils.common;

/** 请求结果回调，全部在主线程调用。 */
public interface Callback {

    interface CommonCallback<ResultType> extends Callback {
        void onSuccess(ResultType result);

        /** isOnCallback：异常是否出自上面的回调方法本身。 */
        void onError(Throwable ex, boolean isOnCallback);

        void onCancelled(CancelledException cex);

        /** 成功、失败或取消之后最后调用一次。 */
        void onFinished();
    }

    interface ProgressCallback<ResultType> extends CommonCallback<ResultType> {
        /** 请求排队时。 */
        void onWaiting();

        /** 开始连接时。 */
        void onStarted();

        /** 下载中：total 为总字节数（未知时为 -1），current 为已下载字节数。 */
        void onLoading(long total, long current, boolean isDownloading);
    }

    class CancelledException extends RuntimeException {
        public CancelledException(String detailMessage) {
            super(detailMessage);
        }
    }
}
