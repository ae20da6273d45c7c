/*
 * Turns two-finger gesture steps into scale steps for a ScaleListener.
 */
package com.mivorio.dev42433.app43691;

/**
 * Hands each two-finger step to a {@link ScaleListener} as the change of the span since the last
 * step, about the focus between the fingers.
 */
final class ScaleGestureListener extends SimpleGestureListener {
	final ScaleListener listener;

	ScaleGestureListener(ScaleListener listener) {
		this.listener = listener;
	}

	@Override
	public final boolean onGesture(TwoFingerGestureDetector d) {
		// The factor is the ratio of the spans: fingers 60 pixels apart and then 100 pixels apart
		// give 100 / 60 ≈ 1.67.
		return listener.onScale(d.getCurrentSpan() / d.getPreviousSpan(), d.focusX, d.focusY);
	}
}
