/*
 * Serves asset bitmaps from a cache and loads misses on one background thread. On a hit, load
 * returns a drawable at once. On a miss, it queues a LoadRequest in pendingRequests and makes sure
 * workerThread is running, and that thread's LoadWorker posts results to the callback through
 * mainHandler.
 */
package com.mivorio.dev42433.app43691;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AsyncImageLoader {

	/* package */ final BitmapCache cache;

	/* package */static final String TAG = AsyncImageLoader.class.getName();
	/* package */final Handler mainHandler = new Handler();
	private final LoadWorker loader = new LoadWorker(this, (byte) 0);

	private AsyncImageLoader(BitmapCache cache, Context ctx) {
		this.cache = cache;
		this.pendingRequests = new ArrayList();
		contextRef = new WeakReference(ctx);
	}

	public static AsyncImageLoader create(Context ctx) {
		return new AsyncImageLoader(new SoftBitmapCache(), ctx);
	}

	/**
	 * The reference is weak so the loader does not keep the context alive; once the context is
	 * collected, the worker skips loads.
	 */
	WeakReference contextRef = null;

	public final BitmapDrawable load(String assetPath, LoadCallback callback) {
		if (cache.contains(assetPath)) {
			Bitmap bmp = cache.get(assetPath);
			if (bmp != null) {
				return new BitmapDrawable(bmp);
			}
		}

		LoadRequest request = new LoadRequest(this, (byte) 0);
		request.path = assetPath;
		request.callback = callback;
		pendingRequests.add(request);

		// A Thread can start only once, so a terminated worker is replaced by a new Thread over
		// the same LoadWorker.
		if (workerThread.getState() == Thread.State.NEW) {
			workerThread.start();
		} else if (workerThread.getState() == Thread.State.TERMINATED) {
			workerThread = new Thread(loader);
			workerThread.start();
		}

		return null;
	}

	private Thread workerThread = new Thread(loader);
	/* package */final ArrayList pendingRequests;
}
