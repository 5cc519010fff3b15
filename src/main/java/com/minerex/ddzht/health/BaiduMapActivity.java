/*
 * Shows a Baidu map, follows the device's location, and returns the latest location description to
 * the calling screen. On API 23 and above, onCreate asks for fine location, phone state and
 * external storage permissions that are not yet granted. initMap, which creates and starts the
 * LocationClient, runs only once all of them are granted, either right away or in
 * onRequestPermissionsResult. The inner listener writes each fix into the activity's fields and
 * centres the map once, on the first successful fix. Tapping confirm returns the stored
 * description and closes the screen, and the map view follows the activity's lifecycle callbacks.
 */
package com.minerex.ddzht.health;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.minerex.ddzht.R;
import com.minerex.module.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapActivity extends BaseActivity {

    /**
     * Created along with the activity, but registered only in initMap. onDestroy unregisters it.
     */
    private BDLocationListener myListener = new MyLocationListener();
    @BindView(R.id.map_view)
    MapView mapView;
    private BaiduMap baiduMap;
    private LocationClient locationClient;

    /**
     * Cleared on the first GPS, network or offline fix, after which the camera is never moved
     * automatically again.
     */
    private boolean isFirstLocation = true;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Stays null until the first callback, so a confirm tap before any fix returns a null "data"
     * extra.
     */
    private String locationDescribe;//定位成功后将位置保存
    private double lon;
    private double lat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_baidu);
        ButterKnife.bind(this);
        initToorBarBackGray("百度地图定位");
        // Below API 23 these permissions are granted at install time, so the map starts right
        // away.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissionList = new ArrayList<String>();
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission
                    .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ContextCompat.checkSelfPermission(this, android.Manifest
                    .permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(android.Manifest.permission.READ_PHONE_STATE);
            }
            if (ContextCompat.checkSelfPermission(this, android.Manifest
                    .permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!permissionList.isEmpty()) {
                // Request code 1 must match the case in onRequestPermissionsResult, which calls
                // initMap only if every permission in this list is granted.
                ActivityCompat.requestPermissions(
                        this, permissionList.toArray(new String[permissionList.size()]), 1);
            } else {
                initMap();
            }
        } else {
            initMap();
        }

    }

    /**
     * The options are set before start, so the first request already uses them. baiduMap and
     * locationClient stay null if this never runs.
     */
    private void initMap() {
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //关闭地图放大缩小按钮
        mapView.showZoomControls(false);
        //开启地图的定位图层
        baiduMap.setMyLocationEnabled(true);
        //定位初始化
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(myListener);
        initLocation();
        locationClient.start();


    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        //设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回经纬度坐标类型为百度经纬度坐标
        option.setCoorType("bd09ll");
        // Requests repeat every 5000 ms, so the listener keeps firing about every five seconds
        // until stop is called in onDestroy.
        int ScanSpan = 5000;
        //设置发起定位请求的间隔，单位ms
        option.setScanSpan(ScanSpan);
        //需要地址信息
        option.setIsNeedAddress(true);
        //设置是否使用gps
        option.setOpenGps(true);
        //设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);
        //需要位置描述
        option.setIsNeedLocationDescribe(true);
        //需要周边POI信息
        option.setIsNeedLocationPoiList(true);
        //设置是否在stop的时候杀死定位进程
        option.setIgnoreKillProcess(false);
        //设置是否收集Crash信息
        option.SetIgnoreCacheException(false);
        //设置是否需要过滤GPS仿真结果
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("data",locationDescribe);
        setResult(10,intent);
        finish();
    }

    /**
     * Called on every location callback, including failed ones. Of the values it reads, only the
     * coordinates, the description and the first-fix centring affect the activity.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //获取定位时间
            String time = bdLocation.getTime();
            //获取定位ID
            String locationId = bdLocation.getLocationID();
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明。
            int errorCode = bdLocation.getLocType();
            //获取纬度信息
            double latitude = bdLocation.getLatitude();
            //获取经度信息
            double longitude = bdLocation.getLongitude();
            //获取定位精度
            float radius = bdLocation.getRadius();
            //获取地址信息，参数为bdLocation实例
            String addr = bdLocation.getAddrStr();
            //获取国家信息
            String country = bdLocation.getCountry();
            //获取国家码信息
            String countryCode = bdLocation.getCountryCode();
            //获取城市信息
            String city = bdLocation.getCity();
            //获取城市码信息
            String cityCode = bdLocation.getCityCode();
            //获取区域信息
            String district = bdLocation.getDistrict();
            //获取街道信息
            String street = bdLocation.getStreet();
            //获取街道号码信息
            String streetNumber = bdLocation.getStreetNumber();
            //返回位置描述
            String loction = bdLocation.getLocationDescribe();
            //获取到一个list，其中包含了定位点周围的poi检索信息
            List<Poi> poiList = bdLocation.getPoiList();
            //获取室内定位信息中楼ID
            String buildingId = bdLocation.getBuildingID();
            //获取室内定位信息中楼名字
            String buildingName = bdLocation.getBuildingName();
            //获取室内定位信息中楼层
            String floor = bdLocation.getFloor();
            // Stored from every callback, whatever the errorCode.
            lat = bdLocation.getLatitude();
            lon = bdLocation.getLongitude();
            // Only the first successful fix (GPS, network or offline) moves the camera. Later fixes
            // update the fields but do not pull the map back after the user pans.
            if (isFirstLocation && (errorCode == BDLocation.TypeGpsLocation
                    || errorCode == BDLocation.TypeNetWorkLocation
                    || errorCode == BDLocation.TypeOffLineLocation)) {
                isFirstLocation = false;
                //第一次定位成功后自动将地图移动到当前位置
                setPosition2Center(baiduMap, bdLocation, true);
            }
            // Overwritten on every callback, so confirm returns the latest value even if that
            // callback was not a successful fix.
            locationDescribe = bdLocation.getLocationDescribe();
        }
    }

    /**
     * Always updates the location marker data. Only when isShowLoc is true does it also animate
     * the camera to the fix at zoom 18.
     */
    public void setPosition2Center(BaiduMap map, BDLocation bdLocation, Boolean isShowLoc) {
        MyLocationData.Builder builder = new MyLocationData.Builder();
        MyLocationData locationData = builder.accuracy(bdLocation.getRadius())
                .direction(bdLocation.getDirection())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        map.setMyLocationData(locationData);
        //设置定位数据后允许在地图上加载相应图标
        if (isShowLoc) {//第一次定位时，显示该图标并移动
            LatLng latlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            MapStatus.Builder builder1 = new MapStatus.Builder();
            builder1.target(latlng).zoom(18f);
            //直接到中间
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //定位未初始化（如权限被拒绝）时无需释放
        if (locationClient != null) {
            //取消注册的LocateListener
            locationClient.unRegisterLocationListener(myListener);
            //停止定位服务
            locationClient.stop();
        }
        // Like locationClient, baiduMap is set only in initMap.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        // The map view is destroyed last and then released, after location updates have stopped.
        mapView.onDestroy();
        mapView = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(this, "必须同意所有权限才能使用本程序", Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                    }
                    initMap();
                } else {
                    Toast.makeText(this, "发生未知错误", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            default:
        }

    }
}
