// Stand-in for the Baidu Map SDK (com.baidu.mapapi), because the package registry does not serve
// it and the map service cannot be reached here. It draws no map; it only keeps what the app sets.
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
