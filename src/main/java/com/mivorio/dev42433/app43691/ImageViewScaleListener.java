package com.mivorio.dev42433.app43691;

/**
 * The scale listener
 */
final class ImageViewScaleListener implements ScaleListener {
	final ImageViewTouch view;

	/**
	 * @param view the view being scaled
	 */
	private ImageViewScaleListener(ImageViewTouch view) {
		this.view = view;
	}

	ImageViewScaleListener(ImageViewTouch view, byte unused) {
		this(view);
	}

	@Override
	public final boolean onScale(float scaleFactor, final float focusX, final float focusY) {
		// Setting this flag suppresses long clicks while pinching.
		view.scaling = true;

		// The factor is applied to the last stored scale, e.g. currentScale 2 and factor 1.1 give
		// 2.2, clamped to between 0.9 and the maximum zoom.
		scaleFactor *= view.currentScale;

		/* Don't let the object get too small or too large. */
		final float scale = Math.min(view.getMaxZoom(), Math.max(scaleFactor, 0.9F));
		view.zoomTo(scale, focusX, focusY);
		view.currentScale = Math.min(view.getMaxZoom(), Math.max(scale, 0.9F));

		// Mode 1 is recorded for the view after every scale step.
		view.scaleMode = 1;
		view.invalidate();
		return true;
	}

}
