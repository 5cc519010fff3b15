/*
 * EditText that removes emoji characters from its text after every change and shows a short toast
 * when it removed something while focused. A single TextWatcher scans the text from the end, one
 * code point at a time, and deletes each one that isEmoji matches. The filtering flag keeps the
 * watcher from reprocessing the nested callbacks that its own deletions trigger.
 */
package com.minerex.module.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 描述：禁止输入 emoji 表情的输入框
 * 用 TextWatcher 过滤而不是 InputFilter，外部 setFilters（如长度限制）不会把它覆盖掉。
 */
public class ContainsEmojiEditText extends EditText {

    /** 正在删除表情，删除引起的回调不再处理 */
    private boolean filtering;

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the watcher is attached however the view is created.
     */
    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each s.delete below fires afterTextChanged again before the scan finishes;
                // returning here leaves that work to the outer scan.
                if (filtering) {
                    return;
                }
                filtering = true;
                boolean removed = false;
                // 从后往前删，删除不影响前面的下标
                int i = s.length();
                while (i > 0) {
                    // Reading the code point before i keeps surrogate pairs together, so a
                    // supplementary character is deleted as both of its chars. Example: a letter
                    // followed by one supplementary character has length 3; the first step reads
                    // the pair at 1..3, deletes it, and i drops to 1.
                    int codePoint = Character.codePointBefore(s, i);
                    int len = Character.charCount(codePoint);
                    if (isEmoji(codePoint)) {
                        s.delete(i - len, i);
                        removed = true;
                    }
                    i -= len;
                }
                filtering = false;
                // The toast only appears while this field has focus, not when text is set while it
                // is unfocused.
                if (removed && hasFocus()) {
                    Toast.makeText(getContext(), "不支持输入表情", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 判断是否是 emoji：辅助平面字符、杂项符号/装饰符号、变体选择符和零宽连接符
     */
    public static boolean isEmoji(int codePoint) {
        // Any code point above U+FFFF matches, whatever it is, along with the listed BMP ranges
        // and three single code points.
        return Character.isSupplementaryCodePoint(codePoint)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0xFE0F || codePoint == 0x200D || codePoint == 0x20E3;
    }
}
