/*
 * Shows a content view inside a white rounded bubble whose small triangle points at an anchor
 * view. The popup owns one BubbleLayout, and setBubbleView swaps that layout's single child. show
 * first tells the layout which side the arrow is on, which changes its padding, then measures it
 * against the screen, places the window beside the anchor, and clamps it on screen. Only after
 * that does it pass the arrow offset, so onDraw can draw the box and triangle as one path. Width
 * and height default to WRAP_CONTENT unless setParam sets them.
 */
package com.minerex.ddzht.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * 气泡弹窗：白底圆角框带一个小三角，三角指向锚点 View。
 * 用法：setBubbleView(内容) 后 show(锚点, Gravity.BOTTOM/TOP/LEFT/RIGHT, 偏移)，点外面关闭。
 */
public class BubblePopupWindow extends PopupWindow {

    /**
     * Content view of the popup: it holds the caller's view and paints the bubble behind it.
     */
    private final BubbleLayout bubbleLayout;

    public BubblePopupWindow(Context context) {
        super(context);
        bubbleLayout = new BubbleLayout(context);
        setContentView(bubbleLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with a non-null background, make a touch
        // outside the bubble dismiss it; the transparent drawable keeps the area around the
        // painted bubble see-through.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** 弹窗的宽高（像素） */
    public void setParam(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    /** 气泡里的内容 */
    public void setBubbleView(View view) {
        // Only one content view is kept; any previous one is dropped.
        bubbleLayout.removeAllViews();
        bubbleLayout.addView(view);
    }

    /**
     * 在锚点的 gravity 一侧弹出，三角指向锚点中间；offset 是弹窗沿锚点边方向的偏移（像素）。
     */
    public void show(View anchor, int gravity, float offset) {
        DisplayMetrics dm = anchor.getResources().getDisplayMetrics();
        // Must run before measuring, because the arrow side changes the padding and therefore the
        // measured size.
        bubbleLayout.setArrowSide(gravity);
        // WRAP_CONTENT and MATCH_PARENT are negative, so they measure as at most the screen size;
        // an explicit pixel size is used exactly.
        bubbleLayout.measure(measureSpec(getWidth(), dm.widthPixels), measureSpec(getHeight(), dm.heightPixels));
        int w = bubbleLayout.getMeasuredWidth();
        int h = bubbleLayout.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int centerX = location[0] + anchor.getWidth() / 2;
        int centerY = location[1] + anchor.getHeight() / 2;
        int x;
        int y;
        // Each case puts the bubble flush against one edge of the anchor, centres it along that
        // edge and shifts it by offset. Example for BOTTOM: an anchor at x=100 with width 80 gives
        // centerX 140, so a 200px bubble with offset 0 starts at x=40. Any gravity other than TOP,
        // LEFT or RIGHT takes the BOTTOM case.
        switch (gravity) {
            case Gravity.TOP:
                x = centerX - w / 2 + (int) offset;
                y = location[1] - h;
                break;
            case Gravity.LEFT:
                x = location[0] - w;
                y = centerY - h / 2 + (int) offset;
                break;
            case Gravity.RIGHT:
                x = location[0] + anchor.getWidth();
                y = centerY - h / 2 + (int) offset;
                break;
            default:
                x = centerX - w / 2 + (int) offset;
                y = location[1] + anchor.getHeight();
                break;
        }
        // 不超出屏幕
        x = Math.max(0, Math.min(x, dm.widthPixels - w));
        // Example: on a screen 1080 wide with w=200, x=950 becomes 880. A bubble larger than the
        // screen ends up at 0.
        y = Math.max(0, Math.min(y, dm.heightPixels - h));
        // The arrow position is the anchor centre measured from the bubble's own left or top edge,
        // so the triangle still points at the anchor after the clamp has moved the window.
        bubbleLayout.setArrowPosition(gravity == Gravity.LEFT || gravity == Gravity.RIGHT ? centerY - y : centerX - x);
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Turns a popup width or height into a MeasureSpec: zero or more pixels becomes EXACTLY that
     * size, and the negative layout constants become AT_MOST the screen dimension.
     */
    private static int measureSpec(int size, int screen) {
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST);
    }

    /** 画气泡背景的容器：三角所在一边留出三角的高度 */
    private static class BubbleLayout extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final float radius;
        private final int arrowSize;
        private final int padding;
        /**
         * Gravity of the popup relative to the anchor; the triangle is drawn on the opposite edge.
         */
        private int arrowSide = Gravity.BOTTOM;
        /**
         * Tip of the triangle, in this view's pixels, along the edge that carries it.
         */
        private int arrowPosition;

        BubbleLayout(Context context) {
            super(context);
            // FrameLayout skips onDraw by default; this turns drawing on so the bubble gets
            // painted.
            setWillNotDraw(false);
            float density = context.getResources().getDisplayMetrics().density;
            radius = 6 * density;
            arrowSize = (int) (8 * density);
            padding = (int) (4 * density);
            paint.setColor(Color.WHITE);
            paint.setShadowLayer(2 * density, 0, 0, 0x33000000);
            setArrowSide(Gravity.BOTTOM);
        }

        /** gravity 是弹窗相对锚点的方向，三角在相反的一边 */
        void setArrowSide(int gravity) {
            arrowSide = gravity;
            // The extra arrowSize goes on the edge nearest the anchor. A popup below (BOTTOM) gets
            // it on top and one to the RIGHT gets it on the left, so the content never overlaps
            // the triangle.
            setPadding(padding + (gravity == Gravity.RIGHT ? arrowSize : 0),
                    padding + (gravity == Gravity.BOTTOM ? arrowSize : 0),
                    padding + (gravity == Gravity.LEFT ? arrowSize : 0),
                    padding + (gravity == Gravity.TOP ? arrowSize : 0));
        }

        void setArrowPosition(int position) {
            arrowPosition = position;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            // The rounded box leaves the same arrowSize strip as the padding, and the triangle
            // fills that strip from the box edge out to the view edge.
            RectF box = new RectF(arrowSide == Gravity.RIGHT ? arrowSize : 0,
                    arrowSide == Gravity.BOTTOM ? arrowSize : 0,
                    w - (arrowSide == Gravity.LEFT ? arrowSize : 0),
                    h - (arrowSide == Gravity.TOP ? arrowSize : 0));
            path.reset();
            path.addRoundRect(box, radius, radius, Path.Direction.CW);
            // Keeping the tip at least radius + arrowSize from either end stops the triangle's
            // base from running into a rounded corner.
            float min = radius + arrowSize;
            switch (arrowSide) {
                case Gravity.TOP: {
                    float p = clamp(arrowPosition, min, w - min);
                    path.moveTo(p - arrowSize, box.bottom);
                    path.lineTo(p, h);
                    path.lineTo(p + arrowSize, box.bottom);
                    break;
                }
                case Gravity.LEFT: {
                    float p = clamp(arrowPosition, min, h - min);
                    path.moveTo(box.right, p - arrowSize);
                    path.lineTo(w, p);
                    path.lineTo(box.right, p + arrowSize);
                    break;
                }
                case Gravity.RIGHT: {
                    float p = clamp(arrowPosition, min, h - min);
                    path.moveTo(box.left, p - arrowSize);
                    path.lineTo(0, p);
                    path.lineTo(box.left, p + arrowSize);
                    break;
                }
                default: {
                    float p = clamp(arrowPosition, min, w - min);
                    path.moveTo(p - arrowSize, box.top);
                    path.lineTo(p, 0);
                    path.lineTo(p + arrowSize, box.top);
                    break;
                }
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        private static float clamp(float value, float min, float max) {
            // When the edge is too short for that margin (max < min), the tip goes to the midpoint
            // instead. Example: radius 6 and arrowSize 8 give min 14; a 20px edge gives max 6, so
            // the tip sits at 10.
            return max < min ? (min + max) / 2 : Math.max(min, Math.min(value, max));
        }
    }
}
