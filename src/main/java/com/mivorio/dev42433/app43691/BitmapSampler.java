package com.mivorio.dev42433.app43691;

import android.graphics.BitmapFactory;

/**
 * Functions for sampling bitmaps
 */
public final class BitmapSampler {
	/**
	 * @param options The current options for extracting the bitmap
	 * @param mx The maximum allowable width
	 * @param my The maximum allowable height
	 * @return An appropriate sample size
	 */
	static int computeSampleSize(final BitmapFactory.Options options, int mx, int my) {
		int sample = 1;

		final int h = options.outHeight;
		final int w = options.outWidth;


        // Falls back to 1024 while the static limits are still zero or negative.
        final int maxW = (maxTextureWidth > 0) ? maxTextureWidth : 1024;
        final int maxH = (maxTextureHeight > 0) ? maxTextureHeight : 1024;

        /* Never request more than the maximum texture size */
		if (mx > maxW) mx = maxW;
		if (my > maxH) my = maxH;

		while (h / sample > my || w / sample > mx) sample *= 2;
		return sample;
	}
	
	/**
	 * Zero until assigned; zero means the 1024 fallback applies.
	 */
	static int maxTextureWidth;
	
	static int maxTextureHeight;
}
