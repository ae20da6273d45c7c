/*
 * Sends every touch to a two-finger scale detector and, while no pinch is in progress, also to a
 * gesture detector. Their listeners call back into zoomToAnimated, flingBy and the scaling fields.
 * The animations are runnables posted on the base view's handler, so each step runs on the UI
 * thread.
 */
package com.mivorio.dev42433.app43691;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * An {@link ImageViewTouchBase} that zooms on a double tap or a pinch, pans on a drag and glides
 * on a fling.
 */
public class ImageViewTouch extends ImageViewTouchBase {
	private static final float MAX_ZOOM = 3F;

	/* package */final TwoFingerGestureDetector scaleDetector;

	private final GestureDetector gestureDetector;

	/** The scale that the last pinch step or double tap asked for */
	/* package */float currentScale = 1F;

	/** Set while pinching, cleared when the fingers lift */
	/* package */boolean scaling;

	/* package */int scaleMode;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new TwoFingerGestureDetector(context, new ScaleGestureListener(
				new ImageViewScaleListener(this, (byte) 0)));
		gestureDetector = new GestureDetector(context, new ImageViewGestureListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The scale detector sees every event, so it can notice a second finger. The gesture
		// detector is skipped during a pinch, so the pinching motion isn't also handled as a
		// scroll or fling.
		scaleDetector.onTouchEvent(event);
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		// Lifting the last finger ends the pinch state, whatever the detectors did with the event.
		if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			scaling = false;
		}
		// Always consumed, so the view keeps receiving the rest of each gesture after the down
		// event.
		return true;
	}

	final float getMaxZoom() {
		return MAX_ZOOM;
	}

	/**
	 * @return The scale a double tap goes to: one step in, or back to 1 from the maximum
	 */
	final float getDoubleTapScale(float scale, float maxZoom) {
		// Example with a maximum of 3: scale 1 gives 2 and 2 gives 3, while 2.995 is within the
		// 0.01 margin, counts as the maximum and gives 1.
		if (scale + 0.01F >= maxZoom) {
			return 1F;
		}
		return Math.min(maxZoom, scale + 1F);
	}

	final void zoomToAnimated(float scale, float centerX, float centerY, float durationMs) {
		final float startScale = getScale();
		// The last argument is the scale change per millisecond; for example, going from 1 to 3
		// over 300 ms gives 2/300.
		handler.post(new AnimatedScaleRunnable(this, durationMs, System.currentTimeMillis(),
				startScale, (scale - startScale) / durationMs, centerX, centerY));
	}

	final void flingBy(float distanceX, float distanceY) {
		handler.post(new AnimatedZoomRunnable(this, System.currentTimeMillis(), distanceX, distanceY));
	}

	/**
	 * Called once a long press has run the view's long click; nothing more is owed.
	 */
	static void onLongPressHandled() {
	}
}
