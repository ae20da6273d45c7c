/*
 * Maps each path to a SoftReference, so the collector may reclaim a bitmap under memory pressure
 * while its key stays. As a result, contains can be true while get returns null.
 */
package com.mivorio.dev42433.app43691;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache implements BitmapCache {
	private final HashMap cache = new HashMap();

	@Override
	public final Bitmap get(String key) {
		return (Bitmap) ((SoftReference)cache.get(key)).get();
	}

	@Override
	public final void put(String key, Bitmap bmp) {
		cache.put(key, new SoftReference(bmp));
	}

	@Override
	public final boolean contains(String path) {
		return cache.containsKey(path);
	}
	
}
