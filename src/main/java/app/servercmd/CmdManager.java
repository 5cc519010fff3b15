/*
 * Runs network diagnostics sent by a server: HTTP GET and POST timing, a shell ping and a
 * traceroute. onHeartResponse and parseGslbCmds turn the server's JSON into a CmdItem array
 * through parseCmd, call the listener's onStart and pass the array to startCmdThread.
 * startCmdThread starts a CmdThread unless the one in cmdThread is still alive, and that thread
 * calls back into httpGet, httpPost, ping and traceroute. httpPost shares PostState with a timeout
 * thread and joins the previous one first, so one post's timeout thread ends before the next is
 * created.
 */
package app.servercmd;

import android.text.TextUtils;
import android.util.Log;

import com.netease.LSMediaCapture.lsLogUtil;
import com.netease.LSMediaCapture.serverCmd.CmdType;
import com.netease.LSMediaCapture.serverCmd.Traceroute;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.ShellUtils;

public class CmdManager {

    /**
     * onStart runs just before startCmdThread is called with a parsed batch; onFinish runs in the
     * finally block of the CmdThread for that batch.
     */
    public interface CmdListener {
        void onStart();
        void onFinish();
    }

    /**
     * Last thread started; while it is alive, new batches are refused.
     */
    public Thread cmdThread;

    // host names and IPv4/IPv6 literals (with an optional IPv6 zone index)
    private static final Pattern HOST_PATTERN = Pattern.compile("[A-Za-z0-9._:%]+");

    /**
     * The host goes into a shell command line, so a leading dash, which ping would take as an
     * option, and any character outside the pattern, such as a space, are rejected.
     */
    private static boolean isValidHost(String host) {
        return host != null && !host.startsWith("-") && HOST_PATTERN.matcher(host).matches();
    }

    /**
     * Holder idiom: the single CmdManager is built when InstanceHolder is first used.
     */
    public static class InstanceHolder {
        public static CmdManager instance = new CmdManager();
    }

    private CmdManager() {}

    /**
     * Checks only for status 200 and never reads the body; timeout, in milliseconds, applies to
     * connect and read separately. cost is set only when a status was read, and on any exception
     * error holds the stack trace.
     */
    public final CmdResult httpGet(String target, int timeout) {
        lsLogUtil.instance().i("CmdManager", "excuteGet");

        long stime = System.currentTimeMillis();
        CmdResult result = new CmdResult();
        HttpURLConnection conn = null;
        try {
            URL url = new URL(target);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            int code = conn.getResponseCode();
            if (code == 200) {
                result.success = true;
            } else {
                result.success = false;
                result.error = "error code: " + code;
            }
            result.cost = System.currentTimeMillis() - stime;
        } catch (Exception e) {
            result.success = false;
            result.error = Log.getStackTraceString(e);
        } finally {
            try {
                if (conn != null) conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Reduces ping's text output to JSON {ip, result:{send, recv, packetLoss, min, avg, max,
     * sys_result}} and leaves out keys whose lines are absent. On an invalid host or any exception
     * it returns the exception message instead, which is plain text.
     */
    public final String ping(String host, double wait, int count) {
        lsLogUtil.instance().i("CmdManager", "excutePing");
        String result;
        // For example, 0.05 becomes 0.2, and 1.0 is kept.
        wait = (wait < 0.2) ? 0.2 : wait;
        try {
            if (!isValidHost(host)) {
                throw new IllegalArgumentException("invalid host: " + host);
            }
            // Locale.US keeps a dot as the decimal point on any device locale; count 4, wait 0.5
            // and host h give "ping -c 4 -i 0.5 -w 1 h".
            String command = String.format(Locale.US, "ping -c %d -i %.1f -w %d %s", count, wait, 1, host);
            lsLogUtil.instance().i("CmdPing", command);
            List<String> ret = ShellUtils.execCommand(command);
            JSONObject resultJson = new JSONObject();
            JSONObject objJson = new JSONObject();
            StringBuilder sb = new StringBuilder();
            // text between parentheses, e.g. the resolved address in the "PING" header line
            Pattern p = Pattern.compile("(?<=\\().*?(?=\\))");
            if (ret != null) {
                for (String line : ret) {
                    if (TextUtils.isEmpty(line)) continue;
                    sb.append(line).append("\n");
                    if (line.contains("PING")) {
                        Matcher m = p.matcher(line);
                        if (m.find()) {
                            resultJson.put("ip", m.group());
                        }
                    } else if (line.contains("packets transmitted")) {
                        // For "4 packets transmitted, 4 received, 0% packet loss, time 3003ms"
                        // this gives send "4", recv "4" and packetLoss "0%"; starting at index 1
                        // skips the space after each comma.
                        for (String word : line.split(",")) {
                            if (word.contains("packets transmitted")) {
                                objJson.put("send", word.substring(0, word.indexOf("packets transmitted")-1));
                            } else if (word.contains("received")) {
                                objJson.put("recv", word.substring(1, word.indexOf("received")-1));
                            } else if (word.contains("packet loss")) {
                                objJson.put("packetLoss", word.substring(1, word.indexOf("packet loss")-1));
                            }
                        }
                    } else if (line.contains("rtt min/avg/max/mdev")) {
                        // For "rtt min/avg/max/mdev = 10.1/12.3/15.0/2.1 ms" the "/" pieces are "
                        // 10.1", "12.3", "15.0" and "2.1 ms"; the first loses its space and mdev
                        // is dropped.
                        String temp = line.split("=")[1];
                        if (temp == null) continue;
                        String[] times = temp.split("/");
                        objJson.put("min", times[0].substring(1) + " ms");
                        objJson.put("avg", times[1] + " ms");
                        objJson.put("max", times[2] + " ms");
                    }
                }
            }
            objJson.put("sys_result", sb.toString());
            resultJson.put("result", objJson);
            result = resultJson.toString();
        } catch (Exception e) {
            result = e.getMessage();
        }

        return result;
    }

    /**
     * Posts fileSize bytes of zeros, oneSize at a time, as one multipart file field. Success needs
     * status 200 and PostState.isRunning still true after the reply was read, and the reply body
     * is read only to be logged.
     */
    public final CmdResult httpPost(String target, final int timeout, int fileSize, int oneSize) {
        lsLogUtil.instance().i("CmdManager", "excutePost");

        // wait for the timeout thread of a previous post to end before starting a new one
        Thread timeoutThread = PostState.timeoutThread;
        if (timeoutThread != null && timeoutThread.isAlive()) {
            try {
                PostState.timeoutThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Each post gets a new timeout thread built with its timeout, and isRunning is reset to
        // true.
        PostState.timeoutThread = new TimeoutThread("post_timeout_thread", timeout);
        PostState.timeoutThread.start();
        PostState.isRunning = true;
        CmdResult result = new CmdResult();

        // The boundary in the header, the part opener and the closing line must match for the
        // server to split the body.
        final String BOUNDARY = "---------------------------7df2ad12508cc";
        HttpURLConnection conn = null;
        DataOutputStream dos;
        BufferedReader br = null;
        try{
            long stime = System.currentTimeMillis();
            URL url = new URL(target);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "utf-8");
            conn.setRequestProperty("connection", "Keep-Alive");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
            dos = new DataOutputStream(conn.getOutputStream());

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("--").append(BOUNDARY).append("\r\n");
            stringBuilder.append("Content-Disposition: form-data; name=\"file1\"; filename=\"test.flv\"\r\n");
            stringBuilder.append("Content-Type:application/octet-stream;charset=utf-8\r\n");
            stringBuilder.append("\r\n");
            dos.write(stringBuilder.toString().getBytes());

            // send zero-filled chunks until fileSize is reached or PostState.isRunning is cleared
            int totalLen = 0;
            byte[] buf = new byte[oneSize];
            // Whole chunks are sent, so fileSize 3000 with oneSize 1024 sends 3 chunks, 3072
            // bytes; size is a long, so adding chunks cannot overflow near Integer.MAX_VALUE.
            for (long size = 0; size < fileSize && PostState.isRunning; size += oneSize) {
                dos.write(buf, 0, buf.length);
                totalLen += buf.length;
            }

            // This CRLF closes the file part before the final boundary.
            dos.write("\r\n".getBytes());
            dos.write(("--" + BOUNDARY + "--\r\n").getBytes());
            dos.flush();
            dos.close();

            int code = conn.getResponseCode();
            if (code == 200) {
                br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                String temp = "";
                while ((line = br.readLine()) != null) {
                    temp += line;
                }
                lsLogUtil.instance().i("CmdPost", "post result: " + temp);
                // If isRunning was cleared, even a 200 counts as failure, with error naming
                // fileSize and totalLen, the bytes written.
                if(PostState.isRunning) {
                    result.success = true;
                } else {
                    result.success = false;
                    result.error = "post " + fileSize + " data timeOut has send: " + totalLen;
                }
            } else {
                result.success = false;
                result.error = "error code: " + code;
            }
            result.cost = System.currentTimeMillis() - stime;
        }
        catch (Exception e) {
            result.success = false;
            result.error = Log.getStackTraceString(e);
        } finally {
            try {
                if (br != null) br.close();
                if (conn != null) conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Runs a traceroute through the shared Traceroute instance, with a new TracerouteListener
     * filling resultList and traceResult; isCTrace must be true before starting for hops to be
     * parsed. Both are read as soon as startTraceRoute returns. Returns {ip, result:[hops]} as
     * text, or the exception message.
     */
    public final String traceroute(String host) {
        lsLogUtil.instance().i("CmdManager", "excuteTraceroute");
        try {
            StringBuilder traceResult = new StringBuilder(256);
            Traceroute traceroute = Traceroute.getInstance();
            final JSONObject result = new JSONObject();
            final JSONArray resultList = new JSONArray();
            traceroute.initListenter(new TracerouteListener(traceroute, resultList, traceResult));
            traceroute.isCTrace = true;
            traceroute.startTraceRoute(host);
            try {
                // A failed lookup only drops the ip key.
                result.put("ip", InetAddress.getByName(host).getHostAddress());
            }catch (Exception e) {
            }
            result.put("result", resultList);

            lsLogUtil.instance().i("CmdTraceroute", traceResult.toString());

            return result.toString();
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * Required keys use get*, so a missing one throws JSONException to the caller, while oneSize
     * defaults to 1024. An unknown cmdName sets only name here.
     */
    public final CmdItem parseCmd(JSONObject object) throws JSONException {
        CmdItem cmd = new CmdItem();
        String cmdName = object.getString("cmdName");
        JSONObject params = object.getJSONObject("params");
        cmd.name = cmdName;
        if ("httpGet".equals(cmdName)) {
            cmd.type = CmdType.GET;
            cmd.target = params.getString("url");
            cmd.timeout = params.getInt("timeout");
        } else if ("httpPost".equals(cmdName)) {
            cmd.type = CmdType.POST;
            cmd.target = params.getString("url");
            cmd.timeout = params.getInt("timeout");
            cmd.fileSize = params.getInt("fileSize");
            cmd.oneSize = params.optInt("oneSize", 1024 * 1);
        } else if ("ping".equals(cmdName)) {
            cmd.type = CmdType.PING;
            cmd.target = params.getString("host");
            cmd.wait = params.getDouble("wait");
            cmd.count = params.getInt("count");
        } else if ("traceroute".equals(cmdName)) {
            cmd.type = CmdType.TRACEROUTE;
            cmd.target = params.getString("host");
        } else if ("continuous_ping".equals(cmdName)) {
            cmd.type = CmdType.CONTINUOUS_PING;
            cmd.target = params.getString("host");
            cmd.wait = params.getDouble("wait");
            cmd.count = params.getInt("count");
            cmd.uploadPeriod = params.getInt("upload_period");
        }
        return cmd;
    }

    /**
     * Starts nothing and calls no listener unless msg contains "cmds", code is 200 and a cmds
     * array is present. An empty array still calls onStart and starts a thread, which reports an
     * empty list.
     */
    public void onHeartResponse(String msg, String sessionId, String deviceId, String pushUrl, CmdListener listener) {
        try {
            // Skips the JSON parse for replies without commands.
            if (!msg.contains("cmds")) {
                return;
            }
        } catch (Exception e) {
        }
        lsLogUtil.instance().i("CmdManager", "heart response: " + msg);
        CmdItem[] cmdList = null;
        try {
            JSONObject resultJson = new JSONObject(msg);
            int code = resultJson.getInt("code");
            if (code == 200) {
                JSONArray cmdArray = resultJson.optJSONArray("cmds");
                if (cmdArray != null) {
                    int size = cmdArray.length();
                    cmdList = new CmdItem[size];
                    for (int i = 0; i < size; i++) {
                        cmdList[i] = parseCmd(cmdArray.getJSONObject(i));
                    }
                }
            } else {
                lsLogUtil.instance().w("CmdManager", "cmd response error code: " + code);
            }
        } catch (Exception e) {
            lsLogUtil.instance().e("CmdManager", "parse cmd error: ", e);
        }
        if (cmdList != null) {
            if (listener != null) {
                listener.onStart();
            }
            startCmdThread(cmdList, sessionId, deviceId, pushUrl, listener);
        }
    }

    /**
     * A batch arriving while the stored thread is alive is dropped, not queued, and gets no
     * onFinish.
     */
    public final void startCmdThread(CmdItem[] cmdList, String sessionId, String deviceId, String pushUrl, CmdListener listener) {
        Thread cmdThread = this.cmdThread;
        if (cmdThread != null && cmdThread.isAlive()) {
            lsLogUtil.instance().w("CmdManager", "cmd thread is alive so cancel this request");
            return;
        }
        this.cmdThread = new CmdThread(this, "server_cmd_thread", cmdList, pushUrl, sessionId, deviceId, listener);
        this.cmdThread.start();
    }

    /**
     * Expects a bare JSON array of command objects with no code wrapper; invalid JSON starts
     * nothing.
     */
    public void parseGslbCmds(String jsonText, String sessionId, String deviceId, String pushUrl, CmdListener listener) {
        lsLogUtil.instance().i("CmdManager", "parseCmdByGslb: " + jsonText);

        CmdItem[] cmdList = null;
        try {
            JSONArray ary = new JSONArray(jsonText);
            int size = ary.length();
            cmdList = new CmdItem[size];
            for (int i = 0; i < size; i++) {
                cmdList[i] = parseCmd(ary.getJSONObject(i));
            }
        } catch (Exception e) {
            lsLogUtil.instance().e("CmdManager", "parseCmdByGslb error: ", e);
        }
        if (cmdList != null) {
            if (listener != null) {
                listener.onStart();
            }
            startCmdThread(cmdList, sessionId, deviceId, pushUrl, listener);
        }
    }
}
