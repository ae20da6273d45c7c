/*
 * Posted to the handler when the worker finds a path already cached. It re-reads the bitmap and
 * passes it to the callback, and delivers nothing if the soft reference has since been cleared.
 */
package com.mivorio.dev42433.app43691;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CacheDelivery implements Runnable {
	/* package */final LoadWorker worker;
	/* package */final LoadRequest request;

	/* package */CacheDelivery(LoadWorker loadWorker, LoadRequest request) {
		worker = loadWorker;
		this.request = request;
	}

	@Override
	public final void run() {
		if (request.callback != null) {
			Bitmap bmp = worker.owner.cache.get(request.path);
			if (bmp != null) {
				request.callback.onDrawableLoaded(new BitmapDrawable(bmp));
			}
		}
	}
}
