package com.mivorio.dev42433.app43691;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Handles taps, flings, scrolls and long presses on an {@link ImageViewTouch}.
 */
final class ImageViewGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ImageViewTouch target;

	/**
	 * @param target the target view
	 */
	ImageViewGestureListener(ImageViewTouch target) {
		this.target = target;
	}

	@Override
	public final boolean onDoubleTap(final MotionEvent e) {

		final float cScale = target.getScale();
		// The result is clamped to between 0.9 and the maximum zoom.
		float moveToScale = target.getDoubleTapScale(cScale, target.getMaxZoom());

		/* Keep the scale between 0.9 and the maximum zoom */
		moveToScale = Math.min(target.getMaxZoom(), Math.max(moveToScale, 0.9F));
		// Stored before animating, because the scale listener multiplies pinch factors by
		// currentScale.
		target.currentScale = moveToScale;
		target.zoomToAnimated(moveToScale, e.getX(), e.getY(), 200F);

		target.invalidate();
		return super.onDoubleTap(e);
	}


	@Override
	public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
		boolean result = false;
		// Only single-pointer flings, and only outside a pinch, move the image. Velocity is
		// divided by 3 to damp the fling. The first event can be null; then nothing moves.
		if (e1 != null && e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1) {

			if (!target.scaleDetector.isInProgress()) {
				target.flingBy(velocityX / 3, velocityY / 3);
				target.invalidate();
				result = super.onFling(e1, e2, velocityX, velocityY);
			}
		}

		return result;
	}

	@Override
	public final void onLongPress(final MotionEvent e) {
		super.onLongPress(e);
		
		/* Perform a long click, except when the press is part of a scale gesture */
		if (!target.scaling) {
			// The scaling flag is set by the scale listener, so a press during a pinch does not
			// trigger a long click.
			target.performLongClick();
			ImageViewTouch.onLongPressHandled();
		}
	}

	@Override
	public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
		boolean result = false;
		// The first event can be null. Without it, nothing pans and false is returned.
		if (e1 != null && e2 != null) {
			if (e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1) {
				if (!target.scaleDetector.isInProgress()) {
					// At scale 1 nothing pans, and the scroll is left unconsumed.
					if (target.getScale() != 1F) {
						target.panBy(-distanceX, -distanceY);
						target.invalidate();
						result = super.onScroll(e1, e2, distanceX, distanceY);
					}
				}
			}
		}

		return result;
	}

	@Override
	public final boolean onSingleTapConfirmed(final MotionEvent e) {
		boolean result;

		// A registered click listener takes precedence over the default handling.
		if (!target.performClick()) {
			result = super.onSingleTapConfirmed(e);
		} else {
			result = true;
		}
		return result;
	}

}
