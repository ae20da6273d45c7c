package com.mivorio.dev42433.app43691;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;

/**
 * A basic loading callback, it supplies the loaded bitmap to the referenced {@link PhotoPagerImageView}.
 */
public final class PhotoPagerImageCallback implements LoadCallback {
	/**
	 * A reference to the target image view
	 */
	private final SoftReference viewRef;
	
	/**
	 * The tag that is expected to be set on the view. If it has a different tag then the bitmap will not be set.
	 */
	private final String expectedTag;

	/**
	 * @param view The image view being loaded
	 * @param tag An identifier of the task performing the load
	 */
	public PhotoPagerImageCallback(final PhotoPagerImageView view, final String tag) {
		// A soft reference, so a pending load does not keep the view alive.
		viewRef = new SoftReference(view);
		expectedTag = tag;
	}

	
	@Override
	public final void onDrawableLoaded(final BitmapDrawable drawable) {
		final PhotoPagerImageView view = (PhotoPagerImageView) viewRef.get();
		
		boolean okToSet = true;
		if (view != null) {
			// The bitmap is set only if the tag is a String equal, ignoring case, to the expected
			// tag. A null or non-String tag sets nothing.
			final Object tag = view.getTag();
			if (tag instanceof String) {
				okToSet = ((String) tag).equalsIgnoreCase(expectedTag);

				if (okToSet) {
					view.setImageBitmapReset(drawable.getBitmap());
					// Clearing the tag makes a later callback with the same tag do nothing.
					view.setTag(null);
				}
			}
		}
	}
}
