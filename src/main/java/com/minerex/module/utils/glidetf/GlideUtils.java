/*
 * Wraps Glide calls that load a URL, a drawable resource or a local video file into an ImageView.
 * Each request shows PLACEHOLDER_PICTURE while loading and an error image on failure, and some add
 * circle, rounded-corner or center-crop transformations. Requests are tied to the given Context
 * through Glide.with and load asynchronously, so each method returns before the image appears.
 * getNetVideoBitmap works differently: it blocks while MediaMetadataRetriever reads a frame from a
 * network video, then returns a Bitmap or null.
 */
package com.minerex.module.utils.glidetf;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import com.minerex.module.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * 描述：Android 图片加载框架的再封装
 */

public class GlideUtils {

    /**
     * Both defaults point at the same mipmap, so a loading image and a failed one look identical
     * unless a caller passes its own error image.
     */
    private static int PLACEHOLDER_PICTURE = R.mipmap.loading_pic;  //占位图
    private static int ERROR_PICTURE = R.mipmap.loading_pic;       //加载失败图

    /**
     * @param context
     * @param url：图片路径
     * @param imageView： 展示控件
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .error(ERROR_PICTURE)
                .placeholder(PLACEHOLDER_PICTURE)
                .into(imageView);
    }

    /**
     * @param context
     * @param resId：资源id
     * @param imageView：展示控件
     */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context)
                .load(resId)
                .error(ERROR_PICTURE)
                .placeholder(PLACEHOLDER_PICTURE)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        // The transformation array is applied in order, and here GlideCircleTransform is its only
        // entry.
        Glide.with(context)
                .load(url)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                .error(ERROR_PICTURE)
                .placeholder(PLACEHOLDER_PICTURE)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param radius
     * @param error
     */
    public static void loadRoundCorner(Context context, String url, ImageView imageView, int radius, int error) {
        // The caller's error resource replaces ERROR_PICTURE, and no center crop runs before the
        // corner transform, unlike the URL overload without an error argument.
        Glide.with(context)
                .load(url)
                .transform(new BitmapTransformation[]{new RoundTransformation(context, radius)})
                .error(error)
                .placeholder(PLACEHOLDER_PICTURE)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param radius
     */
    public static void loadRoundCorner(Context context, String url, ImageView imageView, int radius) {
        // This overload center-crops before applying the corner transform.
        Glide.with(context)
                .load(url)
                .transform(new BitmapTransformation[]{new CenterCrop(context), new RoundTransformation(context, radius)})
                .error(ERROR_PICTURE)
                .placeholder(PLACEHOLDER_PICTURE)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param resId
     * @param imageView
     * @param radius
     */
    public static void loadRoundCorner(Context context, int resId, ImageView imageView, int radius) {
        Glide.with(context)
                .load(resId)
                .transform(new BitmapTransformation[]{new RoundTransformation(context, radius)})
                .error(ERROR_PICTURE)
                .placeholder(PLACEHOLDER_PICTURE)
                .into(imageView);
    }

    /**
     * 加载视频文件封面
     *
     * @param context
     * @param imageView
     * @param videoPath
     */
    public static void loadVideoRoundedCover(Context context, ImageView imageView, String videoPath) {

        // Uri.fromFile turns the path into a file URI, so videoPath must be a local filesystem
        // path; the result is center-cropped to fill the view.
        Glide.with(context)
                .load(Uri.fromFile(new File(videoPath)))
                .centerCrop()
                .error(ERROR_PICTURE)
                .placeholder(PLACEHOLDER_PICTURE)
                .into(imageView);
    }


    /**
     * 获取网络视频第一帧截图  （注意非主线程运行哦）
     * <p>
     * 方法参数：视频的网络地址
     *
     * @param netUrl
     * @return
     */
    public static Bitmap getNetVideoBitmap(String netUrl) {

        // Stays null when setDataSource rejects the URL, so callers must handle a null return.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The overload that takes a header map is the one that accepts network URLs; an empty
            // map sends no extra headers.
            retriever.setDataSource(netUrl, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs whether or not a frame was read, so the retriever's native resources are
                // freed on every path.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }

}
