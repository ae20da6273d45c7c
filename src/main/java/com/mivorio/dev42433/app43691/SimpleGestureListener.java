/*
 * Accepts every gesture step, so the detector re-bases on each move event.
 */
package com.mivorio.dev42433.app43691;

public class SimpleGestureListener implements GestureListener {

	@Override
	public boolean onGesture(TwoFingerGestureDetector d) {
		return true;
	}

}
