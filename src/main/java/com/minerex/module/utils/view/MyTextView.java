/*
 * A LinearLayout row built from public_mytext_item, made up of a key label, a divider and a
 * ContainsEmojiEditText value, all set up from MyView XML attributes. The constructor chooses
 * either read-only display, optionally with an arrow, or editable input with type, color, length
 * and line settings. setIsTextView and setIsEdit move between these states later.
 * onInterceptTouchEvent checks the same isEdit, istext and isArrow flags, so touches reach the
 * value field only in the editable state.
 */
package com.minerex.module.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.module.R;
import com.minerex.module.ui.ContainsEmojiEditText;

public class MyTextView extends LinearLayout {

    private TextView key;
    private ContainsEmojiEditText value;
    private View view_line;
    private boolean isArrow, isRight, isDetail, isNameDetail;
    private String keystr, valuestr, valueHint;
    /**
     * Public, so callers can read the editable state; after construction, setIsEdit is the only
     * method here that sets it to true.
     */
    public boolean isEdit;
    private int vaule_inputtype;
    private Context context;
    /**
     * A maxLength of -1 means unlimited; valueColor stores a resource id such as
     * R.color.black_text, not a packed color.
     */
    private int maxLength=-1,show_line=1,valueColor=R.color.black_text;
    private boolean istext=false;

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet arr) {
        super(context, arr);
        this.context = context;
        LayoutInflater.from(context).inflate(
                R.layout.public_mytext_item, this);
        key = findViewById(R.id.key);
        value = findViewById(R.id.value);
        view_line = findViewById(R.id.view_line);
        // The attributes must all be read before the recycle call at the end of the constructor.
        TypedArray a = context.obtainStyledAttributes(arr, R.styleable.MyView);
        isEdit = a.getBoolean(R.styleable.MyView_isEdit, false);
        keystr = a.getString(R.styleable.MyView_key);
        valuestr = a.getString(R.styleable.MyView_valueStr);
        valueHint = a.getString(R.styleable.MyView_valueHint);
        isArrow = a.getBoolean(R.styleable.MyView_arrow, false);
        isRight = a.getBoolean(R.styleable.MyView_isRight, false);
        vaule_inputtype = a.getInt(R.styleable.MyView_valueType, 0);
        isDetail = a.getBoolean(R.styleable.MyView_isDetail, false);
        isNameDetail = a.getBoolean(R.styleable.MyView_isNameDetail, false);
        maxLength= a.getInt(R.styleable.MyView_insert_max, -1);
        show_line= a.getInt(R.styleable.MyView_show_line, 1);

        key.setText(keystr);
        // A missing valueStr attribute gives null, which setText displays as empty.
        value.setText(valuestr);

        value.setHint(valueHint);
        if (isDetail) {
            view_line.setVisibility(View.INVISIBLE);
            key.setPadding(3, 3, 3, 3);
            value.setPadding(3, 3, 3, 3);
        }
        // isNameDetail hides the divider without changing padding, unlike isDetail.
        if (isNameDetail) view_line.setVisibility(View.INVISIBLE);

        if (!isEdit) {// 为不可编辑，可点击状态
            // Not focusable in touch mode, so a tap does not open the keyboard; the row itself
            // handles the touch.
            value.setFocusableInTouchMode(false);
            if (isArrow) {
                Drawable drawable = getResources().getDrawable(
                        R.mipmap.more);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                value.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
			// 为可编辑状态
			switch (vaule_inputtype) {
                // Codes come from valueType; 0, the default, matches no case and keeps the
                // layout's input type.
                case 1:
                    // 数字键盘
                    value.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case 2:
                    // 小数键盘
                    value.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
                    break;
                case 3:
                    // 注音文本
                    value.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PHONETIC);
                    break;
                case 4:
                    // 邮箱地址
                    value.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    break;
                // This is the last case, so no break is needed.
                case 5:
                    //电话号码
                    value.setInputType(InputType.TYPE_CLASS_PHONE);
			}
			// valueColor can only be black_text at this point, since setTextColor runs after
			// construction.
			value.setTextColor(context.getResources().getColor(valueColor));
            value.setFocusableInTouchMode(true);
            if(maxLength!=-1){
                value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            // Fixes the value at show_line lines, which is 1 unless the show_line attribute says
            // otherwise.
            value.setLines(show_line);
		}

        if (isRight) {
            value.setGravity(Gravity.RIGHT);
        }




        a.recycle();
    }

    /**
     * Pass a resource id; getColor resolves it, so a raw ARGB int fails the lookup.
     */
    public void setTextColor(int  color){
        valueColor=color;
        value.setTextColor(context.getResources().getColor(color));
    }

    /**
     *  切换到TextView
     * @param VALUE
     */
    public void  setIsTextView(String VALUE) {
        // Once istext is true, nothing here sets it back, so touches stay intercepted even after
        // setIsEdit.
        istext = true;
        value.setFocusableInTouchMode(false);
        value.setHint(valueHint);
        value.setTextColor(context.getResources().getColor(R.color.gray));
        value.setCompoundDrawables(null, null, null, null);
        value.setText(VALUE);
    }
    /**
     * Restores focus on touch and removes the arrow, but keeps whatever input type and filters
     * were set before.
     */
    public void setIsEdit() {
        isEdit = true;
        isArrow = false;
        value.setFocusableInTouchMode(true);
        value.setHint(valueHint);
        value.setCompoundDrawables(null, null, null, null);
    }
    public void setIsEdit(int lines) {
        isEdit = true;
        isArrow = false;
        value.setFocusableInTouchMode(true);
        value.setHint(valueHint);
        value.setCompoundDrawables(null, null, null, null);
        value.setLines(lines);
    }

    public void setEditMaxLeng(int leng){
        // The limit applies only while isEdit is true, and it replaces the value field's whole
        // filter array.
        if (isEdit){
            value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(leng)});
        }
    }

    public void setKey(String KEY) {
        key.setText(KEY);
    }

    public void setIsRight(boolean isRight) {
        if (isRight) {
            value.setGravity(Gravity.RIGHT);
        } else {
            value.setGravity(Gravity.LEFT);
        }
    }

    public void  setValue(String VALUE) {
        value.setText(VALUE);

    }
    public void  setValue(String VALUE,int color) {
        value.setText(VALUE);
        valueColor=color;

    }
    public void setValueHint(String valueHint) {
        this.valueHint = valueHint;
        value.setHint(valueHint);
    }
    public String getValue() {
        return value.getText().toString();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true keeps every touch with this row. Worked case: with XML isEdit=true and
        // arrow=true, no arrow is shown, but touches are intercepted until setIsEdit resets
        // isArrow.
        if (!isEdit || istext || isArrow) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
