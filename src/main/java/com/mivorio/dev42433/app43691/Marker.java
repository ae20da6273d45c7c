/*
 * Memberless final class, constructible only within the package through the byte constructor.
 */
package com.mivorio.dev42433.app43691;

public final class Marker {
	private Marker() {

	}

	Marker(byte b) {
		this();
	}

}
