// Stand-in for the Baidu Map SDK (com.baidu.mapapi), because the package registry does not serve
// it and the map service cannot be reached here. It draws no map; it only keeps what the app sets.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** 地图视图：一块空白 View，带一个 BaiduMap 保存状态。 */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** 替身没有缩放按钮。 */
    public void showZoomControls(boolean show) {
    }

    /** 生命周期：替身没有地图引擎要暂停或释放。 */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
