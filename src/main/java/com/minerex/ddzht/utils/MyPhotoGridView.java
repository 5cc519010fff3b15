/*
 * Overrides only the height measurement and keeps the given width spec; the three constructors
 * pass straight through to GridView.
 */
package com.minerex.ddzht.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的 GridView：按全部内容的高度测量，放在 ScrollView 中时全部展开。
 */
public class MyPhotoGridView extends GridView {

    public MyPhotoGridView(Context context) {
        super(context);
    }

    public MyPhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPhotoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so shifting right by 2 gives the largest
        // size that fits; AT_MOST with it lets the grid take the height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
