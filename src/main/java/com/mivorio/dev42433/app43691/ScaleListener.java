/*
 * Callback for pinch steps, each given as a scale ratio about a focus point.
 */
package com.mivorio.dev42433.app43691;

/**
 * Receives each step of a pinch: the change in scale since the last step, about the focus point.
 */
interface ScaleListener {
	boolean onScale(float scaleFactor, float focusX, float focusY);
}
