/*
 * Lets the user pick a case type from a list built from the LookCaseEntity in the launching
 * intent, then returns the chosen type id to the caller. onCreate fills two parallel arrays,
 * display names in name and ids in id, each starting with a "不限制" entry whose id is "0". The click
 * handler opens a picker over name and uses the picked position to read both arrays, keeping the
 * id in caseType. On search, caseType is written back into the launching intent as the result.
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
import com.minerex.ddzht.entity.LookCaseEntity;
import com.minerex.ddzht.utils.OptionsPickerUtils;
import com.minerex.module.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CaseSearchActivity extends BaseActivity{
    @BindView(R.id.tv_one)
    public TextView tv_one;
    @BindView(R.id.one_click)
    public
    TextView one_click;

    /**
     * Defaults to "0", the id paired with the leading "不限制" entry, so searching without picking
     * anything returns that unrestricted choice.
     */
    private String caseType="0";
    private LookCaseEntity entity;
    private String[] name;
    private String[] id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_search);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        initToorBarBackGray(title);
        entity = (LookCaseEntity) getIntent().getSerializableExtra("entity");
        // name and id are only filled when the entity extra is present; otherwise both stay null.
        if(entity!=null){
            List<String> list = new ArrayList<>();
            list.add("不限制");
            List<String> listId = new ArrayList<>();
            listId.add("0");
            for(int i=0;i<entity.getDemandTypeList().size();i++){
                if(!TextUtils.isEmpty(entity.getDemandTypeList().get(i).getId() + "")){
                    list.add(entity.getDemandTypeList().get(i).getDomainname());
                    listId.add(entity.getDemandTypeList().get(i).getId() + "");

                }
            }
            // Index i of name and of id describe the same type, e.g. position 0 gives "不限制" and
            // "0"; the picker callback relies on this pairing.
            name=list.toArray(new String[list.size()]);
            id=listId.toArray(new String[listId.size()]);
        }

    }

    @OnClick({R.id.one_click,R.id.tv_reset,R.id.tv_search})
    public void onClick(View view){

        switch (view.getId()){
            case R.id.one_click:
                // Copied into a final local so the anonymous callback can read the array the
                // picker was opened with.
                final String[]items=name;
                OptionsPickerUtils.optionPicker(items, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        one_click.setText(items[position]);
                        caseType=id[position];
                    }
                });
                break;
            case R.id.tv_reset:
                // Reset clears only the shown text and caseType; the arrays are untouched, so the
                // picker can be reopened.
                one_click.setText("");
                caseType="0";
                break;
            case R.id.tv_search:

                // The launching intent is reused as the result, so its own extras ("title",
                // "entity") go back along with caseType; the caller has to match result code 520.
                Intent intent = getIntent();
                intent.putExtra("caseType",caseType);
                setResult(520,intent);
                finish();
                break;
        }

    }

}
