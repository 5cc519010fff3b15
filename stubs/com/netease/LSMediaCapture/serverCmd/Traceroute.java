// Stand-in for the NetEase streaming SDK's (LSMediaCapture) traceroute. Written for this project
// from its callers, because the SDK is a vendor jar no registry serves. It runs the system
// `traceroute -n`; where there is none (or it gives no hop), it probes with
// InetAddress.isReachable at growing TTLs, which tells only the hop that is the host itself (the
// routers before it show as "***").
package com.netease.LSMediaCapture.serverCmd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Traceroute {

    /** Receives the trace: a(String) each piece of output, a() once at the end. */
    public interface b {
        void a();

        void a(String content);
    }

    private static final int MAX_HOPS = 30;
    private static final Traceroute INSTANCE = new Traceroute();
    /** " 3  10.0.0.1  12.345 ms" */
    private static final Pattern HOP = Pattern.compile("^\\s*(\\d+)\\s+(\\S+)\\s+([\\d.]+ ms).*");

    /**
     * true: each hop comes in pieces "id:", ip, " ", "time\n" (a hop with no answer as one
     * "id: ***" piece); false: one line per hop.
     */
    public boolean isCTrace;
    private b listener;

    public static Traceroute getInstance() {
        return INSTANCE;
    }

    public void initListenter(b listener) {
        this.listener = listener;
    }

    /** Traces the route to host; returns when it is done. */
    public void startTraceRoute(String host) {
        int hops = 0;
        try {
            Process process = new ProcessBuilder("traceroute", "-n", "-q", "1", "-w", "1", "-m", String.valueOf(MAX_HOPS), host)
                    .redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = HOP.matcher(line);
                if (m.matches()) {
                    hop(m.group(1), m.group(2), m.group(3));
                    hops++;
                } else if (line.trim().matches("\\d+\\s+\\*.*")) {
                    noAnswer(line.trim().split("\\s+")[0]);
                    hops++;
                } else if (!isCTrace) {
                    listener.a(line);
                }
            }
            reader.close();
            process.waitFor();
        } catch (IOException e) {
            // no traceroute program
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (hops == 0) {
            traceByReachable(host);
        }
        listener.a();
    }

    private void traceByReachable(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            for (int ttl = 1; ttl <= MAX_HOPS; ttl++) {
                long t0 = System.nanoTime();
                if (address.isReachable(null, ttl, 1000)) {
                    hop(String.valueOf(ttl), address.getHostAddress(),
                            String.format(Locale.US, "%.3f ms", (System.nanoTime() - t0) / 1e6));
                    return;
                }
                noAnswer(String.valueOf(ttl));
            }
        } catch (IOException e) {
            listener.a("traceroute: " + host + ": " + e.getMessage());
        }
    }

    private void hop(String id, String ip, String time) {
        if (isCTrace) {
            listener.a(" " + id + ": ");
            listener.a(ip);
            listener.a(" ");
            listener.a(time + "\n");
        } else {
            listener.a(id + "  " + ip + "  " + time);
        }
    }

    private void noAnswer(String id) {
        listener.a(isCTrace ? " " + id + ": ***" : id + "  *");
    }
}
