/*
 * Runs shell commands and returns their combined output as lines. For a ping whose output has no
 * statistics line, javaPing parses -c, -i and -w, resolves the host, probes it with
 * InetAddress.isReachable and writes reply, statistics and rtt lines shaped like the system
 * tool's.
 */
package app.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Runs shell commands. */
public class ShellUtils {

    /**
     * Runs the command with `sh -c` and returns its output lines (stderr included). A `ping`
     * that the system cannot carry out (no ping program, as on a fresh Debian, or no right to
     * its socket: no statistics line) is done with InetAddress.isReachable instead, printed in
     * ping's own line format.
     */
    public static List<String> execCommand(String command) {
        List<String> lines = new ArrayList<>();
        try {
            // Putting 2>&1 inside the sh -c string merges stderr into stdout, so one reader drains
            // all output and the child cannot stall on an unread error pipe.
            Process process = Runtime.getRuntime().exec(new String[]{"sh", "-c", command + " 2>&1"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            reader.close();
            // The exit code is ignored; on any exception the failure is logged and the lines read
            // so far are kept.
            process.waitFor();
        } catch (Exception e) {
            Log.w("ShellUtils", command, e);
        }
        // The test runs on the joined list text, so an empty list, as when exec fails, also takes
        // the fallback.
        if (command.startsWith("ping ") && !lines.toString().contains("packets transmitted")) {
            return javaPing(command.trim().split("\\s+"));
        }
        return lines;
    }

    /** ping [-c count] [-i interval s] [-w deadline s] host */
    private static List<String> javaPing(String[] args) {
        int count = 1;
        double interval = 1;
        int deadline = 0;
        // Each flag consumes the next token and other tokens are skipped, while the host is taken
        // from the last token; for example "ping -c 3 -i 0,5 h" gives count 3 and interval 0.5 s,
        // the comma turned into a dot.
        for (int i = 1; i < args.length - 1; i++) {
            if ("-c".equals(args[i])) count = Integer.parseInt(args[++i]);
            else if ("-i".equals(args[i])) interval = Double.parseDouble(args[++i].replace(',', '.'));
            else if ("-w".equals(args[i])) deadline = Integer.parseInt(args[++i]);
        }
        String host = args[args.length - 1];
        List<String> out = new ArrayList<>();
        InetAddress address;
        try {
            address = InetAddress.getByName(host);
        } catch (Exception e) {
            out.add("ping: " + host + ": " + e.getMessage());
            return out;
        }
        String ip = address.getHostAddress();
        out.add("PING " + host + " (" + ip + ") 56(84) bytes of data.");
        long start = System.currentTimeMillis();
        long end = deadline > 0 ? start + deadline * 1000L : Long.MAX_VALUE;
        int sent = 0;
        List<Double> times = new ArrayList<>();
        while (sent < count && System.currentTimeMillis() < end) {
            // The pause comes between probes, not before the first; an interrupt stops sending,
            // but the statistics are still written.
            if (sent > 0) {
                try {
                    Thread.sleep((long) (interval * 1000));
                } catch (InterruptedException e) {
                    break;
                }
            }
            sent++;
            long t0 = System.nanoTime();
            boolean reached;
            try {
                // The timeout is the time left to the deadline clamped to 100..1000 ms: 350 ms
                // left gives 350, 20 ms left gives 100, and no deadline gives 1000.
                reached = address.isReachable((int) Math.max(100, Math.min(1000, end - System.currentTimeMillis())));
            } catch (Exception e) {
                reached = false;
            }
            if (reached) {
                double ms = (System.nanoTime() - t0) / 1e6;
                times.add(ms);
                out.add(String.format(Locale.US, "reply from %s: seq=%d time=%.3f ms", ip, sent, ms));
            }
        }
        // Loss is an integer percent, truncated: 3 sent and 2 received give 100/3 = 33%.
        out.add(String.format(Locale.US, "%d packets transmitted, %d received, %d%% packet loss, time %dms",
                sent, times.size(), sent == 0 ? 100 : (sent - times.size()) * 100 / sent, System.currentTimeMillis() - start));
        if (!times.isEmpty()) {
            // mdev is the population standard deviation, the square root of the mean of squares
            // minus the squared mean, clamped at 0 against rounding; times 10 and 20 ms give avg
            // 15, 250 − 225 = 25, mdev 5.
            double min = Double.MAX_VALUE, max = 0, sum = 0, sq = 0;
            for (double t : times) {
                min = Math.min(min, t);
                max = Math.max(max, t);
                sum += t;
                sq += t * t;
            }
            double avg = sum / times.size();
            out.add(String.format(Locale.US, "rtt min/avg/max/mdev = %.3f/%.3f/%.3f/%.3f ms",
                    min, avg, max, Math.sqrt(Math.max(0, sq / times.size() - avg * avg))));
        }
        return out;
    }
}
