/*
 * Feeds a grid with one thumbnail cell per name in the Gallery12154 photo index array. A recycled
 * view is reused when one is given; otherwise index_grid_entry is inflated and its image is sized
 * to the gallery's square thumbnailSize. Images come from an AsyncImageLoader keyed by asset path.
 * A cached bitmap is shown at once; otherwise an ImageViewBitmapCallback receives the drawable
 * later.
 */
package com.mivorio.dev42433.app43691;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class Gallery12154ThumbnailAdapter extends BaseAdapter {
	public Gallery12154ThumbnailAdapter(Gallery12154 ga, Context c) {
		gallery = ga;
		resources = gallery.getResources();
		indexFiles = resources.getStringArray(photoIndexRes);
		context = c;
		inflater = LayoutInflater.from(c);

		imageLoader = AsyncImageLoader.create(c);
	}

	private AsyncImageLoader imageLoader = null;
	int photoIndexRes = R.array.Gallery12154_photo_index_files;
	Resources resources;
	String[] indexFiles;

	/* package */final Gallery12154 gallery;
	private Context context;
	private final LayoutInflater inflater;

	@Override
	public final int getCount() {
		return indexFiles.length;
	}

	@Override
	public final Object getItem(int position) {
		// Items are identified only by position; no item object is exposed.
		return null;
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View result = null;

		if (position < 0) {
			return result;
		}

		result = convertView;
		// Only a newly inflated view gets a holder and layout params; a recycled convertView keeps
		// the ones from its first inflation.
		if (result == null) {
			if (inflater != null) {
				result = inflater.inflate(R.layout.index_grid_entry, parent,
						false);

				if (result != null) {
					Gallery12154ThumbnailHolder holder = new Gallery12154ThumbnailHolder();
					holder.image = (ImageView) result
							.findViewById(R.id.thumbnail);
					LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
							gallery.thumbnailSize, gallery.thumbnailSize);
					holder.image.setLayoutParams(p);

					result.setTag(holder);
				}
			}
		}

		if (result != null) {
			Gallery12154ThumbnailHolder holder = (Gallery12154ThumbnailHolder) result
					.getTag();

			if (holder != null && holder.image != null) {
				// For example, an index entry a.jpg becomes
				// Gallery12154/gallery_43691_42433_12154/a.jpg, which is used both as the cache
				// key and as the asset path the worker opens.
				final String imagePositionTag = "Gallery12154/gallery_43691_42433_12154/"
						+ indexFiles[position];
				ImageViewBitmapCallback callback = new ImageViewBitmapCallback(
						holder.image, imagePositionTag);
				// The tag holds the path this view is waiting for. It is cleared below when the
				// cache answers at once.
				holder.image.setTag(imagePositionTag);
				BitmapDrawable cachedDrawable = imageLoader.load(
						imagePositionTag, callback);
				if (cachedDrawable != null) {
					holder.image.setImageDrawable(cachedDrawable);
					holder.image.setTag(null);
				}
			}
		}

		return result;
	}
}
