/*
 * Builds one PhotoViewerFragment for each photo file and pairs it with the title and caption at
 * the same position. The fragment also gets the content activity's visible and displayOption
 * flags, read at build time. instantiateItem fills the map of weak references, destroyItem clears
 * it and getFragment reads it. Gallery12158_Content's togglePanel walks getFragment over every
 * position to reach the live pages.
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
 * Pager adapter over the gallery's photo arrays. It keeps weak references to live fragments by
 * position, so callers can reach a page's fragment without keeping it alive.
 */
public final class Gallery12158PhotoPagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * Read for resources on every call, and for the panel flags whenever a page is built.
	 */
	final Gallery12158_Content content;

    /** References to fragments currently in the pager, keyed by position */
    private Map fragmentRefs = new HashMap();

	/**
	 * @param content the gallery content
     * @param manager the fragment manager
	 */
	public Gallery12158PhotoPagerAdapter(Gallery12158_Content content, final FragmentManager manager) {
		super(manager);
		this.content = content;
	}

	/**
	 * Returns null when the position was never instantiated, has been destroyed, or its fragment
	 * has been collected.
	 */
	public final Fragment getFragment(int position) {
		Fragment fragment = null;
		// The int position autoboxes to an Integer equal to the key that instantiateItem stored.
		final WeakReference weakRef = (WeakReference) fragmentRefs.get(position);
		if (weakRef != null) fragment = (Fragment) weakRef.get();

		return fragment;
	}


    /**
     * Clears the cached reference to the fragment being destroyed
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

        // The map entry is kept but cleared, so getFragment returns null for this position until
        // instantiateItem stores a new reference.
        final WeakReference weakRef = (WeakReference) fragmentRefs.get(position);
        if ( weakRef != null ) weakRef.clear();
    }

    @Override
	public final int getCount() {
		// The page count comes from the photo files array. The titles and captions arrays are
		// indexed by the same position, so each needs at least as many entries.
		return content.getResources().getStringArray(R.array.Gallery12158_photo_files).length;
	}


	@Override
	public final Fragment getItem(int position) {
		// Stays null when resources or any of the three arrays are unavailable.
		PhotoViewerFragment fr = null;

        Resources res = content.getResources();
        if ( res != null ) {

            String[] photoFiles = res.getStringArray(R.array.Gallery12158_photo_files);
            String[] phototitles = res.getStringArray(R.array.Gallery12158_photo_titles);
            String[] photoCaptions = res.getStringArray(R.array.Gallery12158_photo_captions);

            if ( photoFiles != null && phototitles != null && photoCaptions != null ) {
                // For example, a file entry "a.jpg" becomes that name under this gallery's asset
                // folder, the same prefix Gallery12158_Content uses for sharing and wallpaper.
                fr = PhotoViewerFragment.newInstance("Gallery12158/gallery_43691_42433_12158/" + photoFiles[position],
                        phototitles[position], photoCaptions[position], content.visible, content.displayOption);
            }
        }


		return fr;
	}


    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The base class may hand back an existing fragment instead of calling getItem, so the map
        // is refreshed on every call.
        Object fragObj = super.instantiateItem(container, position);
        if (fragObj != null) {
            // update the position/object hash map with a reference to the fragment
            final PhotoViewerFragment viewerFrag = (PhotoViewerFragment) fragObj;

            // Clear any older reference for this position before replacing it.
            WeakReference weakRef = (WeakReference) fragmentRefs.get(position);
            if ( weakRef != null ) weakRef.clear();

            // Weak, so this map alone never keeps a page's fragment alive.
            fragmentRefs.put(position, new WeakReference(viewerFrag));
        }

        return fragObj;
    }

}
