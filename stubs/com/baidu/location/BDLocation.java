// Stand-in for the Baidu Location SDK (com.baidu.location), because the package registry does not
// serve it and this build has no location device or service. See LocationClient for the fix it gives.
package com.baidu.location;

import java.util.List;

/** 一次定位结果。LocationClient 填好各字段；没要的地址、描述、周边为 null，室内信息总为 null。 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    String time;
    int locType;
    double latitude;
    double longitude;
    float radius;
    float direction;
    String addrStr;
    String country;
    String countryCode;
    String city;
    String cityCode;
    String district;
    String street;
    String streetNumber;
    String locationDescribe;
    List<Poi> poiList;

    public String getTime() {
        return time;
    }

    public String getLocationID() {
        return null;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public String getBuildingID() {
        return null;
    }

    public String getBuildingName() {
        return null;
    }

    public String getFloor() {
        return null;
    }
}
