package com.mivorio.dev42433.app43691;

/**
 * Holds an indicator as to the current swipe direction
 */
enum SwipeDirection {
	/** Neither left nor right */
	NONE,

	/** Swiping left */
	LEFT,

	/** Swiping right */
	RIGHT
}
