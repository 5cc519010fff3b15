// Stand-in for the Baidu Location SDK (com.baidu.location), because the package registry does not
// serve it and this build has no location device or service. See LocationClient for the fix it gives.
package com.baidu.location;

/** 定位点周边的兴趣点。替身不给周边检索结果，这个类型只用作列表元素。 */
public class Poi {
}
