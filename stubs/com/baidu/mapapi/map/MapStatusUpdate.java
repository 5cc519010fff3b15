// Stand-in for the Baidu Map SDK (com.baidu.mapapi), because the package registry does not serve
// it and the map service cannot be reached here. It draws no map; it only keeps what the app sets.
package com.baidu.mapapi.map;

/** 一次视角变化：变到 status。 */
public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
