// Replaces the city picker (com.lljjcoder, CityPickerView 4.x API). Written for this project from
// its callers, because the package registry does not serve the library.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/** 地区选择结果：点“确定”时 onSelected，取消时 onCancel。两者默认什么都不做。 */
public abstract class OnCityItemClickListener {

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
