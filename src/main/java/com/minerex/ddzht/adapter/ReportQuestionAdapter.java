/*
 * Renders report questions, each with a RadioGroup whose buttons are built at bind time from the
 * question's answers, and records which answer was picked at each row position. Two maps keyed by
 * adapter position hold the state: mAnswerPositions says whether a row is answered, and
 * checkedAnswerMap holds the picked answer id as a string. convert rebuilds the buttons, restores
 * a pick from checkedAnswerMap or historyAnswer, and then installs a listener that writes new
 * picks into both maps. Callers read results through isAnswer and getCheckedId, and
 * setHistoryAnswer must run before rows bind for history to show.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.ReportQuestionBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description 举报界面 举报的item
 */


public class ReportQuestionAdapter extends QuickAdapter<ReportQuestionBean.QuestionListBean> {


    private Context context;
    private String type;

    private List<ReportQuestionBean.QuestionListBean> data = new ArrayList<>();
    // 存放RadioButton状态
    SparseBooleanArray mAnswerPositions = new SparseBooleanArray();
    // 存放选中的选项id
    HashMap<Integer, String> checkedAnswerMap = new HashMap<>();
    // 历史记录的答案
    private HashMap<String, String> historyAnswer = new HashMap<>();

    public ReportQuestionAdapter(int layoutResId, List<ReportQuestionBean.QuestionListBean> data, String type,
                                 Context context) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }


    /**
     * 设为单选，记录"哪个题目"做了选择
     *
     * @param position 题目对应的位置
     */
    private void setAnswer(int position, boolean isAnswer) {
        mAnswerPositions.put(position, isAnswer);
    }

    /**
     * 是否已经回答
     *
     * @param position
     * @return
     */
    public boolean isAnswer(int position) {

        // SparseBooleanArray.get returns false for a position never stored, so an unanswered row
        // reads false.
        return mAnswerPositions.get(position);
    }


    /**
     * 设置是哪个题目的哪个选项被选中
     *
     * @param position 哪一个题
     * @param index    哪一个选项对应的id
     */
    private void setCheckedAnswer(int position, String index) {
        checkedAnswerMap.put(position, index);
    }

    public String getCheckedId(int position) {
        // Returns null for a row with no pick yet. Ids are kept as strings, so answer id 12 is
        // stored as "12".
        return checkedAnswerMap.get(position);
    }

    public void setHistoryAnswer(HashMap<String, String> historyAnswer) {
        this.historyAnswer = historyAnswer;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportQuestionBean.QuestionListBean item) {
        super.convert(helper, item);
        // The question number is the position plus one: position 0 shows "1、" before the question
        // name.
        helper.setText(R.id.tv_question, (helper.getAdapterPosition() + 1) + "、" + item.questionName);
        RadioGroup mRadioGroup = helper.getView(R.id.radio_group);
        // The listener is detached before buttons are removed and re-checked, so restoring a saved
        // pick below does not fire the listener left over from the previous bind.
        mRadioGroup.setOnCheckedChangeListener(null);
        // Buttons are rebuilt from scratch because a recycled group still holds the previous
        // question's options.
        mRadioGroup.removeAllViews();
        for (int i = 0; i < item.answerList.size(); i++) {
            RadioButton radioButton = new RadioButton(helper.itemView.getContext());
            radioButton.setText(item.answerList.get(i).answerName);
            setRadioBtnAttribute(radioButton);
            mRadioGroup.addView(radioButton);

            // A pick made earlier at this position is restored by comparing the stored id string
            // with each answer's id.
            if (getCheckedId(helper.getAdapterPosition()) != null && getCheckedId(helper.getAdapterPosition())
                    .equals("" + item.answerList.get(i).id)) {
                radioButton.setChecked(true);
            }

            // 显示历史选中内容
            if (historyAnswer != null && historyAnswer.size() != 0) {

                // History is keyed by the position as a string and matched on button text: key "2"
                // checks the matching label on the third row. A match also writes the id and the
                // answered flag, so a history pick counts as answered without a tap.
                if (radioButton.getText().equals(historyAnswer.get(helper.getAdapterPosition() + ""))) {
                    radioButton.setChecked(true);
                    setCheckedAnswer(helper.getAdapterPosition(), "" + item.answerList.get(i).id);

                    setAnswer(helper.getAdapterPosition(), true);

                }
            }
        }
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton radioButton = group.findViewById(checkedId);
                // A missing button or one with empty text changes no state.
                if (radioButton == null || TextUtils.isEmpty(radioButton.getText().toString())) {
                    return;
                }

                setAnswer(helper.getAdapterPosition(), true);

                // The picked id is found by matching the button text against answer names; if two
                // answers share a name, the later one's id is kept.
                for (int j = 0; j < item.answerList.size(); j++) {
                    if (radioButton.getText().equals(item.answerList.get(j).answerName)) {
                        setCheckedAnswer(helper.getAdapterPosition(), item.answerList.get(j).id + "");
                    }
                }
            }
        });

    }


    /**
     * defPadding is in raw pixels, so right padding is 30px and the other sides 10px. The vertical
     * margin is scaled by density: density 2.0 gives (int)(2.0 × 4) = 8px, and the right margin is
     * a fixed 16.
     */
    private void setRadioBtnAttribute(RadioButton radioButton) {
        int defPadding = 10; //默认的padding值为10px

        //改变图片
        radioButton.setButtonDrawable(R.drawable.radio_check_selector);
        //改变文字颜色
        radioButton.setTextColor(radioButton.getResources().getColor(R.color.gray_value));
        radioButton.setPadding(defPadding, defPadding, defPadding * 3, defPadding);
        //将单位转成px
        final float scale = radioButton.getResources().getDisplayMetrics().density;
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT,
                1.0f);
        int m = (int) (scale * 4);
        params.setMargins(0, m, 16, m);

    }
}
