// Replaces LabelsView (com.donkingliang.labels). Written for this project from its callers,
// because the package registry does not serve the library.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 标签组：把一组文字排成可换行的一排排标签，点击可选中（单选时只留一个选中）。
 */
public class LabelsView extends ViewGroup {

    public enum SelectType {
        /** 不可选中 */
        NONE,
        /** 单选 */
        SINGLE
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private SelectType selectType = SelectType.NONE;
    private OnLabelClickListener listener;

    public LabelsView(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only ViewGroup; the library's own label attributes (text colour, size,
     * background, margins) are not read, so labels always use the fixed 13sp text, grey or orange
     * border style and 10dp gaps set below.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        setSelects();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    /** 每项文字一个标签，原有标签和选中状态清掉。 */
    public void setLabels(List<String> labels) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final String data = labels.get(i);
            final TextView label = new TextView(getContext());
            label.setText(data);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setPadding(dp(12), dp(5), dp(12), dp(5));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In SINGLE mode a second click on the selected label keeps it selected here,
                    // whereas the library's SINGLE mode deselects it, and only SINGLE_IRREVOCABLY
                    // keeps it.
                    if (selectType == SelectType.SINGLE) {
                        setSelects(position);
                    }
                    if (listener != null) {
                        listener.onLabelClick(label, data, position);
                    }
                }
            });
            addView(label);
            show(label, false);
        }
    }

    /** 选中给出位置的标签，其余取消；单选时只取第一个，不可选时全部取消。 */
    public void setSelects(int... positions) {
        int chosen = selectType == SelectType.SINGLE && positions.length > 0 ? positions[0] : -1;
        for (int i = 0; i < getChildCount(); i++) {
            show((TextView) getChildAt(i), i == chosen);
        }
    }

    private void show(TextView label, boolean selected) {
        int color = selected ? 0xFFFF5000 : 0xFF333333;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(3));
        background.setStroke(dp(1), selected ? color : 0xFFCCCCCC);
        background.setColor(0xFFFFFFFF);
        label.setBackground(background);
        label.setTextColor(color);
        label.setSelected(selected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int gap = dp(10);
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + gap + w > maxWidth) {
                // 放不下就换行
                height += lineHeight + gap;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? gap : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            width = Math.max(width, lineWidth);
        }
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int gap = dp(10);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
