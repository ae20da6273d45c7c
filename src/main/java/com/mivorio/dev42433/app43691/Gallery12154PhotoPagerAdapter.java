/*
 * Builds one PhotoViewerFragment for each entry in the gallery's photo files array. The title and
 * caption come from the parallel arrays, and the panel flags come from the content activity.
 * instantiateItem records each page's fragment in a map of weak references, destroyItem clears
 * that reference and getExistingFragment reads it. This lets the activity reach live pages, for
 * example to show or hide their panel, without keeping them alive.
 */
package com.mivorio.dev42433.app43691;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Pager over the photo file array. Fragments are tracked by position through weak references.
 */
public final class Gallery12154PhotoPagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * The activity supplies both the resources and the panel flags that are read each time a
	 * fragment is built.
	 */
	public Gallery12154PhotoPagerAdapter(Gallery12154_Content content, FragmentManager fm) {
		super(fm);
		this.content = content;
	}
	
	/** Mapping of view indices to Fragment instances. */
	private Map fragments = new HashMap();

	/**
	 * Returns null if the position was never instantiated, or if its fragment was cleared or
	 * collected.
	 */
	public final Fragment getExistingFragment(int index) {
		WeakReference ref = (WeakReference) fragments.get(index);
		if (ref != null) return (Fragment) ref.get();
		return null;
	}
	
	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		
		// The reference is cleared but the key stays. A later instantiateItem replaces it.
		WeakReference ref = (WeakReference) fragments.get(position);
		if (ref != null) {
			ref.clear();
		}
	}

	@Override
	public final int getCount() {
		// The array is read again on each call, so the count always matches the resources.
		Resources resources = content.getResources();
		final String[] contentFiles = resources.getStringArray(R.array.Gallery12154_photo_files);
		return contentFiles.length;
	}

	@Override
	public final Fragment getItem(int index) {
		PhotoViewerFragment fragment = null;
		
		Resources resources = content.getResources();
		if (resources != null) {
			final String[] contentFiles = resources.getStringArray(R.array.Gallery12154_photo_files);
			final String[] contentTitles = resources.getStringArray(R.array.Gallery12154_photo_titles);
			final String[] contentCaptions = resources.getStringArray(R.array.Gallery12154_photo_captions);

			// The three arrays are parallel. index must be valid in each, or the lookup throws.
			if (contentFiles != null && contentTitles != null && contentCaptions != null) {
				final String filename = contentFiles[index];
				final String title = contentTitles[index];
				final String caption = contentCaptions[index];
				// Uses the same asset path form as the thumbnail adapter, so both refer to the
				// same files.
				final String imagePositionTag = "Gallery12154/gallery_43691_42433_12154/" + filename;
				// Both flags are read at build time, so a new page starts with the current panel
				// state. Pages that already exist get later changes through togglePanel and
				// getExistingFragment.
				fragment = PhotoViewerFragment.newInstance(imagePositionTag, title, caption, content
						.visible, content.wasVisible);
			}
		}
		
		// Stays null when the resources or any of the three arrays are missing.
		return fragment;
	}
	
	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		// super may return a restored fragment rather than calling getItem. The cast requires a
		// PhotoViewerFragment.
		Object result = super.instantiateItem(container, position);
		
		if (result != null) {
			// The cast fails for any other fragment type, which the same super call might return
			// for a restored page.
			PhotoViewerFragment fragment = (PhotoViewerFragment) result;
			
			WeakReference ref = (WeakReference) fragments.get(position);
			// Any older reference at this position is cleared before the new one is stored.
			if (ref != null) {
				ref.clear();
			}
			ref = new WeakReference(fragment);
			// put autoboxes the position, so the int lookups in getExistingFragment and
			// destroyItem find the same key.
			fragments.put(position, ref);
		}
		
		return result;
	}
	
	/* package */final Gallery12154_Content content;
}
