/*
 * Collects search filters (title, price and quantity ranges, a language and a state) and returns
 * them to the caller as string extras with result code 1000. The state picker uses a fixed array.
 * The language picker is filled from a server request that each tap on its field sends, which
 * needs a logged-in user, and the picked language's id is kept in that field's tag. commit reads
 * every text field and both tags in one go.
 */
package com.minerex.ddzht.cylyzx;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.LanguageBean;
import com.minerex.ddzht.bean.apibean.NewCylApi;
import com.minerex.ddzht.utils.OptionsPickerUtils;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class NewCYLSearchActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.et_title_value)
    EditText etTitleValue;
    @BindView(R.id.tv_language_value)
    TextView tvLanguageValue;
    @BindView(R.id.tv_state_value)
    TextView tvStateValue;
    @BindView(R.id.et_start_price)
    EditText etStartPrice;
    @BindView(R.id.et_end_price)
    TextView etEndPrice;
    @BindView(R.id.et_start_num)
    EditText etStartNum;
    @BindView(R.id.et_end_num)
    EditText etEndNum;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.group)
    Group group;
    private NewCylApi languageApi;

    String[] states = {"不限", "需求", "供应"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        isGrayStatus=true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cyl_search);
        // Binding must follow setContentView so the annotated fields find their views; initView
        // then uses group.
        ButterKnife.bind(this);
        initToorBarBackGray("筛选");
        initView();
    }

    private void initView() {
        httpManager = new HttpManager(this, this);
        int type = getIntent().getIntExtra("type", 0);
        // Only type 12 shows the views in group; any other type, including a missing extra read as
        // 0, hides them.
        int visibility = (type == 12 ? View.VISIBLE : View.GONE);
        group.setVisibility(visibility);
    }


    @OnClick({R.id.tv_btn, R.id.tv_language_value, R.id.tv_state_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn:
                commit();
                break;
            case R.id.tv_language_value:
                if (!isLogin()) {
                    showToast("请先登录再查询");
                    return;
                }
                // Each tap sends a new request, and the picker opens only when its reply reaches
                // onNext.
                languageApi = new NewCylApi(2, getMyUserId(), "12", "0");
                httpManager.doHttpDeal(languageApi);
                break;
            case R.id.tv_state_value:
                //状态
                OptionsPickerUtils.optionPicker(states, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        tvStateValue.setText(states[position]);
                        // Tag "" for "不限", otherwise the code the list and the publish form use:
                        // "0" for "需求", "1" for "供应". commit() sends this tag.
                        tvStateValue.setTag(position == 0 ? "" : (position - 1) + "");
                    }
                });
                break;
        }
    }

    private void commit() {
        //提交
        Intent intent = new Intent();
        // The caller reads these with getStringExtra, so they go in as String, not as the Editable.
        intent.putExtra("title", etTitleValue.getText().toString());
        intent.putExtra("startprice", etStartPrice.getText().toString());
        // etEndPrice is declared as a TextView, and getText().toString() reads it the same way as
        // the EditText fields.
        intent.putExtra("endprice", etEndPrice.getText().toString());
        intent.putExtra("beginNum", etStartNum.getText().toString());
        intent.putExtra("endNum", etEndNum.getText().toString());
        // An untouched picker has a null tag and, like "不限", sends "". After a pick the value is
        // "" or the chosen value.
        intent.putExtra("language", tvLanguageValue.getTag() == null ? "" : tvLanguageValue.getTag() + "");
        intent.putExtra("state", tvStateValue.getTag() == null ? "" : tvStateValue.getTag() + "");
        // The result code is 1000 instead of RESULT_OK; leaving with back returns RESULT_CANCELED
        // and no filters.
        setResult(1000, intent);
        finish();
    }


    @Override
    public void onNext(String result, String mothead, String oNumber, int status) {
        // Only the language request's reply opens a picker; a null bean or list opens nothing and
        // leaves the field unchanged.
        if (languageApi != null && languageApi.getMothed().equals(oNumber)) {
            List<String> strings = new ArrayList<>();
            LanguageBean languageBean = JsonBinder.paseJsonToObj(result, LanguageBean.class);
            if (languageBean == null || languageBean.ecBsRawmaterialsList == null) {
                return;
            }
            // Example: two materials give strings ["不限", a, b]; picking position 2 sets the text
            // to b and the tag to the id of list item 1.
            strings.add("不限");
            for (int i = 0; i < languageBean.ecBsRawmaterialsList.size(); i++) {
                strings.add(languageBean.ecBsRawmaterialsList.get(i).name);
            }
            OptionsPickerUtils.optionPicker(strings, this, new OptionsPickerUtils.OncheckPositionListener() {
                @Override
                public void checkPosition(int position) {
                    tvLanguageValue.setText(strings.get(position));
                    // position 0 is the "no limit" entry, so list entries are shifted by one
                    tvLanguageValue.setTag(position == 0 ? "" : languageBean.ecBsRawmaterialsList.get(position - 1).id + "");
                }
            });
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        // Any request failure shows the error message, and the language field stays as it was.
        showErrorLoading(e.getMessage());
    }
}
