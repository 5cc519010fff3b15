/*
 * A Glide module that replaces the loader for GlideUrl models. Each URL passes through
 * HttpManager.atOrigin before HttpUrlFetcher downloads it, so images follow the same origin
 * setting as API requests. applyOptions leaves Glide's builder unchanged.
 */
package com.minerex.module.utils.glidetf;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.minerex.module.utils.network.http.HttpManager;

import java.io.InputStream;

/**
 * 图片地址同样按服务器设置（HttpManager.atOrigin）替换来源，未设置时原样加载；在清单中以meta-data登记
 */
public class OriginGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        glide.register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
                        // The URL is rewritten on each fetch, so a change to the origin property
                        // affects later image loads. Width and height are not used.
                        return new HttpUrlFetcher(new GlideUrl(HttpManager.atOrigin(model.toStringUrl())));
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }
}
