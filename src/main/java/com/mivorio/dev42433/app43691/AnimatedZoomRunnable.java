package com.mivorio.dev42433.app43691;

import android.graphics.RectF;

/**
 * A runnable that animates a pan of the bitmap and then adjusts it to the centre.
 */
final class AnimatedZoomRunnable implements Runnable {

	final ImageViewTouchBase base;
	final float duration;
	final long startTime;
	final float targetX;
	final float targetY;
	float lastX;
	float lastY;

	AnimatedZoomRunnable(ImageViewTouchBase base, long startTime, float targetX, float targetY) {
		this.base = base;
		// Fixed 500 ms duration. startTime must come from System.currentTimeMillis, the clock used
		// in run.
		this.duration = 500f;
		this.startTime = startTime;
		this.targetX = targetX;
		this.targetY = targetY;
		lastX = 0;
		lastY = 0;
	}

	@Override
	public final void run() {
		final long now = System.currentTimeMillis();
		final float currentMs = Math.min(duration, now - startTime);
		// Easing yields the cumulative offset, so only the change since the last frame is applied.
		// The total movement equals the target.
		final float newX = Easing.easeOutCubic(currentMs, targetX, duration);
		final float newY = Easing.easeOutCubic(currentMs, targetY, duration);

		base.translateBy(newX - lastX, newY - lastY);
		lastX = newX;
		lastY = newY;

		// Reposts until 500 ms have elapsed. The last frame is capped at the duration, so it lands
		// exactly on the target, then the image is re-centred.
		if (currentMs < duration) {
			base.handler.post(this);
		} else {
			/* Adjust zoom center if it is off centre */
			final RectF centre = base.getCenter();
			if (centre.left != 0 || centre.top != 0) {
				base.panBy(centre.left, centre.top);
			}
		}
	}
}
