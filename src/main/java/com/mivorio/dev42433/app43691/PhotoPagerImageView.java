/*
 * A zoomable pager photo that can take a new bitmap with its scale put back to 1 and no rotation.
 */
package com.mivorio.dev42433.app43691;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * The photo of a pager page.
 */
public final class PhotoPagerImageView extends ImageViewTouch {
	public PhotoPagerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows a new bitmap at scale 1.
	 */
	public final void setImageBitmapReset(Bitmap bmp) {
		currentScale = 1F;
		setImageBitmapRotated(bmp, 0, false);
	}
}
