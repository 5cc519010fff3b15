package app.servercmd;

import com.netease.LSMediaCapture.serverCmd.CmdType;

/** One diagnostic command from the streaming server, as CmdManager.parseCmd reads it. */
public class CmdItem {
    public String name;
    public CmdType type;
    /** URL for GET/POST, host for ping/traceroute */
    public String target;
    /** ms */
    public int timeout;
    /** POST: bytes to send in all, and per write */
    public int fileSize;
    public int oneSize;
    /** ping: seconds between packets, and packets */
    public double wait;
    public int count;
    /** continuous ping: seconds between uploads */
    public int uploadPeriod;
}
