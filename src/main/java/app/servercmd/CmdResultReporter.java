/*
 * Sends collected command results to ServerConfig.cmdResultUrl as one JSON POST. The POST holds
 * the push URL, the session and device ids, an Android platform label, a version string and the
 * cmds array. Network and JSON errors propagate to the caller, while a non-200 reply is only
 * logged.
 */
package app.servercmd;

import android.os.Build;

import com.netease.LSMediaCapture.lsLogUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.ServerConfig;

public class CmdResultReporter {
    public static String logTag = "SendCmdResult";

    public static void reportResult(String pushUrl, String sessionId, String deviceId, JSONArray result) throws Exception {
        JSONObject object = new JSONObject();
        object.put("pushUrl", pushUrl);
        object.put("sessionId", sessionId);
        object.put("deviceId", deviceId);
        object.put("platform", "Android-" + Build.VERSION.RELEASE);
        object.put("sdkVersion", "v3.1.2-and");
        object.put("cmds", result);

        URL url = new URL(ServerConfig.cmdResultUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Encoding first makes the fixed streaming length count bytes, not characters, as
        // setFixedLengthStreamingMode requires.
        byte[] bytes = object.toString().getBytes("UTF-8");
        connection.setRequestMethod("POST");
        connection.setUseCaches(false);
        connection.setDoInput(true);
        // Connect and read each give up after 5000 ms.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(bytes.length);
        connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        try {
            if (bytes.length > 0) {
                OutputStream outputStream = connection.getOutputStream();
                try {
                    outputStream.write(bytes);
                } finally {
                    outputStream.close();
                }
            }
            int responseCode = connection.getResponseCode();
            if (responseCode != 200) {
                lsLogUtil.instance().e(logTag, "send server cmd result failed code: " +responseCode);
            }
        } finally {
            connection.disconnect();
        }
    }
}
