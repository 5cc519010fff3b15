// Stand-in for the NetEase streaming SDK's (LSMediaCapture) server command kinds. Written for this
// project from its callers, because the SDK is a vendor jar no registry serves.
package com.netease.LSMediaCapture.serverCmd;

public enum CmdType {
    GET, POST, PING, TRACEROUTE, CONTINUOUS_PING
}
