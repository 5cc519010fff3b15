// Stand-in for the Baidu Location SDK (com.baidu.location), because the package registry does not
// serve it and this build has no location device or service. See LocationClient for the fix it gives.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
