/*
 * Shows a dialog with a title, a message and a confirm/cancel button pair. Each setter stores its
 * value in a field and calls refresh(), which copies the fields into the views only after onCreate
 * has bound them. Values set before the first show() therefore take effect through the refresh()
 * at the end of onCreate. A button click goes to its listener if one is set; otherwise the click
 * dismisses the dialog.
 */
package com.minerex.module.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.minerex.module.R;

/**
 * 描述：自定义提示框：标题、内容、确定/取消按钮
 * 按钮点击只回调监听，是否关闭由调用方决定（未设置监听时点击直接关闭）。
 */
public class MyDialog extends Dialog {

    /**
     * These stay null until onCreate binds them, and refresh() checks titleTv alone to tell
     * whether all five views are bound.
     */
    private TextView titleTv, messageTv, yesTv, noTv;
    private View lineView;

    private String titleStr, messageStr, yesStr, noStr;
    /**
     * setNoInvisible() sets this to true, and no method here sets it back to false.
     */
    private boolean noInvisible;

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public MyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this call comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_my_dialog);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        titleTv = (TextView) findViewById(R.id.dialog_title);
        messageTv = (TextView) findViewById(R.id.dialog_message);
        yesTv = (TextView) findViewById(R.id.dialog_yes);
        noTv = (TextView) findViewById(R.id.dialog_no);
        lineView = findViewById(R.id.dialog_btn_line);
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // The listener receives the dialog and has to call dismiss() itself if the
                    // dialog should close.
                    yesOnclickListener.onYesClick(MyDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick(MyDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        refresh();
    }

    /** 把已设置的文字同步到控件上（show 之前设置的值在 onCreate 时生效） */
    private void refresh() {
        if (titleTv == null) {
            return;
        }
        titleTv.setText(titleStr);
        // A null or empty title removes the title row instead of leaving a blank line.
        titleTv.setVisibility(TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);
        messageTv.setText(messageStr);
        // With null text the button keeps the label from the layout.
        if (yesStr != null) {
            yesTv.setText(yesStr);
        }
        if (noStr != null) {
            noTv.setText(noStr);
        }
        noTv.setVisibility(noInvisible ? View.GONE : View.VISIBLE);
        // The divider between the buttons is hidden along with the cancel button, so a lone
        // confirm button has no stray line.
        lineView.setVisibility(noInvisible ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String title) {
        titleStr = title;
        refresh();
    }

    public void setMessage(String message) {
        messageStr = message;
        refresh();
    }

    /**
     * 设置确定按钮的文字和点击监听
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        // Passing a null str keeps the earlier text and only replaces the listener; a null
        // listener brings back dismiss-on-click.
        if (str != null) {
            yesStr = str;
        }
        yesOnclickListener = onYesOnclickListener;
        refresh();
    }

    /**
     * 设置取消按钮的文字和点击监听
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        noOnclickListener = onNoOnclickListener;
        refresh();
    }

    /**
     * 隐藏取消按钮，只留确定
     */
    public void setNoInvisible() {
        noInvisible = true;
        refresh();
    }

    public interface onYesOnclickListener {
        void onYesClick(MyDialog myDialog);
    }

    public interface onNoOnclickListener {
        void onNoClick(MyDialog myDialog);
    }
}
