// Stand-in for the NetEase live player SDK (com.netease.neliveplayer), because the package
// registry does not serve it and live streaming is a service this build cannot reach. Player
// settings; the project sets none.
package com.netease.neliveplayer.proxy.config;

public class NEPlayerConfig {
}
