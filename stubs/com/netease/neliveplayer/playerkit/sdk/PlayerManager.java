// Stand-in for the NetEase live player SDK (com.netease.neliveplayer), because the package
// registry does not serve it and live streaming is a service this build cannot reach.
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;

import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;

public class PlayerManager {

    /** 初始化播放器 SDK：替身里没有播放器，什么都不做。 */
    public static void init(Context context, SDKOptions options) {
    }
}
