/*
 * Posts each continuous-ping round as one JSON record holding the command name, its host, wait,
 * count and upload_period, and the raw ping text, using the push URL, session id and device id
 * read from the given CmdThread at each upload.
 */
package app.servercmd;

import com.netease.LSMediaCapture.lsLogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reports each round of a continuous ping to the result URL, like CmdThread reports the others. */
public class UploadListener {
    private final CmdThread thread;
    private final CmdItem cmd;

    public UploadListener(CmdThread thread, CmdItem cmd) {
        this.thread = thread;
        this.cmd = cmd;
    }

    /**
     * Any exception from building or sending is logged and swallowed, so PingUploader's later
     * rounds still run.
     */
    public void onUpload(String pingResult) {
        try {
            JSONObject params = new JSONObject();
            params.put("host", cmd.target);
            params.put("wait", cmd.wait);
            params.put("count", cmd.count);
            params.put("upload_period", cmd.uploadPeriod);
            JSONObject resultObj = new JSONObject();
            resultObj.put("cmdName", cmd.name);
            resultObj.put("params", params);
            resultObj.put("result", pingResult);
            CmdResultReporter.reportResult(thread.pushUrl, thread.sessionId, thread.deviceId, new JSONArray().put(resultObj));
        } catch (Exception e) {
            lsLogUtil.instance().e("CmdManager", "upload continuous ping result error", e);
        }
    }
}
