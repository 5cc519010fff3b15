/*
 * Lets the user choose a source filter and a category filter from two pickers, turns each choice
 * into a code string and returns both to the caller. The screen title comes from the "title"
 * extra. Until a choice is made, or after reset, both codes are "all". Search writes "source" and
 * "type" onto the launching intent itself and returns it with result code 520, so the caller gets
 * back its own extras with "type" replaced by the category code.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.utils.OptionsPickerUtils;
import com.minerex.module.app.baseui.BaseActivity;

/*
我的搜索界面
 */
public class PublicSearchActivity extends BaseActivity {

    @BindView(R.id.tv_one)
    public TextView tv_one;
    @BindView(R.id.tv_two)
    public TextView tv_two;


    @BindView(R.id.one_click)
    public TextView one_click;
    @BindView(R.id.two_click)
    public TextView two_click;


    /**
     * Code returned as the "source" extra: all, original or reprint.
     */
    private String source = "all";
    /**
     * Code returned as the "type" extra: all, sock, warp, logo or other.
     */
    private String type = "all";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_search);
        ButterKnife.bind(this);
        initToorBarBackGray(getIntent().getStringExtra("title"));
        if (!getIntent().getStringExtra("type").equals("newRelease")) {
            getIntent().getStringExtra("type").equals("designer");
        }
    }


    @OnClick({R.id.one_click, R.id.two_click, R.id.tv_reset, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            // Position maps to a code by index, so position 3 gives "logo"; every position past 3
            // falls to "other", so position 4 gives "other".
            case R.id.two_click:
                final String[] cityList = {"全部", "袜子设计", "包装设计", "LOGO设计", "其他"};
                OptionsPickerUtils.optionPicker(cityList, PublicSearchActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        two_click.setText(cityList[position]);
                        if (position == 0) {
                            type = "all";
                        } else if (position == 1) {
                            type = "sock";
                        } else if (position == 2) {
                            type = "warp";
                        } else if (position == 3) {
                            type = "logo";
                        } else {
                            type = "other";
                        }
                    }
                });
                break;
            case R.id.one_click:
                // Position 1 maps to "original", and any later position maps to "reprint".
                final String[] moneyList = {"全部", "原创", "转载"};
                OptionsPickerUtils.optionPicker(moneyList, PublicSearchActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        one_click.setText(moneyList[position]);
                        if (position == 0) {
                            source = "all";
                        } else if (position == 1) {
                            source = "original";
                        } else {
                            source = "reprint";
                        }
                    }
                });
                break;
            case R.id.tv_reset:
                // Clearing the labels and restoring "all" returns the screen to its starting
                // state, so a search right after a reset sends "all" for both filters.
                one_click.setText("");
                two_click.setText("");
                source = "all";
                type = "all";
                break;
            case R.id.tv_search:
                // Reusing getIntent keeps the caller's extras, and the "type" put below overwrites
                // whatever type the screen was opened with.
                Intent intent = getIntent();
                intent.putExtra("source", source);
                intent.putExtra("type", type);
                // 520 is the result code the caller has to match before it reads these extras.
                setResult(520, intent);
                finish();
                break;
        }
    }
}
