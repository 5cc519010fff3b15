/*
 * Collects a consignee's name, phone, province/city/district and street address, either blank for
 * a new entry or prefilled for editing, and sends it through HttpManager. The "type" extra picks
 * the mode: "2" means edit, with the existing bean passed as "data", and any other value means
 * add. onCreate reads the extras and prepares the picker before the form is filled. The submit
 * click checks each field in turn and builds one MarketCenterApi request, and onNext reports the
 * outcome, sets result code 10 and closes.
 */
package com.minerex.ddzht.yxzx;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.AddressListBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

public class AddAddressActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.et_name_value)
    EditText etNameValue;
    @BindView(R.id.et_phone_value)
    EditText etPhoneValue;
    @BindView(R.id.tv_select_value)
    TextView tvSelectValue;
    @BindView(R.id.et_address_value)
    EditText etAddressValue;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    /**
     * Mode flag from the intent, read by initView, selectArea and the submit branch, so it must be
     * stored before any of them runs.
     */
    private String type;
    private MarketCenterApi addAddressApi;
    private CityPickerView cityPickerView;
    /**
     * Entry being edited; it is set only in edit mode, where its id goes into the update request.
     */
    private AddressListBean.MemberGoodsAddressesBean addressListBean;
    private MarketCenterApi editAddressApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        //配置titlebar
        String str;
        // The title depends only on type: "1" gives the add title and any other value gives the
        // edit title.
        if (getIntent().getStringExtra("type").equals("1")) {
            str = "新增收货地址";
        } else {
            str = "修改收货地址";
        }
        initToorBarBackGray(str);

        // initData must run first because initView reads the type it stores.
        initData();
        initView();

    }

    private void initData() {
        type = getIntent().getStringExtra("type");
        httpManager = new HttpManager(this, this);

        cityPickerView = new CityPickerView();
        cityPickerView.init(this);

    }

    private void initView() {
        if (type.equals("2")) {//修改
            // Fills all four fields from the passed bean, so pressing save without changes sends
            // the old values back.
            addressListBean = (AddressListBean.MemberGoodsAddressesBean) getIntent().getSerializableExtra("data");
            etNameValue.setText(addressListBean.takeName);
            etPhoneValue.setText(addressListBean.iphone);
            tvSelectValue.setText(addressListBean.area);
            etAddressValue.setText(addressListBean.address);
        }
    }


    @OnClick({R.id.tv_select_value, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_value:
                selectArea();
                break;
            case R.id.tv_btn:
                // Checks run in form order and stop at the first gap, with one toast per missing
                // field; the area is compared with its placeholder text rather than tested for
                // emptiness.
                if (TextUtils.isEmpty(getAddressName())) {
                    showToast("请输入收货人姓名!");
                    return;
                }
                if (TextUtils.isEmpty(getPhone())) {
                    showToast("请输入收货人电话!");
                    return;
                }

                if (getArea().equals("请选择省市区")) {
                    showToast("请先选择省市区!");
                    return;
                }
                if (TextUtils.isEmpty(getDetailAddress())) {
                    showToast("请输入详细地址!");
                    return;
                }
                // Each click builds exactly one request, and the api object is kept in a field so
                // onNext can tell the replies apart by method.
                showLoadingUtil();
                if (type.equals("2")) {//修改
                    // 用户中心-添加收货地址(新增与修改)
                    editAddressApi = new MarketCenterApi(50, getMyUserId(), getAddressName(), getPhone(), getArea(), getDetailAddress());
                    // The edit request differs from the add request by carrying the id of the
                    // entry being changed.
                    editAddressApi.setId(addressListBean.id + "");
                    httpManager.doHttpDeal(editAddressApi);
                } else {
                    // 用户中心-添加收货地址(新增与修改)
                    addAddressApi = new MarketCenterApi(8, getMyUserId(), getAddressName(), getPhone(), getArea(), getDetailAddress());
                    httpManager.doHttpDeal(addAddressApi);
                }
                break;
        }
    }

    private void selectArea() {
        CityConfig cityConfig;
        // In edit mode the picker opens on the current selection, and the label must hold exactly
        // three '/'-separated parts; for example, "A/B/C" gives province A, city B and district C,
        // in the format onSelected writes.
        if (type.equals("2")) {
            String[] area = getArea().split("/");
            cityConfig = new CityConfig.Builder()
                    .province(area[0])
                    .city(area[1])
                    .district(area[2])
                    .provinceCyclic(true)
                    .cityCyclic(true)
                    .districtCyclic(true)
                    .build();
        } else {
            cityConfig = new CityConfig.Builder()
                    .build();
        }


        //若无初始值，则不用传值
        cityPickerView.setConfig(cityConfig);
        //监听选择点击事件及返回结果
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                super.onSelected(province, city, district);
                // Joins the chosen names with '/', the format that selectArea splits again and
                // getArea sends to the server.
                tvSelectValue.setText(province.getName() + "/" + city.getName() + "/" + district.getName());
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        //显示
        cityPickerView.showCityPicker();
    }

    private String getAddressName() {
        return etNameValue.getText().toString().trim();
    }

    private String getPhone() {
        return etPhoneValue.getText().toString().trim();
    }


    private String getDetailAddress() {
        return etAddressValue.getText().toString().trim();
    }

    private String getArea() {
        return tvSelectValue.getText().toString().trim();
    }

    /**
     * Any reply with code 0 shows the add or edit toast, whichever api's method matches, then
     * returns result code 10 and closes; a nonzero code keeps the form open and shows an error
     * with the api name.
     */
    @Override
    public void onNext(String json, String apiName, String method, int code) {
        hideLoadingUtil();
        if (code == 0) {
            if (addAddressApi != null && addAddressApi.getMothed().equals(method)) {
                showToast("新增地址成功");
            } else if (editAddressApi != null && editAddressApi.getMothed().equals(method)) {
                showToast("修改地址成功");
            }
            setResult(10);
            finish();
        } else {
            showErrorLoading(apiName);
        }
    }

    @Override
    public void onError(Throwable throwable, String msg) {
        hideLoadingUtil();
        showErrorLoading(throwable.getMessage());
    }
}
