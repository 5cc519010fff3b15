/*
 * A Glide transformation that draws the whole source bitmap, at its own size, as a rounded
 * rectangle. The corner radius is given in dp and stored in px.
 */
package com.minerex.module.utils.glidetf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 描述：Glide 圆角图片
 */
public class RoundTransformation extends BitmapTransformation {

    /** 圆角半径，px */
    private final float radius;

    /**
     * @param radius 圆角半径，单位 dp
     */
    public RoundTransformation(Context context, int radius) {
        super(context);
        // The radius is converted to pixels once using the display density; for example, 8dp at
        // density 3.0 is 24px.
        this.radius = radius * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // outWidth and outHeight are not used, so the result always has the source bitmap's size.
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The radius is part of the id so that the same image with different rounding is cached
        // separately. A 24px radius appends "24" to the class name.
        return getClass().getName() + Math.round(radius);
    }
}
