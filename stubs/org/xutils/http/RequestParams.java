// Replaces xUtils3 (org.xutils). Written for this project from its callers, because the package
// registry does not serve the library.
package org.xutils.http;

/** 一次请求的地址和下载设置。 */
public class RequestParams {
    private final String uri;
    private String saveFilePath;
    private boolean autoResume;
    private boolean autoRename;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    /** 下载保存到的文件。 */
    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    /** 断点续传：上次没下完的临时文件接着下。 */
    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    /** 下载完按服务器 Content-Disposition 给的文件名重命名。 */
    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    /** 取消时是否立即中断。这里的请求没有取消入口，设了也不起作用。 */
    public void setCancelFast(boolean cancelFast) {
    }

    /** 响应缓存时长。文件下载从不走缓存（xUtils 本身也如此），设了也不起作用。 */
    public void setCacheMaxAge(long cacheMaxAge) {
    }
}
