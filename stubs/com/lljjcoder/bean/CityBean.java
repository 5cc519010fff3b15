// Replaces the city picker (com.lljjcoder, CityPickerView 4.x API). Written for this project from
// its callers, because the package registry does not serve the library.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

/** 市。 */
public class CityBean {
    private final String name;
    private final List<DistrictBean> districtList = new ArrayList<>();

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }
}
