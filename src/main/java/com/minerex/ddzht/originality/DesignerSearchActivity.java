/*
 * Collects three designer filters (case type, authentication status and order form) and returns
 * them to the caller as string extras. onCreate builds the case-type labels and ids from the
 * FindDesignerEntity extra. Each of one_click, two_click and three_click opens a picker, shows the
 * chosen label and writes the matching code into its field. tv_reset restores every field to its
 * starting value, and tv_search hands all three back and closes. The search returns whatever the
 * fields hold at that moment, so a filter that was never picked goes out as its default.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.FindDesignerEntity;
import com.minerex.ddzht.utils.OptionsPickerUtils;
import com.minerex.module.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DesignerSearchActivity extends BaseActivity {
    @BindView(R.id.tv_one)
    public TextView tv_one;
    @BindView(R.id.tv_two)
    public TextView tv_two;
    @BindView(R.id.tv_three)
    public TextView tv_three;
    @BindView(R.id.one_click)
    public TextView one_click;
    @BindView(R.id.two_click)
    public TextView two_click;
    @BindView(R.id.three_click)
    public TextView three_click;
    private FindDesignerEntity entity;
    /**
     * Parallel to id, so the same index means the same case type. Index 0 holds the no-limit
     * label, paired with id "0".
     */
    private String[] name;
    private String[] id;
    private String casetypeId = "0";
    /**
     * Both status fields use "-1" for no limit. Reset sets the same values as these initializers,
     * so a search after reset matches a search on an untouched screen.
     */
    private String authenticationStatus = "-1";
    private String orderForm = "-1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_designer_search);
        ButterKnife.bind(this);
        initToorBarBackGray(getIntent().getStringExtra("title"));
        entity = (FindDesignerEntity)getIntent().getSerializableExtra("entity");
        if (entity!=null){
            // The case types are read from the entity's demand type list. Putting the no-limit
            // pair first keeps picker positions equal to id indexes, so position 1 picks the first
            // listed type's id.
            List<String> names=new ArrayList<>();
            names.add("不限制");
            List<String> ids=new ArrayList<>();
            ids.add("0");
            for (int i=0;i<entity.getDemandTypeList().size();i++){
                if (!TextUtils.isEmpty(entity.getDemandTypeList().get(i).getId()+"")){
                    names.add(entity.getDemandTypeList().get(i).getDomainname());
                    ids.add(entity.getDemandTypeList().get(i).getId()+"");
                }
            }
            name = names.toArray(new String[names.size()]);
            id = ids.toArray(new String[ids.size()]);
        }
    }
    @OnClick({R.id.tv_reset, R.id.tv_search, R.id.one_click, R.id.two_click, R.id.three_click})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                one_click.setText("");
                two_click.setText("");
                three_click.setText("");
                casetypeId = "0";
                authenticationStatus = "-1";
                orderForm = "-1";
                break;
            case R.id.tv_search:
                // Reusing the launching intent sends its title and entity extras back too, along
                // with the three filter codes, under result code 520.
                Intent intent = getIntent();
                intent.putExtra("casetypeId", casetypeId);
                intent.putExtra("authenticationStatus", authenticationStatus);
                intent.putExtra("orderForm", orderForm);
                setResult(520, intent);
                finish();
                break;
            case R.id.one_click:
                OptionsPickerUtils.optionPicker(name, DesignerSearchActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(final int position) {
                        one_click.setText(name[position]);
                        casetypeId=id[position];
                    }
                });
                break;
            case R.id.two_click:
                final String[] authNames={"不限制","已认证","未认证"};
                OptionsPickerUtils.optionPicker(authNames, DesignerSearchActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(final int position) {
                        two_click.setText(authNames[position]);
                        // The picker position maps to a code: 0 gives "-1" (no limit), 1 (已认证)
                        // gives "0" and 2 (未认证) gives "1".
                        if (position == 0) {
                            authenticationStatus = "-1";
                        } else if (position == 1) {
                            authenticationStatus = "0";
                        } else if (position == 2) {
                            authenticationStatus = "1";
                        }
                    }
                });
                break;
            case R.id.three_click:
                final String[] orderFormNames={"不限制","全职","兼职"};
                OptionsPickerUtils.optionPicker(orderFormNames, DesignerSearchActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(final int position) {
                        three_click.setText(orderFormNames[position]);
                        // Same mapping as authentication: 0 gives "-1", 1 (全职) gives "0" and 2
                        // (兼职) gives "1".
                        if (position == 0) {
                            orderForm = "-1";
                        } else if (position == 1) {
                            orderForm= "0";
                        } else if (position == 2) {
                            orderForm= "1";
                        }
                    }
                });
                break;
        }
    }
}
