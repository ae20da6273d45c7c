/*
 * Holds one shared Marker instance, created when the class initializes.
 */
package com.mivorio.dev42433.app43691;

final class MarkerHolder {
	public static final Marker token = new Marker((byte) 0);
}
