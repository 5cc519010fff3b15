// Stand-in for the Baidu Map SDK (com.baidu.mapapi), because the package registry does not serve
// it and the map service cannot be reached here. It draws no map; it only keeps what the app sets.
package com.baidu.mapapi.map;

/** 地图的状态：类型、定位图层、我的位置和当前视角。 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private MapStatus mapStatus;

    BaiduMap() {
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        this.locationData = data;
    }

    /** 替身没有动画，直接换到新视角。 */
    public void animateMapStatus(MapStatusUpdate update) {
        this.mapStatus = update.status;
    }
}
