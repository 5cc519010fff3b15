// Stand-in for the Baidu Map SDK (com.baidu.mapapi), because the package registry does not serve
// it and the map service cannot be reached here. It draws no map; it only keeps what the app sets.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** 地图视角：中心点和缩放级别。 */
public class MapStatus {
    public final LatLng target;
    public final float zoom;

    private MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class Builder {
        private LatLng target;
        private float zoom;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
