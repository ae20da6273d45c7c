/*
 * Implemented by the content screen, this reports whether the page panels show and flips that
 * state.
 */
package com.mivorio.dev42433.app43691;

/**
 * The content screen that keeps the photo pages' title and caption panel shown or hidden.
 */
interface PanelHost {
	boolean isPanelVisible();

	void togglePanel();
}
