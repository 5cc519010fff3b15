/*
 * Draws a blue vertical timeline in the left margin of each visible RecyclerView row.
 * getItemOffsets reserves 50 px on the left and 30 px on the right of every row. onDraw puts a
 * circle one radius below each row's top, a third of the margin in from the row's left edge, and a
 * line running from the circle's bottom edge down to the row's bottom.
 */
package com.minerex.ddzht.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public class TimeLineDecoration extends RecyclerView.ItemDecoration{
    private int itemView_leftinterval;
    private int itemView_topinterval;
    private int itemView_rightinterval;
    private Paint mPaint;

    private Paint mPaint1;

    private Paint mPaint2;
    private int circle_radius;
    private Bitmap mIcon;
    private Context context;
    private List<String> data;

    public TimeLineDecoration(Context context,List<String> data){
        this.context=context;
        this.data=data;
        mPaint=new Paint();
        mPaint.setColor(Color.BLUE);

        mPaint1=new Paint();
        mPaint1.setColor(Color.BLACK);
        mPaint1.setTextSize(20);

        mPaint2=new Paint();
        mPaint2.setColor(Color.BLUE);

        itemView_leftinterval=50;
        itemView_rightinterval=30;//用来排列右边+times
        itemView_topinterval=0;
        circle_radius=12;

    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Top and bottom offsets are 0, so rows touch and each row's lower line meets the next
        // row's circle.
        outRect.set(itemView_leftinterval,itemView_topinterval,itemView_rightinterval,0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for(int i=0;i<childCount;i++){
            View childView = parent.getChildAt(i);
            // Integer division gives 50/3 = 16, so the line runs 16 px left of the row.
            float x=childView.getLeft()-itemView_leftinterval/3;
            float startY1=childView.getTop();
            float stopY1=childView.getTop()+circle_radius;
            // With radius 12 the circle spans top to top+24, so the lower line starts at its
            // bottom edge.
            float startY2=stopY1+circle_radius;
            float stopY2=childView.getBottom();
            //圆弧
            c.drawCircle(x,stopY1,circle_radius,mPaint);//圆

            //上
            c.drawLine(x,startY1,x,stopY1-circle_radius,mPaint);//上
            c.drawLine(x,startY2,x,stopY2,mPaint);//下

            parent.getChildAdapterPosition(childView);
            childView.getRight();
        }
    }
}
