/*
 * A linear layout that a show call either slides up into view or down out of it over 300 ms, or
 * switches at once. The shown flag leads the visible state: it changes at the call, while an
 * animated hide turns the view GONE only when its listener sees the slide end. The flag is saved
 * with the view state and put back without animation.
 */
package com.mivorio.dev42433.app43691;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides down out of sight and back. It keeps its state across a rotation.
 */
public final class SlidingPanel extends LinearLayout {
	/* package */boolean shown = true;

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows or hides the panel. A hide by animation leaves the panel GONE at its end.
	 */
	/* package */final void show(boolean show, boolean animate) {
		// Repeated calls with the same state neither restart a slide nor cut it short.
		if (show == shown) {
			return;
		}
		shown = show;
		// Ends a slide under way, so a hide that is taken back leaves the panel shown.
		clearAnimation();
		if (show) {
			// Made visible before the slide, so the panel is seen as it comes up from one height
			// below.
			setVisibility(VISIBLE);
			if (animate) {
				startAnimation(slide(1F, 0F));
			}
		} else if (animate) {
			final Animation slide = slide(0F, 1F);
			slide.setAnimationListener(new SlidingPanelAnimationListener(this));
			startAnimation(slide);
		} else {
			setVisibility(GONE);
		}
	}

	private static Animation slide(float fromY, float toY) {
		// The Y fractions are of the panel's own height, so 1 means fully below its place.
		final Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F,
				Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, fromY,
				Animation.RELATIVE_TO_SELF, toY);
		slide.setDuration(300);
		return slide;
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		final SavedState state = new SavedState(super.onSaveInstanceState());
		state.shown = shown;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		final SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		// The flag starts as true, so a saved hide turns the panel GONE here.
		show(saved.shown, false);
	}

	static final class SavedState extends BaseSavedState {
		public static final Parcelable.Creator CREATOR = new SlidingPanelSavedStateCreator();

		boolean shown;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in, byte unused) {
			super(in);
			shown = in.readInt() != 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(shown ? 1 : 0);
		}
	}
}
