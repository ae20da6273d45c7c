package com.mivorio.dev42433.app43691;

/**
 * Takes a {@link RotatedBitmap} and sets the bitmap and rotation on the hosted {@link ImageViewTouchBase}
 */
final class BitmapSetRunnable implements Runnable {

	final ImageViewTouchBase base;
	
	final RotatedBitmap rotatedBitmap;
	
	final boolean animate;
	
	/**
	 * @param base The image view
	 * @param rb The rotated bitmap to set
	 * @param animate Animate the zoom of the new image
	 */
	BitmapSetRunnable(final ImageViewTouchBase base, final RotatedBitmap rb, final boolean animate) {
		this.base = base;
		this.rotatedBitmap = rb;
		this.animate = animate;
	}

	@Override
	public final void run() {
		// The bitmap and rotation are captured at construction. getRotation wraps the rotation
		// modulo 360 before it is applied.
		base.setImageBitmapRotated(rotatedBitmap.bitmap, rotatedBitmap.getRotation(), animate);
	}
}
