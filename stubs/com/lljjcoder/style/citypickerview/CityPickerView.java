// Replaces the city picker (com.lljjcoder, CityPickerView 4.x API). Written for this project from
// its callers, because the package registry does not serve the library.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.List;

/** 省、市、区三列滚轮的地区选择框。 */
public class CityPickerView {

    /** 地区数据，每行一个省："省|市:区,区,...|市:区,..."。只收了几个省，够选地址用。 */
    private static final String[] AREAS = {
            "浙江省|杭州市:上城区,拱墅区,西湖区,滨江区,萧山区,余杭区|宁波市:海曙区,江北区,北仑区,鄞州区,余姚市,慈溪市"
                    + "|绍兴市:越城区,柯桥区,上虞区,诸暨市,嵊州市,新昌县|金华市:婺城区,金东区,义乌市,东阳市,永康市",
            "江苏省|南京市:玄武区,秦淮区,鼓楼区,建邺区,江宁区|苏州市:姑苏区,吴中区,相城区,吴江区,昆山市,常熟市",
            "上海市|上海市:黄浦区,徐汇区,长宁区,静安区,普陀区,浦东新区",
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "广东省|广州市:越秀区,海珠区,天河区,白云区,番禺区|深圳市:罗湖区,福田区,南山区,宝安区,龙岗区",
    };

    private Context context;
    private final List<ProvinceBean> provinces = new ArrayList<>();
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker districtPicker;

    /** 记下弹框用的 context 并读入地区数据。 */
    public void init(Context context) {
        // The tree is built only from the five rows of AREAS; the library reads a province, city
        // and district data set for the whole country from its bundled assets, so any name outside
        // these rows finds no match here.
        this.context = context;
        provinces.clear();
        for (String area : AREAS) {
            String[] parts = area.split("\\|");
            ProvinceBean province = new ProvinceBean(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                String[] cityAndDistricts = parts[i].split(":");
                CityBean city = new CityBean(cityAndDistricts[0]);
                for (String district : cityAndDistricts[1].split(",")) {
                    city.getDistrictList().add(new DistrictBean(district));
                }
                province.getCityList().add(city);
            }
            provinces.add(province);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /** 弹出选择框，先选中设置里的省市区（找不到的选第一项）。 */
    public void showCityPicker() {
        provincePicker = newPicker();
        cityPicker = newPicker();
        districtPicker = newPicker();
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker picker : new NumberPicker[]{provincePicker, cityPicker, districtPicker}) {
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        String[] provinceNames = new String[provinces.size()];
        int provinceIndex = 0;
        for (int i = 0; i < provinces.size(); i++) {
            provinceNames[i] = provinces.get(i).getName();
            if (provinceNames[i].equals(config.getProvince())) {
                provinceIndex = i;
            }
        }
        fill(provincePicker, provinceNames, provinceIndex, config.isProvinceCyclic());
        showCities(config.getCity(), config.getDistrict());

        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showCities(null, null);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showDistricts(null);
            }
        });

        // The columns are shown as platform NumberPickers in an AlertDialog; the library draws its
        // own wheel widgets in a popup, so the look, size and button text differ.
        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(wheels)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CityBean city = selectedCity();
                        listener.onSelected(provinces.get(provincePicker.getValue()), city,
                                city.getDistrictList().get(districtPicker.getValue()));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    /** 按当前省份填市一列，选中名为 cityName 的市（没有则第一个）。 */
    private void showCities(String cityName, String districtName) {
        List<CityBean> cities = provinces.get(provincePicker.getValue()).getCityList();
        String[] names = new String[cities.size()];
        int index = 0;
        for (int i = 0; i < cities.size(); i++) {
            names[i] = cities.get(i).getName();
            if (names[i].equals(cityName)) {
                index = i;
            }
        }
        fill(cityPicker, names, index, config.isCityCyclic());
        showDistricts(districtName);
    }

    /** 按当前市填区县一列，选中名为 districtName 的区县（没有则第一个）。 */
    private void showDistricts(String districtName) {
        List<DistrictBean> districts = selectedCity().getDistrictList();
        String[] names = new String[districts.size()];
        int index = 0;
        for (int i = 0; i < districts.size(); i++) {
            names[i] = districts.get(i).getName();
            if (names[i].equals(districtName)) {
                index = i;
            }
        }
        fill(districtPicker, names, index, config.isDistrictCyclic());
    }

    private CityBean selectedCity() {
        return provinces.get(provincePicker.getValue()).getCityList().get(cityPicker.getValue());
    }

    private NumberPicker newPicker() {
        NumberPicker picker = new NumberPicker(context);
        // 只能滚动选择，不弹输入法
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private static void fill(NumberPicker picker, String[] names, int selected, boolean cyclic) {
        // 换列表前先清掉旧的显示值，否则新范围可能比旧列表长而越界
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(selected);
        picker.setWrapSelectorWheel(cyclic);
    }
}
