// Replaces xUtils3 (org.xutils). Written for this project from its callers, because the package
// registry does not serve the library.
package org.xutils.common.util;

import android.util.Log;

/** 调试日志，标签取调用处的“类名.方法名(L:行号)”。 */
public class LogUtil {

    public static void d(String content) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String className = caller.getClassName();
        String tag = className.substring(className.lastIndexOf('.') + 1) + "." + caller.getMethodName()
                + "(L:" + caller.getLineNumber() + ")";
        Log.d(tag, content);
    }
}
