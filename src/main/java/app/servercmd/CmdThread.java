/*
 * Runs one batch of server commands on its own thread, in array order, through the given
 * CmdManager, then reports all results in one upload. Each command becomes a JSON object with
 * cmdName, the params it ran with and its outcome. An exception in one command is logged, that
 * command is left out and the rest go on. A continuous ping is not run in the loop but started
 * through PingUploader only after the report was sent. The listener's onFinish runs in a finally
 * block, so it fires after success, a failed report or any other exception.
 */
package app.servercmd;

import com.netease.LSMediaCapture.lsLogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class CmdThread extends Thread {
    public final CmdManager manager;
    public final CmdItem[] cmds;
    public final String pushUrl;
    public final String sessionId;
    public final String deviceId;
    public final CmdManager.CmdListener listener;

    /**
     * url is stored as pushUrl and handed back to the reporter with the session and device ids.
     */
    public CmdThread(CmdManager cmdManager, String name, CmdItem[] cmds, String url,
              String sessionId, String deviceId, CmdManager.CmdListener listener) {
        super(name);
        this.manager = cmdManager;
        this.cmds = cmds;
        this.pushUrl = url;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            JSONArray resultArray = new JSONArray();
            CmdItem continuousPingCmd = null;

            for (CmdItem cmd : cmds) {
                try {
                    JSONObject resultObj = new JSONObject();
                    resultObj.put("cmdName", cmd.name);
                    JSONObject params = new JSONObject();
                    // GET and POST give cost, success as 1 or 0, and error. PING and TRACEROUTE
                    // put the string their method returns under result, so that JSON arrives as
                    // text, not as a nested object.
                    switch (cmd.type) {
                        case GET:
                            CmdResult getResult = manager.httpGet(cmd.target, cmd.timeout);
                            lsLogUtil.instance().i("CmdManager", "get result: \n" + getResult);
                            params.put("url", cmd.target);
                            params.put("timeout", cmd.timeout);
                            resultObj.put("cost", getResult.cost);
                            resultObj.put("success", getResult.success ? 1 : 0);
                            resultObj.put("error", getResult.error);
                            break;
                        case POST:
                            CmdResult postResult = manager.httpPost(cmd.target, cmd.timeout, cmd.fileSize, cmd.oneSize);
                            lsLogUtil.instance().i("CmdManager", "post result: \n" + postResult);
                            params.put("url", cmd.target);
                            params.put("timeout", cmd.timeout);
                            params.put("fileSize", cmd.fileSize);
                            resultObj.put("cost", postResult.cost);
                            resultObj.put("success", postResult.success ? 1 : 0);
                            resultObj.put("error", postResult.error);
                            break;
                        case PING:
                            String pingResult = manager.ping(cmd.target, cmd.wait, cmd.count);
                            lsLogUtil.instance().i("CmdManager", "ping result: \n" + pingResult);
                            params.put("host", cmd.target);
                            params.put("count", cmd.count);
                            params.put("wait", cmd.wait);
                            resultObj.put("result", pingResult);
                            break;
                        case TRACEROUTE:
                            String tracerouteResult = manager.traceroute(cmd.target);
                            lsLogUtil.instance().i("CmdManager", "traceroute result: \n" + tracerouteResult);
                            params.put("host", cmd.target);
                            resultObj.put("result", tracerouteResult);
                            break;
                        case CONTINUOUS_PING:
                            // handled after the results of the other commands have been reported
                            continuousPingCmd = cmd;
                            break;
                        default:
                            break;
                    }
                    // A continuous ping still gets an entry here, with only cmdName and empty
                    // params.
                    resultObj.put("params", params);
                    resultArray.put(resultObj);
                } catch (Exception e) {
                    lsLogUtil.instance().e("CmdManager", "excute cmd error", e);
                }
            }

            CmdResultReporter.reportResult(pushUrl, sessionId, deviceId, resultArray);

            // If several continuous pings were sent, only the last is kept. None is started when
            // reportResult throws, since that exception jumps to the outer catch.
            if (continuousPingCmd != null) {
                new PingUploader().upload(continuousPingCmd.target, continuousPingCmd.wait,
                        continuousPingCmd.count, continuousPingCmd.uploadPeriod,
                        new UploadListener(this, continuousPingCmd));
            }
        } catch (Exception e) {
            lsLogUtil.instance().e("CmdManager", "build or send cmd result error", e);
        } finally {
            // onFinish is called only after the call to upload has returned.
            CmdManager.CmdListener listener = this.listener;
            if (listener != null){
                listener.onFinish();
            }
        }
    }
}
