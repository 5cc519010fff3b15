/*
 * Supplies Html.fromHtml with image drawables that show a loading picture at once and fill in
 * after a background download. getDrawable hands back a URLDrawable with 100x100 placeholder
 * bounds, records the url and starts an ImageGetterAsyncTask. That task fetches the bitmap through
 * getBitmapFromUrl, gives the placeholder the bitmap's size, and then on the main thread swaps in
 * the loaded image and resets the TextView text so the new bounds take effect. The TextView and
 * each URLDrawable are held by weak references, and each step skips work when its reference has
 * been cleared.
 */
package com.minerex.ddzht.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.minerex.ddzht.R;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class MyImageGetter implements Html.ImageGetter{
    Context mContext;
    WeakReference<TextView> mTextViewReference;
    List<String> urlList=new ArrayList<>();
    String url;
    public MyImageGetter(Context ctx,TextView tv){
        // Only resources are read from this context, for the placeholder and the loaded
        // BitmapDrawable.
        this.mContext=ctx.getApplicationContext();
        this.mTextViewReference=new WeakReference<TextView>(tv);
    }
    @Override
    public Drawable getDrawable(String url) {
        URLDrawable d=new URLDrawable(mContext);
        new ImageGetterAsyncTask(url,d).execute();
        // url keeps only the most recent request, while urlList keeps every request in call order,
        // duplicates included.
        this.url=url;
        urlList.add(url);
        return d;
    }

    public String getUrl(){
        return url;
    }

    public List<String> getUrlList(){
        return urlList;
    }

    public Bitmap getBitmapFromUrl(String imageUrl) {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(imageUrl);
            conn = (HttpURLConnection) url
                    .openConnection();
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            // Only a 200 response is decoded; any other code, or any exception, leaves the result
            // null.
            if (conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                try {
                    bitmap = BitmapFactory.decodeStream(is);
                } finally {
                    // The stream is closed even when decoding throws.
                    is.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }
    public class ImageGetterAsyncTask extends AsyncTask<String,Void,Drawable> {
        WeakReference<URLDrawable> mURLDrawableReference;
        String mUrl;
        public ImageGetterAsyncTask(String url,URLDrawable d){
            this.mURLDrawableReference=new WeakReference<URLDrawable>(d);
            this.mUrl=url;
        }
        @Override
        protected Drawable doInBackground(String ... strings) {

            try {
                Bitmap reSizeBitmap = getBitmapFromUrl(mUrl);
                BitmapDrawable drawable=new BitmapDrawable(mContext.getResources(),reSizeBitmap);
                // If the download produced no bitmap, getWidth throws, the catch returns null and
                // the placeholder stays in place.
                Rect rect = new Rect(0,0,reSizeBitmap.getWidth(),reSizeBitmap.getHeight());
                // Bounds are set here on the worker thread, so the span already has its final size
                // when the text is reset.
                if(mURLDrawableReference.get()!=null){
                    mURLDrawableReference.get().setBounds(rect);
                    drawable.setBounds(rect);
                }
                return drawable;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Drawable drawable) {
            if(drawable!=null){
                if(mURLDrawableReference.get()!=null){
                    mURLDrawableReference.get().drawable=drawable;

                }
                if(mTextViewReference.get()!=null){
                    //刷新页面
                    mTextViewReference.get().setText(mTextViewReference.get().getText());
                }
            }
        }
    }

    public class URLDrawable extends BitmapDrawable {
        protected Drawable drawable;
        public URLDrawable(Context context){
            Rect rect=new Rect(0,0,100,100);
            setBounds(rect);
            drawable=context.getResources().getDrawable(R.mipmap.pic_loading);
            drawable.setBounds(rect);
        }
        @Override
        public void draw(Canvas canvas) {
            // Drawing goes to the inner drawable, the placeholder until onPostExecute replaces it.
            if(drawable!=null){
                drawable.draw(canvas);
            }
        }
    }
}
