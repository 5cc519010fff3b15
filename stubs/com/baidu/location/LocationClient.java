// Stand-in for the Baidu Location SDK (com.baidu.location), because the package registry does not
// serve it and this build has no location device or service. start() gives one fix through the
// main looper: the coordinates come from the system property baidu.location ("纬度,经度", bd09ll),
// by default 诸暨市 (the app's home region); the address fields always describe 诸暨市.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            BDLocation location = locate();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** 开始定位：在主线程把一次定位结果交给已注册的监听。 */
    public void start() {
        main.post(deliver);
    }

    /** 停止定位：还没送出的结果不再送。 */
    public void stop() {
        main.removeCallbacks(deliver);
    }

    private BDLocation locate() {
        String[] latLng = System.getProperty("baidu.location", "29.7197,120.2433").split(",");
        BDLocation location = new BDLocation();
        location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        location.locType = BDLocation.TypeNetWorkLocation;
        location.latitude = Double.parseDouble(latLng[0].trim());
        location.longitude = Double.parseDouble(latLng[1].trim());
        location.radius = 30f;
        if (option.needAddress) {
            location.addrStr = "中国浙江省绍兴市诸暨市";
            location.country = "中国";
            location.countryCode = "0";
            location.city = "绍兴市";
            location.cityCode = "293";
            location.district = "诸暨市";
            location.street = "";
            location.streetNumber = "";
        }
        if (option.needLocationDescribe) {
            location.locationDescribe = "在诸暨市附近";
        }
        if (option.needPoiList) {
            location.poiList = new ArrayList<>();
        }
        return location;
    }
}
