// Replaces xUtils3 (org.xutils). Written for this project from its callers, because the package
// registry does not serve the library.
package org.xutils;

/** 入口：x.http() 取网络请求。 */
public final class x {
    private static final HttpManager HTTP = new HttpManager();

    private x() {
    }

    public static HttpManager http() {
        return HTTP;
    }
}
