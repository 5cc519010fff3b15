// Replaces the city picker (com.lljjcoder, CityPickerView 4.x API). Written for this project from
// its callers, because the package registry does not serve the library.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

/** 省。 */
public class ProvinceBean {
    private final String name;
    private final List<CityBean> cityList = new ArrayList<>();

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }
}
