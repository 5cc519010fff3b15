/*
 * Runs a heartbeat reply that carries three commands (an HTTP GET, a ping and a traceroute)
 * through CmdManager's singleton, then checks the JSON report it posts back. Two local HttpServers
 * on free ports stand in for the network. One answers the GET with an empty 200. The other queues
 * every body posted to it. The report URL reaches the code under test through a system property,
 * which is set before the test runs and cleared after the class. The test waits for the listener's
 * onFinish, drains the main looper and then reads the first queued report.
 */
package app.servercmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.config.ServerConfig;

/** Commands as the streaming server hands them over, run against local servers. */
@RunWith(RobolectricTestRunner.class)
public class CmdManagerTest {

    /**
     * Static so the receiver's handler thread and the test thread share it; a blocking queue lets
     * the test wait with a timeout instead of racing the handler.
     */
    private static final BlockingQueue<String> reports = new LinkedBlockingQueue<>();
    private static HttpServer target;
    private static HttpServer receiver;

    @BeforeClass
    public static void startServers() throws IOException {
        // Port 0 lets the system pick a free port; URLs are later built from
        // getAddress().getPort().
        target = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        target.createContext("/live", ex -> {
            // A length of -1 sends headers with no body; the GET command only needs the 200
            // status.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        target.start();
        receiver = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        receiver.createContext("/result", ex -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] buf = new byte[4096];
            // Copies the request body until read reports end of stream (-1) or returns 0.
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            // Decoded as UTF-8 so the test can parse it with JSONObject.
            reports.add(body.toString("UTF-8"));
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        receiver.start();
        // Set before any test runs so the command manager posts its report to this receiver's
        // /result path.
        System.setProperty(ServerConfig.CMD_RESULT_URL_PROPERTY,
                "http://127.0.0.1:" + receiver.getAddress().getPort() + "/result");
    }

    @AfterClass
    public static void stopServers() {
        // Cleared first so the property does not outlive this class and point at a stopped server.
        System.clearProperty(ServerConfig.CMD_RESULT_URL_PROPERTY);
        target.stop(0);
        receiver.stop(0);
    }

    @Test
    public void getPingAndTracerouteAreRunAndReported() throws Exception {
        // The report's cmds array is checked by index below (0 GET, 1 ping, 2 traceroute), so this
        // order matters; ping count 2 is what makes the expected recv equal "2".
        String heart = "{\"code\":200,\"cmds\":["
                + "{\"cmdName\":\"httpGet\",\"params\":{\"url\":\"http://127.0.0.1:" + target.getAddress().getPort()
                + "/live\",\"timeout\":3000}},"
                + "{\"cmdName\":\"ping\",\"params\":{\"host\":\"127.0.0.1\",\"wait\":0.2,\"count\":2}},"
                + "{\"cmdName\":\"traceroute\",\"params\":{\"host\":\"127.0.0.1\"}}]}";
        CountDownLatch finished = new CountDownLatch(1);
        // The session id "s1" and the push URL given here are the values the report must echo
        // back.
        CmdManager.InstanceHolder.instance.onHeartResponse(heart, "s1", "d1", "rtmp://127.0.0.1/live/1",
                new CmdManager.CmdListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                        finished.countDown();
                    }
                });
        // The 60-second bound covers ping and traceroute; await returns false on timeout, which
        // fails the assertion.
        assertTrue(finished.await(60, TimeUnit.SECONDS));
        // Runs whatever is still queued on the main looper before the report is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Null after 5 seconds means no report arrived, and assertNotNull catches it.
        String body = reports.poll(5, TimeUnit.SECONDS);
        assertNotNull(body);
        JSONObject report = new JSONObject(body);
        assertEquals("s1", report.getString("sessionId"));
        assertEquals("rtmp://127.0.0.1/live/1", report.getString("pushUrl"));
        JSONArray cmds = report.getJSONArray("cmds");
        assertEquals(3, cmds.length());

        JSONObject get = cmds.getJSONObject(0);
        assertEquals("httpGet", get.getString("cmdName"));
        assertEquals(1, get.getInt("success"));

        // The ping's result is a JSON string inside the report, so it is parsed a second time; two
        // requests to loopback should give two replies.
        JSONObject ping = new JSONObject(cmds.getJSONObject(1).getString("result"));
        assertEquals("127.0.0.1", ping.getString("ip"));
        assertEquals("2", ping.getJSONObject("result").getString("recv"));

        JSONObject trace = new JSONObject(cmds.getJSONObject(2).getString("result"));
        JSONArray hops = trace.getJSONArray("result");
        // The last hop of a traceroute to loopback must be loopback itself.
        assertEquals("127.0.0.1", hops.getJSONObject(hops.length() - 1).getString("ip"));
    }
}
