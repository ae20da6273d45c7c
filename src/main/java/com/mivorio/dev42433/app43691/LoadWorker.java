/*
 * Runs on the loader's background thread and drains pendingRequests from the front. A path that is
 * uncached, or whose soft bitmap was cleared, is read from the live context's assets, decoded at a
 * reduced sample size, cached and posted as a DrawableDelivery. A path still cached is posted as a
 * CacheDelivery. If the context is collected or an IOException occurs, the request is dropped
 * without a callback.
 */
package com.mivorio.dev42433.app43691;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoadWorker implements Runnable {
	@Override
	public final void run() {
		synchronized (this) {
			while (owner.pendingRequests.size() > 0) {
				LoadRequest request = (LoadRequest) owner.pendingRequests.remove(0);

				if (!owner.cache.contains(request.path)
						|| owner.cache.get(request.path) == null) {
					Context ctx = null;
					if (owner.contextRef != null) {
						ctx = (Context) owner.contextRef.get();
					}
					if (ctx != null) {
						try {
							Resources r = ctx.getResources();
							AssetManager am = r.getAssets();

							InputStream bmpStream = am.open(request.path);
							final BitmapFactory.Options options = new BitmapFactory.Options();
							// The first pass fills only the image bounds into options and
							// allocates no pixels.
							options.inJustDecodeBounds = true;
							BitmapFactory.decodeStream(bmpStream, null, options);
							// The bounds pass has read the stream; the pixel pass starts over.
							bmpStream.reset();

							// The inSampleSize comes from BitmapSampler, given the bounds measured
							// above and a 1024 target for both width and height.
							final int REQUIRED_SIZE = 1024;
							int scale = BitmapSampler.computeSampleSize(options,
									REQUIRED_SIZE, REQUIRED_SIZE);

							options.inSampleSize = scale;

							options.inJustDecodeBounds = false;
							Bitmap bmp = BitmapFactory.decodeStream(bmpStream,
									null, options);
							bmpStream.close();

							// A stream that cannot be decoded yields null, and that request is
							// dropped without caching or a callback.
							if (bmp != null) {
								owner.cache.put(request.path, bmp);
								BitmapDrawable drawable = new BitmapDrawable(r,
										bmp);

								owner.mainHandler.post(new DrawableDelivery(this,
										request, drawable));
							}

						} catch (IOException e) {

						}
					}
				} else {
					// The cached bitmap is fetched again on the handler's thread, inside
					// CacheDelivery, rather than here.
					owner.mainHandler.post(new CacheDelivery(this, request));
				}
			}
		}
	}

	final AsyncImageLoader owner;

	private LoadWorker(AsyncImageLoader owner) {
		this.owner = owner;
	}

	/* package */LoadWorker(AsyncImageLoader loader, byte b) {
		this(loader);
	}
}
