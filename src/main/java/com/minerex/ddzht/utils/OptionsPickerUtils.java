/*
 * Shows a list dialog of strings and reports the tapped index; the array overload converts to a
 * list and delegates.
 */
package com.minerex.ddzht.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Arrays;
import java.util.List;

/**
 * 单列选择器：弹出列表对话框，点中一项后关闭并回调该项的下标。
 */
public class OptionsPickerUtils {

    public interface OncheckPositionListener {
        void checkPosition(int position);
    }

    public static void optionPicker(String[] items, Activity activity, OncheckPositionListener listener) {
        optionPicker(Arrays.asList(items), activity, listener);
    }

    public static void optionPicker(List<String> items, Activity activity, final OncheckPositionListener listener) {
        // With no items no dialog appears and the listener is never called; pressing cancel or
        // dismissing the dialog also never calls it.
        if (items == null || items.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(items.toArray(new String[items.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which is the item's index in the list as given, so tapping the second
                        // item passes 1.
                        listener.checkPosition(which);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
