/*
 * A view pager that owns one image loader for all its pages, so a page built again reuses that
 * loader's cache. It hides a photo by making it INVISIBLE.
 */
package com.mivorio.dev42433.app43691;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * The photo pager. Its pages load their photos through its loader, so a page made again finds its
 * photo in the cache.
 */
public final class PhotoViewPager extends ViewPager {
	/* package */final AsyncImageLoader imageLoader;

	public PhotoViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		imageLoader = AsyncImageLoader.create(context);
	}

	/**
	 * Shows or hides a photo of this pager.
	 */
	public final void setImageVisible(ImageView image, boolean shown) {
		// INVISIBLE rather than GONE, so the photo keeps its place in the layout.
		image.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
	}
}
