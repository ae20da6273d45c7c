/*
 * Callback that tells whether an action should be shown.
 */
package com.mivorio.dev42433.app43691;

/**
 * Decides whether an action shows.
 */
interface VisibilityCheck {
	boolean isVisible();
}
