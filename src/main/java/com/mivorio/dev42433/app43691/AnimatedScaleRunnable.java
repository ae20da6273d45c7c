/*
 * Animates a linear zoom on an ImageViewTouchBase: each run zooms about the fixed centre to
 * startScale plus deltaScale per elapsed millisecond, then reposts itself on the view's handler
 * until duration has passed.
 */
package com.mivorio.dev42433.app43691;

/**
 * A runnable that will zoom a view in/out.
 */
final class AnimatedScaleRunnable implements Runnable {

	final ImageViewTouchBase base;
	
	final float duration;
	
	final long startTime;
	
	final float startScale;

	/**
	 * This is a rate per millisecond: with startScale 1, deltaScale 0.005 and duration 200, the
	 * zoom ends at scale 2.
	 */
	final float deltaScale;
	
	final float centerX;
	
	final float centerY;

	AnimatedScaleRunnable(ImageViewTouchBase base, float duration, long startTime, float startScale, float deltaScale, float centerX,
						  float centerY) {
		this.base = base;
		this.duration = duration;
		this.startTime = startTime;
		this.startScale = startScale;
		this.deltaScale = deltaScale;
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	public final void run() {
		final long now = System.currentTimeMillis();
		final float currentMs = Math.min(duration, now - startTime);
		final float target = startScale + (deltaScale * currentMs);
		base.zoomTo(target, centerX, centerY);

		if (currentMs < duration) {
			base.handler.post(this);
		}
	}
}
