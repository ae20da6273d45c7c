package com.mivorio.dev42433.app43691;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * A basic loading callback, it supplies a {@link BitmapDrawable} to the referenced {@link ImageView}.
 */
public final class ImageViewBitmapCallback implements LoadCallback {
	/**
	 * A reference to the target image view
	 */
	private final SoftReference viewRef;
	
	/**
	 * The tag that is expected to be set on the ImageView. If it has a different tag then the drawable will not be set.
	 */
	private final String expectedTag;

	/**
	 * @param view The image view being loaded
	 * @param tag An identifier of the task performing the load
	 */
	public ImageViewBitmapCallback(final ImageView view, final String tag) {
		// A soft reference, so a pending load does not keep the view alive.
		viewRef = new SoftReference(view);
		expectedTag = tag;
	}

	
	@Override
	public final void onDrawableLoaded(final BitmapDrawable drawable) {
		final ImageView view = (ImageView) viewRef.get();
		
		boolean okToSet = true;
		if (view != null) {
			// The drawable is set only if the view's tag is a String equal, ignoring case, to the
			// expected tag. A null or non-String tag sets nothing.
			final Object tag = view.getTag();
			if (tag instanceof String) {
				okToSet = ((String) tag).equalsIgnoreCase(expectedTag);

				/* Set drawable */		
				if (okToSet) {
					view.setImageDrawable(drawable);
					// Clearing the tag makes any later callback with the same tag do nothing.
					view.setTag(null);
				}
			}
		}
	}
}
