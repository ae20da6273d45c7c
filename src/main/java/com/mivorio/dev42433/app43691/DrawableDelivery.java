/*
 * Carries a freshly decoded drawable from the worker thread to the handler's thread, where run
 * passes it to the request's callback if there is one.
 */
package com.mivorio.dev42433.app43691;

import android.graphics.drawable.BitmapDrawable;

final class DrawableDelivery implements Runnable {
	/* package */DrawableDelivery(LoadWorker loadWorker, LoadRequest request,
			BitmapDrawable drawable) {
		worker = loadWorker;
		this.request = request;
		this.drawable = drawable;
	}

	/* package */final LoadWorker worker;
	/* package */final LoadRequest request;
	/* package */final BitmapDrawable drawable;

	@Override
	public final void run() {
		if (request.callback != null) {
			request.callback.onDrawableLoaded(drawable);
		}
	}

}
