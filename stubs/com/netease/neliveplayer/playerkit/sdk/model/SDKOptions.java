// Stand-in for the NetEase live player SDK (com.netease.neliveplayer), because the package
// registry does not serve it and live streaming is a service this build cannot reach.
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.proxy.config.NEPlayerConfig;

/** 播放器初始化参数。 */
public class SDKOptions {
    public NEPlayerConfig privateConfig;
}
