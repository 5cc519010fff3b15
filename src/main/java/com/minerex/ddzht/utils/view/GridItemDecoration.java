/*
 * Item decoration for a grid RecyclerView that draws a group title above the first item of each
 * run of items sharing the same GridItem title. replace walks the list once, packing items into
 * rows the way a simple span-size lookup fills a grid, and records each item's row and which rows
 * start a group. getItemOffsets gives every item in such a row a top gap of titleHeight, so the
 * whole row drops evenly. onDraw writes the title text into that gap above the group's first item
 * only. Instances come from Builder, which converts sp and dp values to pixels.
 */
package com.minerex.ddzht.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.minerex.ddzht.bean.GridItem;

import java.util.List;

/**
 * 网格分组标题：条目按 GridItem 的标题分组，每组第一个条目上方画出组标题。
 * 标题所在的那一行整行留出标题高度，行按条目的 spanSize 和 spanCount 推算（与 GridLayoutManager 一致）。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int titleHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * RecyclerView adapter positions index straight into this list and the arrays below, so
     * replace must be called whenever the adapter's data changes.
     */
    private List<GridItem> data;
    /** 每个条目所在的行 */
    private int[] rowOf = new int[0];
    /** 每一行是否有组的第一个条目 */
    private boolean[] rowHasTitle = new boolean[0];

    private GridItemDecoration(Builder builder) {
        spanCount = builder.spanCount;
        titleHeight = builder.titleHeight;
        paint.setColor(builder.titleTextColor);
        paint.setTextSize(builder.titleFontSize);
        replace(builder.data);
    }

    /** 换成新的条目列表（与 adapter 的数据一致） */
    public void replace(List<GridItem> data) {
        this.data = data;
        int size = data == null ? 0 : data.size();
        rowOf = new int[size];
        rowHasTitle = new boolean[size];
        int row = 0;
        int used = 0;
        for (int i = 0; i < size; i++) {
            // Span sizes are clamped into 1..spanCount, so a zero, negative or oversized value
            // still takes one cell or one full row.
            int span = Math.min(Math.max(data.get(i).getSpanSize(), 1), spanCount);
            // An item that doesn't fit in what is left of the row starts a new row. Example with
            // spanCount 4: spans 2, 2, 3 go to rows 0, 0, 1.
            if (used + span > spanCount) {
                row++;
                used = 0;
            }
            used += span;
            rowOf[i] = row;
            if (isGroupStart(i)) {
                // rowHasTitle is sized by item count, which is never less than the row count, so
                // row is always a valid index here.
                rowHasTitle[row] = true;
            }
        }
    }

    private boolean isGroupStart(int position) {
        // Titles are compared with TextUtils.equals, so two adjacent null titles count as the same
        // group.
        return position == 0 || !TextUtils.equals(data.get(position).getTitle(), data.get(position - 1).getTitle());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Every item in a title row is pushed down, not just the group's first item, so the row
        // stays aligned.
        if (position >= 0 && position < rowOf.length && rowHasTitle[rowOf[position]]) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only group starts draw text; the other items in the same row just get the empty
            // band.
            if (position < 0 || position >= rowOf.length || !isGroupStart(position)) {
                continue;
            }
            String title = data.get(position).getTitle();
            if (title == null) {
                continue;
            }
            // 文字在标题带中垂直居中
            float baseline = child.getTop() - titleHeight / 2f - (fm.ascent + fm.descent) / 2f;
            c.drawText(title, child.getLeft(), baseline, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private final List<GridItem> data;
        private final int spanCount;
        private int titleTextColor = 0xFF333333;
        private float titleFontSize;
        private int titleHeight;

        public Builder(Context context, List<GridItem> data, int spanCount) {
            this.context = context;
            this.data = data;
            this.spanCount = spanCount;
            // Defaults are 14sp text and a 30dp band, converted with this context's display
            // metrics.
            titleFontSize = sp(14);
            titleHeight = (int) dp(30);
        }

        /** 标题颜色，传颜色资源 id */
        public Builder setTitleTextColor(int colorRes) {
            // Takes a colour resource id, not a colour value, and resolves it right away.
            titleTextColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        /** 标题字号（sp） */
        public Builder setTitleFontSize(int sp) {
            titleFontSize = sp(sp);
            return this;
        }

        /** 标题带高度（dp） */
        public Builder setTitleHeight(int dp) {
            titleHeight = (int) dp(dp);
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }

        private float sp(int value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
        }

        private float dp(int value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
