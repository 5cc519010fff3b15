package com.minerex.ddzht.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.LogisticsBean;

import java.util.List;

/**
 * Draws a rail in the left gutter of each visible row: a circle near the row top, a line from the
 * circle down to the row bottom, and the row's time text.
 */
public class LogisticsLineDecoration extends RecyclerView.ItemDecoration{
    private int itemView_leftinterval;
    private int itemView_topinterval;
    private int itemView_rightinterval;
    private Paint mPaint;

    private Paint mPaint1;

    private Paint mPaint2;
    private int circle_radius;
    private Bitmap mIcon;
    private Context context;
    private List<LogisticsBean.DataBean> data;

    public LogisticsLineDecoration(Context context,List<LogisticsBean.DataBean> data){
        this.context=context;
        this.data=data;
        mPaint=new Paint();
        mPaint.setColor(Color.GRAY);

        mPaint1=new Paint();
        mPaint1.setColor(Color.GRAY);
        mPaint1.setTextSize(30);

        mPaint2=new Paint();
        mPaint2.setColor(Color.GRAY);

        // The 50 px left inset reserves the gutter; the rail sits at left - 50/3 = left - 16,
        // because integer division truncates.
        itemView_leftinterval=50;
        itemView_rightinterval=30;//用来排列右边+times
        itemView_topinterval=0;
        circle_radius=12;

    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Top and bottom offsets are 0, so rows touch and each lower line meets the next circle.
        outRect.set(itemView_leftinterval,itemView_topinterval,itemView_rightinterval,0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for(int i=0;i<childCount;i++){

            // The paints are shared across children, so the color is reset on every pass; only the
            // newest step (adapter position 0) is red.
            if(parent.getChildAdapterPosition(parent.getChildAt(i))==0){
                mPaint.setColor(context.getResources().getColor(R.color.red));
                mPaint1.setColor(context.getResources().getColor(R.color.red));
            }else{
                mPaint.setColor(Color.GRAY);
                mPaint1.setColor(Color.GRAY);
            }

            View childView = parent.getChildAt(i);
            float x=childView.getLeft()-itemView_leftinterval/3;
            float startY1=childView.getTop();
            float stopY1=childView.getTop()+circle_radius;
            float startY2=childView.getTop()+circle_radius+circle_radius;
            float stopY_last_item=childView.getBottom();
            //圆弧
            c.drawCircle(x,stopY1,circle_radius,mPaint);//圆
            //上
            c.drawLine(x,startY1,x,stopY1-circle_radius,mPaint);//上
            int position = parent.getChildAdapterPosition(childView);
            // When position equals the last data index, start and end are equal, so no tail is drawn.
            c.drawLine(x,startY2,x,position==data.size()-1?startY2:stopY_last_item,mPaint);//下

            float txtX = childView.getLeft();
            // The baseline is the row top, so the text sits just above the row. data is read by
            // adapter position.
            c.drawText(data.get(position).time,txtX,childView.getTop(),mPaint1);

        }
    }
}
