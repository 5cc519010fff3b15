/*
 * Shows a list of image URLs as a swipeable full-screen gallery. onCreate first makes the window
 * draw behind the system bars, then initialize reads the URL list from the "key" extra and the
 * start index from "position" (default 0) and hands them to SamplePagerAdapter. The adapter builds
 * one zoomable PhotoView per page and loads its URL with Glide while the loading indicator is
 * shown. Tapping the image closes the activity.
 */
package com.minerex.ddzht;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.minerex.module.app.baseui.BaseActivity;
import com.bilibili.boxing_impl.view.HackyViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoActivity extends BaseActivity {
	private ArrayList<View> listViews = null;
	private HackyViewPager pager;
	private int position;
	private ArrayList<String> imgUrl=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On API 21 and above the content is laid out under a transparent status bar. On 19 and
		// 20, where setStatusBarColor is not available, translucent status and navigation flags
		// plus FLAG_FULLSCREEN are used instead.
		if (Build.VERSION.SDK_INT >= 21) {
			View decorView = getWindow().getDecorView();
			int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			decorView.setSystemUiVisibility(option);
			getWindow().setStatusBarColor(Color.TRANSPARENT);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		} else if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setContentView(R.layout.activity_photo);
		initialize();
	}

	public void initialize() {
		imgUrl = new ArrayList<String>();
		imgUrl = (ArrayList<String>) getIntent().getSerializableExtra("key");
		position=getIntent().getIntExtra("position",0);
		pager = (HackyViewPager) findViewById(R.id.viewpager);
		pager.setAdapter(new SamplePagerAdapter());
		// Must come after setAdapter, because a pager with no adapter has no page to move to.
		pager.setCurrentItem(position);
		pager.setLocked(false);
	}

	/**
	 * Creates listViews on first use, then appends one black ImageView that fills its parent (-1
	 * is MATCH_PARENT).
	 */
	private void initListViews(String path) {
		if (listViews == null)
			listViews = new ArrayList<View>();
		ImageView img = new ImageView(this);
		img.setBackgroundColor(0xff000000);
		img.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		listViews.add(img);
	}

	class SamplePagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return imgUrl.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// The pager may build neighbouring pages before they are visible, so the loading
			// indicator can be raised for an off-screen page. Both the success callback and the
			// failure callback hide it again.
			final PhotoView photoView = new PhotoView(container.getContext());
			showLoadingUtil();
			Glide.with(PhotoActivity.this)
					.load(imgUrl.get(position))
					.into(new GlideDrawableImageViewTarget(photoView) {
						@Override
						public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
							super.onResourceReady(resource, animation);
							hideLoadingUtil();
						}

						@Override
						public void onLoadFailed(Exception e, Drawable errorDrawable) {
							super.onLoadFailed(e, errorDrawable);
							hideLoadingUtil();
						}
					});
			// A single tap anywhere on the photo closes the viewer.
			photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {

				@Override
				public void onViewTap(View view, float x, float y) {
					PhotoActivity.this.finish();
				}

			});
			container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			return photoView;
		}

		/**
		 * The key object for each page is the PhotoView itself, so this cast and the identity test
		 * in isViewFromObject depend on instantiateItem returning the view it added.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}
}
