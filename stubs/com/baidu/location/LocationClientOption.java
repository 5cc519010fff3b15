// Stand-in for the Baidu Location SDK (com.baidu.location), because the package registry does not
// serve it and this build has no location device or service. See LocationClient for the fix it gives.
package com.baidu.location;

/** 定位参数。替身只看要不要地址、位置描述和周边 POI；其余设置不影响它给出的结果。 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    boolean needAddress;
    boolean needLocationDescribe;
    boolean needPoiList;

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        needLocationDescribe = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        needPoiList = need;
    }

    public void setLocationMode(LocationMode mode) {
    }

    /** 坐标系，如 bd09ll。 */
    public void setCoorType(String coorType) {
    }

    /** 连续定位间隔（毫秒）。替身每次 start 只给一次结果。 */
    public void setScanSpan(int scanSpan) {
    }

    public void setOpenGps(boolean open) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }
}
