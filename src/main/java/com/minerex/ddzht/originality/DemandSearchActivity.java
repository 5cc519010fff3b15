/*
 * Lets the user pick one demand type from a list passed in by the caller and hands the chosen id
 * back as a result. onCreate turns the intent's FindDemandEntity into two parallel arrays, labels
 * and ids. Tapping one_click opens a picker over the labels and stores the id at the picked index
 * in demandType. tv_reset clears the choice and tv_search returns it and closes the screen.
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
import com.minerex.ddzht.entity.FindDemandEntity;
import com.minerex.ddzht.utils.OptionsPickerUtils;
import com.minerex.module.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DemandSearchActivity extends BaseActivity {
    @BindView(R.id.tv_one)
    public TextView tv_one;
    @BindView(R.id.one_click)
    public TextView one_click;
    private FindDemandEntity entity;
    /**
     * Labels shown in the picker. Index 0 is the no-limit entry, and each later index lines up
     * with the same index in id.
     */
    private String[] name;
    private String[] id;
    /**
     * The selected type id sent back on search. "0" matches the no-limit entry at index 0, so a
     * reset and an untouched screen return the same value.
     */
    private String demandType = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_search);
        ButterKnife.bind(this);
        initToorBarBackGray(getIntent().getStringExtra("title"));
        entity = (FindDemandEntity)getIntent().getSerializableExtra("entity");
        if (entity!=null){
            // Both lists start with the no-limit pair so that positions stay aligned. With types
            // whose ids are 5 and 7, name becomes [不限制, A, B] and id becomes ["0","5","7"], and
            // picking position 2 sets demandType to "7".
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

    @OnClick({ R.id.tv_reset, R.id.tv_search, R.id.one_click})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                one_click.setText("");
                demandType = "0";
                break;
            case R.id.tv_search:
                // The launching intent is reused as the result, so its existing title and entity
                // extras go back along with demandType under result code 520.
                Intent intent = getIntent();
                intent.putExtra("demandType", demandType);
                setResult(520, intent);
                finish();
                break;
            case R.id.one_click:
                OptionsPickerUtils.optionPicker(name, DemandSearchActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(final int position) {
                        one_click.setText(name[position]);
                        demandType = id[position];
                    }
                });
                break;
        }
    }
}
