/*
 * Turns text pieces handed to a(String) into hop objects appended to the caller's JSONArray, while
 * copying the text into the caller's StringBuilder. currentItem and step carry the hop being built
 * from one call to the next.
 */
package app.servercmd;

import com.netease.LSMediaCapture.serverCmd.Traceroute;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TracerouteListener implements Traceroute.b {
    public final Traceroute traceroute;
    public final JSONArray results;
    public final StringBuilder output;

    public JSONObject currentItem;
    public int step;

    public TracerouteListener(Traceroute trace, JSONArray results, StringBuilder output) {
        this.traceroute = trace;
        this.results = results;
        this.output = output;

        currentItem = new JSONObject();
        step = 0;
    }

    @Override
    public void a() {}

    @Override
    public void a(String content) {
        if (content == null) {
            return;
        }

        // Without isCTrace, or with no traceroute, pieces are only copied, one per line.
        if (traceroute != null && traceroute.isCTrace) {
            // A "***" piece is copied but does not advance step, so it does not shift the hop
            // fields.
            if (content.contains("***")) {
                output.append(content + "\n");
                return;
            }

            // each hop arrives in pieces: piece 0 holds the hop id, 1 the ip, 3 the time;
            // a piece ending with a line break closes the hop
            try {
                if (step == 0) {
                    // For " 3:" the leading space is skipped and the id is "3". A piece with no
                    // colon throws before step++, and the swallowed exception leaves step at 0.
                    currentItem.put("id", content.substring(content.startsWith(" ") ? 1 : 0, content.indexOf(":")).trim());
                } else if (step == 1) {
                    currentItem.put("ip", content);
                } else if (step == 3) {
                    currentItem.put("time", content.trim());
                }

                step++;

                if (content.contains("\n")) {
                    results.put(currentItem);
                    currentItem = new JSONObject();
                    step = 0;
                }
            } catch (Exception e) {
            }
            output.append(content);
        } else {
            output.append(content + "\n");
        }
    }
}
