/*
 * Shows a daily health check-in form in one of two modes picked by the "state" argument: "1"
 * reloads an earlier record identified by "id" and "date", and any other value loads a blank form
 * stamped with today's date. initView sends the load request through HttpManager. onNext is the
 * single callback for both loading and submitting, and it tells them apart by comparing the
 * response method with healthApi and commitHealthApi. Submitting relies on the load having filled
 * the adapter's questions and questionId. The city picker and the map activity write into text
 * views that the getters read back when the form is sent.
 */
package com.minerex.ddzht.health;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.ReportQuestionAdapter;
import com.minerex.ddzht.bean.ReportQuestionBean;
import com.minerex.ddzht.bean.apibean.HealthApi;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HealthReportFragment extends BaseFragment implements HttpOnNextListener {
    @BindView(R.id.tv_date_key)
    TextView tvDateKey;
    @BindView(R.id.tv_date_value)
    TextView tvDateValue;
    @BindView(R.id.tv_name_key)
    TextView tvNameKey;
    @BindView(R.id.tv_name_value)
    EditText tvNameValue;
    @BindView(R.id.tv_address_key)
    TextView tvAddressKey;
    @BindView(R.id.tv_address_value)
    TextView tvAddressValue;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_card_value)
    EditText tvCardValue;
    @BindView(R.id.tv_address_detail_value)
    EditText tvAddressDetailValue;
    @BindView(R.id.tv_position_value)
    TextView tvPositionValue;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_phone_value)
    EditText tvPhoneValue;
    @BindView(R.id.tv_address_detail_key)
    TextView tvAddressDetailKey;
    @BindView(R.id.tv_position_key)
    TextView tvPositionKey;
    @BindView(R.id.cl_info)
    ConstraintLayout clInfo;
    @BindView(R.id.et_other)
    EditText etOther;
    Unbinder unbinder;
    private ReportQuestionAdapter reportQuestionAdapter;
    /**
     * Shared with the adapter at construction; starts empty and is replaced when the load response
     * calls setNewData.
     */
    private List<ReportQuestionBean.QuestionListBean> data = new ArrayList<>();
    private HttpManager httpManager;
    private HealthApi healthApi;
    private HealthApi commitHealthApi;
    /**
     * Copied from the load response's strs and sent unchanged as the question string on submit;
     * stays null until a load succeeds.
     */
    private String questionId;
    /**
     * id and date are set only in mode "1", where they are reused in the update request.
     */
    private String id;
    private String date;
    private String state;
    private CityPickerView cityPickerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_report, null);
        // Binding must precede initView, which writes to tvDateValue and configures recyclerview.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected void lazyLoad() {
    }

    private void initView() {
        Bundle arguments = getArguments();
        // Without arguments nothing is set up, so httpManager, the adapter and the city picker all
        // stay null.
        if (arguments != null) {
            state = (String) arguments.get("state");
            httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
            if (state != null && state.equals("1")) {//已完成
                id = (String) arguments.get("id");
                date = (String) arguments.get("date");
                healthApi = new HealthApi(2, getMyUserId(), id, date);

            } else {//未完成
                healthApi = new HealthApi(5, getMyUserId());
                // Four-digit year, two-digit month and two-digit day joined by hyphens, shown only
                // for a new report.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String str = formatter.format(curDate);
                tvDateValue.setText(str);
            }
            httpManager.doHttpDeal(healthApi);
            showLoadingUtil();
            cityPickerView = new CityPickerView();
            cityPickerView.init(getContext());
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerview.setLayoutManager(manager);
            // The adapter wraps the same data list, so the question rows appear only after onNext
            // supplies them.
            reportQuestionAdapter = new ReportQuestionAdapter(R.layout.adapter_report_question_item, data, "", getContext());
            recyclerview.setAdapter(reportQuestionAdapter);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field, so no view may be touched after this point.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_address_value, R.id.tv_commit, R.id.tv_position_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address_value:
                selectArea();
                break;
            case R.id.tv_position_value:
                // Request code 10 is not checked in onActivityResult, which accepts any result
                // that carries data.
                startActivityForResult(new Intent(getContext(), BaiduMapActivity.class), 10);
                break;
            case R.id.tv_commit:
                if (TextUtils.isEmpty(getUserName())) {
                    showToast("请先输入打卡人姓名!");
                    return;
                }
                if (TextUtils.isEmpty(getIdCard())) {
                    showToast("请先输入打卡人身份证号!");
                    return;
                }
                // Accepts 15 digits, optionally followed by two more digits and a final digit or
                // x/X, so only 15 or 18 characters pass; 17 digits plus "X" matches, while 16
                // digits does not.
                if (!getIdCard().matches("\\d{15}(\\d{2}[0-9xX])?")) {
                    showToast("身份证号格式错误!");
                    return;
                }
                if (TextUtils.isEmpty(getPhone())) {
                    showToast("请先输入打卡人电话号码!");
                    return;
                }
                if (TextUtils.isEmpty(getAddress())) {
                    showToast("请先选择打卡人居住地址!");
                    return;
                }
                if (TextUtils.isEmpty(getAddressDetail())) {
                    showToast("请先输入打卡人详细地址!");
                    return;
                }
                if (TextUtils.isEmpty(getPosition())) {
                    showToast("请点击获取当前位置!");
                    return;
                }
                // Questions are checked in order and only the first unanswered one is reported,
                // using its 1-based number.
                for (int i = 0; i < reportQuestionAdapter.getData().size(); i++) {
                    if (!reportQuestionAdapter.isAnswer(i)) {
                        showToast("第 " + (i + 1) + " 题还未做，请先完成!");
                        return;
                    }
                }

                // Mode "1" also sends the record id and its original date; otherwise a new record
                // is created without them.
                if (state != null && state.equals("1"))//已完成
                    commitHealthApi = new HealthApi(7, getMyUserId(), getUserName(), id, getPhone(), getPosition(), getAddress(), getAddressDetail(), getIdCard(), getQuestion(), getAnswer(), date);
                else
                    commitHealthApi = new HealthApi(6, getMyUserId(), getUserName(), getPhone(), getPosition(), getAddress(), getAddressDetail(), getIdCard(), getQuestion(), getAnswer());

                commitHealthApi.setOther(TextUtils.isEmpty(getOther())?"":getOther());
                httpManager.doHttpDeal(commitHealthApi);
                // The loading indicator stays up until onNext or onError hides it.
                showLoadingUtil();

                break;
        }
    }

    private String getOther() {
        return etOther.getText().toString();
    }

    private String getPhone() {
        return tvPhoneValue.getText().toString();
    }

    private String getUserName() {
        return tvNameValue.getText().toString();
    }

    private String getPosition() {
        return tvPositionValue.getText().toString();
    }

    private String getAddress() {
        return tvAddressValue.getText().toString();
    }

    private String getAddressDetail() {
        return tvAddressDetailValue.getText().toString();
    }

    private String getIdCard() {
        return tvCardValue.getText().toString();
    }

    private String getQuestion() {
        return questionId;
    }

    /**
     * Joins each question's checked id in list order with commas, for example ids 3, 7 and 12 give
     * "3,7,12"; while s is still empty, a new id is taken without a leading comma.
     */
    private String getAnswer() {
        String s = "";
        for (int i = 0; i < reportQuestionAdapter.getData().size(); i++) {
            if (TextUtils.isEmpty(s)) {
                s = reportQuestionAdapter.getCheckedId(i);
            } else {
                s = s + "," + reportQuestionAdapter.getCheckedId(i);
            }
        }
        return s;
    }

    /**
     * In mode "1", the current address text is split on "/" so the picker opens on the saved
     * province, city and district, for example "A/B/C" preselects A, B and C; other modes use the
     * default picker config.
     */
    private void selectArea() {
        if (state != null && state.equals("1")){//已完成
            String[] str = getAddress().split("/");
            CityConfig cityConfig = new CityConfig.Builder().province(str[0]).city(str[1]).district(str[2])
                    .provinceCyclic(true)
                    .cityCyclic(true)
                    .districtCyclic(true)
                    .build();
            cityPickerView.setConfig(cityConfig);
        } else {
            CityConfig cityConfig = new CityConfig.Builder().build();
            cityPickerView.setConfig(cityConfig);
        }

        //监听选择点击事件及返回结果
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // Writes the same "province/city/district" shape that selectArea splits again
                // later.
                tvAddressValue.setText(province.getName() + "/" + city.getName() + "/" + district.getName());
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        //显示
        cityPickerView.showCityPicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The map activity's place text arrives under the "data" extra and becomes the position
        // that submit requires.
        if (data != null) {
            Bundle bundle = data.getExtras();
            String place = bundle.getString("data");
            tvPositionValue.setText(place);
        }
    }

    @Override
    public void onNext(String resultStr, String message, String method, int code) {
        hideLoadingUtil();
        // Code 0 means success; any other code only shows the server message.
        if (code == 0) {
            // Matching the method name tells a load response from a submit response, since both
            // come through this callback.
            if (healthApi != null && healthApi.getMothed().equals(method)) {
                ReportQuestionBean reportQuestionBean = JsonBinder.paseJsonToObj(resultStr, ReportQuestionBean.class);
                reportQuestionAdapter.setNewData(reportQuestionBean.questionList);
                questionId = reportQuestionBean.strs;
                tvNameValue.setText(reportQuestionBean.user.userName);
                tvPhoneValue.setText(reportQuestionBean.user.phonenumber);
                if (state != null && state.equals("1")) {//已完成

                    tvDateValue.setText(reportQuestionBean.date);
                    tvCardValue.setText(reportQuestionBean.healthy.idCard);
                    tvAddressValue.setText(reportQuestionBean.healthy.address);
                    tvAddressDetailValue.setText(reportQuestionBean.healthy.detailedAddress);
                    tvPositionValue.setText(reportQuestionBean.healthy.position);
                    etOther.setText(reportQuestionBean.healthy.other);
                    // Maps each question index, as a string, to the second ";"-separated field of
                    // the matching strList entry; for example entry 0 "x;15" gives "0" -> "15".
                    HashMap<String, String> map = new HashMap<>();
                    for (int i = 0; i < reportQuestionBean.strList.size(); i++) {
                        map.put("" + i, reportQuestionBean.strList.get(i).split(";")[1]);
                    }
                    // For question i, the answer whose id matches map entry i supplies its name
                    // under key i; if no answer matches, no entry is made. This pairing assumes
                    // strList and questionList follow the same order.
                    HashMap<String, String> answerMap = new HashMap<>();
                    for (int i = 0; i < reportQuestionBean.questionList.size(); i++) {
                        for (int j = 0; j < reportQuestionBean.questionList.get(i).answerList.size(); j++) {
                            if (("" + reportQuestionBean.questionList.get(i).answerList.get(j).id).equals(map.get("" + i))) {
                                answerMap.put("" + i, reportQuestionBean.questionList.get(i).answerList.get(j).answerName);
                            }
                        }
                    }
                    reportQuestionAdapter.setHistoryAnswer(answerMap);
                }
            } else if (commitHealthApi != null && commitHealthApi.getMothed().equals(method)) {
                showToast(message);
                // A successful submit closes the host activity.
                getActivity().finish();
            }
        } else {
            showToast(message);
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        showToast(e.getMessage());
    }
}
