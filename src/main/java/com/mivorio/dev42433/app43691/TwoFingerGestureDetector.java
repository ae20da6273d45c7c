/*
 * Tracks a two-finger touch on behalf of a GestureListener. A pointer going down that makes
 * exactly two pointers starts a gesture and copies the event as the baseline. Each move recomputes
 * spans, focus, time and pressure against that baseline and then asks the listener; only an
 * accepted step moves the baseline forward. Any pointer up, final up or cancel ends the gesture
 * and recycles the held events.
 */
package com.mivorio.dev42433.app43691;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoFingerGestureDetector {
	public TwoFingerGestureDetector(Context context, GestureListener listener) {
		ViewConfiguration vc = ViewConfiguration.get(context);

		this.context = context;
		this.listener = listener;
		edgeSlop = vc.getScaledEdgeSlop();
	}

	static float getDeltaX(MotionEvent event) {
		return event.getX() - event.getRawX() + event.getX(1);
	}

	static float getDeltaY(MotionEvent event) {
		return event.getY() - event.getRawY() + event.getY(1);
	}

	/**
	 * Starts tracking when a second finger goes down, hands each move of the two fingers to the
	 * listener, and stops when a finger lifts.
	 */
	public final boolean onTouchEvent(MotionEvent event) {
		final int action = event.getActionMasked();
		if (!inProgress) {
			// A gesture starts only at exactly two pointers; a third finger joining does not start
			// tracking.
			if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
				reset();
				prevEvent = MotionEvent.obtain(event);
				updateState(event);
				multiTouch = true;
				inProgress = true;
			}
		} else if (action == MotionEvent.ACTION_MOVE) {
			// updateState runs before the listener is called, so the getters reflect this move.
			updateState(event);
			// The listener accepts the step, so the next one is measured from this event.
			if (listener.onGesture(this)) {
				prevEvent.recycle();
				prevEvent = MotionEvent.obtain(event);
			}
		} else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL) {
			reset();
		}
		// The event is reported as consumed every time, even outside a gesture.
		return true;
	}

	public final boolean isInProgress() {
		return inProgress;
	}

	/**
	 * The null checks let reset run when nothing is held, as on the first gesture.
	 */
	final void reset() {
		if (prevEvent != null) {
			prevEvent.recycle();
			prevEvent = null;
		}
		if (prevEventCopy != null) {
			prevEventCopy.recycle();
			prevEventCopy = null;
		}
		multiTouch = false;
		inProgress = false;
	}

	/**
	 * The span is the distance between the two pointers, computed lazily and cached until
	 * updateState resets it to -1. For example, spanX 3 and spanY 4 give 5.
	 */
	public final float getCurrentSpan() {
		if (this.currSpan == -1) {
			this.currSpan = (float) Math.sqrt((spanX * spanX) + (spanY * spanY));
		}
		return this.currSpan;
	}

	public final float getPreviousSpan() {
		if (this.prevSpan == -1) {
			this.prevSpan = (float) Math.sqrt((prevSpanX * prevSpanX) + (prevSpanY * prevSpanY));
		}
		return this.prevSpan;
	}

	final void updateState(MotionEvent event) {
		if (this.prevEventCopy != null)
			this.prevEventCopy.recycle();

		this.prevEventCopy = MotionEvent.obtain(event);
		// Setting these to -1 marks the lazy spans and spanAngle as stale for the new event.
		this.currSpan = this.prevSpan = this.spanAngle = -1;

		// prevEvent is non-null here, because both callers run only after onTouchEvent has
		// obtained it.
		MotionEvent prev = this.prevEvent;

		float px0 = prev.getX(0);
		float py0 = prev.getY(0);
		float px1 = prev.getX(1);
		float py1 = prev.getY(1);

		float cx0 = event.getX(0);
		float cy0 = event.getY(0);
		float cx1 = event.getX(1);
		float cy1 = event.getY(1);

		float cvx = cx1 - cx0;
		float cvy = cy1 - cy0;
		float pvx = px1 - px0;
		float pvy = py1 - py0;

		this.prevSpanX = pvx;
		this.prevSpanY = pvy;
		this.spanX = cvx;
		this.spanY = cvy;
		// The focus is the midpoint of the two pointers: pointers at (0,0) and (10,4) give (5,2).
		this.focusX = (0.5f * cvx + cx0);
		this.focusY = (0.5f * cvy + cy0);
		// These are milliseconds since the baseline, which may cover several moves if the listener
		// rejected some.
		this.timeDelta = event.getEventTime() - prev.getEventTime();

		pressureSum = event.getPressure(0) + event.getPressure(1);
		prevPressureSum = prev.getPressure(0) + prev.getPressure(1);
	}

	/* package */MotionEvent prevEvent;
	private MotionEvent prevEventCopy;

	/* package */Context context;

	/* package */GestureListener listener;

	/* package */boolean multiTouch;
	/* package */boolean inProgress;

	/* package */float focusX;
	/* package */float focusY;
	/* package */float pressureSum;
	/* package */float prevPressureSum;
	/* package */long timeDelta;

	/* package */float edgeSlop;

	private float prevSpanX;
	private float prevSpanY;
	private float spanX;
	private float spanY;
	private float currSpan;
	private float prevSpan;
	/* package */float spanAngle;

	/* package */float scale;
	/* package */float angle;
}
