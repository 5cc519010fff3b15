// Replaces ViewPagerGallery's BannerViewPager (com.lzj.gallery.library.views). Written for this
// project from its callers, because the package registry does not serve the library. The project
// only looks it up as a view, so it is a plain ViewPager.
package com.lzj.gallery.library.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
