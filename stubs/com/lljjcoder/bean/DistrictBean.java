// Replaces the city picker (com.lljjcoder, CityPickerView 4.x API). Written for this project from
// its callers, because the package registry does not serve the library.
package com.lljjcoder.bean;

/** 区县。 */
public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
