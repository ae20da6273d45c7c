package com.mivorio.dev42433.app43691;

import android.graphics.Bitmap;

/**
 * Keyed by asset path. contains and get are checked together because an entry may exist while its
 * bitmap is gone.
 */
public interface BitmapCache {
	Bitmap get(String key);
	
	void put(String key, Bitmap bmp);
	
	boolean contains(String path);
}
