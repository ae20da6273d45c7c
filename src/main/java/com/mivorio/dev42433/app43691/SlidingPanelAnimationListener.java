package com.mivorio.dev42433.app43691;

import android.view.View;
import android.view.animation.Animation;

/**
 * An animation listener that hides the panel when the animation ends
 */
final class SlidingPanelAnimationListener implements Animation.AnimationListener {
	
	final SlidingPanel panel;
	
	/**
	 * @param panel the panel to animate
	 */
	SlidingPanelAnimationListener(SlidingPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		// The panel becomes GONE only after the animation ends, so it stays visible while it
		// slides. Start and repeat need no action.
		panel.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
