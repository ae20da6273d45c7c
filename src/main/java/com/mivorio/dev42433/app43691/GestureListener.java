/*
 * Called on each two-finger move; returning true advances the detector's baseline event.
 */
package com.mivorio.dev42433.app43691;

public interface GestureListener {

	boolean onGesture(TwoFingerGestureDetector d);
}
