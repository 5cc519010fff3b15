// Replaces the city picker (com.lljjcoder, CityPickerView 4.x API). Written for this project from
// its callers, because the package registry does not serve the library.
package com.lljjcoder.citywheel;

/** 地区选择框的设置：打开时选中的省市区，以及各列滚到头后是否接回开头。 */
public class CityConfig {
    private final String province;
    private final String city;
    private final String district;
    private final boolean provinceCyclic;
    private final boolean cityCyclic;
    private final boolean districtCyclic;

    private CityConfig(Builder builder) {
        province = builder.province;
        city = builder.city;
        district = builder.district;
        provinceCyclic = builder.provinceCyclic;
        cityCyclic = builder.cityCyclic;
        districtCyclic = builder.districtCyclic;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public boolean isProvinceCyclic() {
        return provinceCyclic;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return districtCyclic;
    }

    /**
     * Only the preset names and the three wrap flags can be set; the library's Builder also takes
     * a title, colours, a visible item count and a wheel type, which have no setter here.
     */
    public static class Builder {
        // 默认选中本应用所在地
        private String province = "浙江省";
        private String city = "绍兴市";
        private String district = "诸暨市";
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
