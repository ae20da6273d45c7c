/*
 * Builds one pager page from its argument bundle. newInstance packs the asset path, the texts and
 * the panel flags. onCreateView inflates the page, sets the panel without animation, sends taps to
 * the activity's PanelHost and starts the photo load through the pager's loader. onStart then
 * brings the panel into line with the host's current state, and showPanel lets the host hide or
 * show it later. The page must sit in a PhotoViewPager, inside an activity that implements
 * PanelHost, or the casts fail.
 */
package com.mivorio.dev42433.app43691;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the photo pager: the photo, with its title and caption on a sliding panel.
 */
public final class PhotoViewerFragment extends Fragment {
	private static final String PATH = "path";
	private static final String TITLE = "title";
	private static final String CAPTION = "caption";
	private static final String VISIBLE = "visible";
	private static final String ANIMATE = "animate";

	/**
	 * @param assetPath The photo's asset
	 * @param visible Whether the panel shows
	 * @param animate Whether the panel slides when it is hidden or shown
	 */
	static PhotoViewerFragment newInstance(String assetPath, String title, String caption,
			boolean visible, boolean animate) {
		// Keeping the values in the arguments lets a page that the fragment manager re-creates
		// build itself again.
		final Bundle args = new Bundle();
		args.putString(PATH, assetPath);
		args.putString(TITLE, title);
		args.putString(CAPTION, caption);
		args.putBoolean(VISIBLE, visible);
		args.putBoolean(ANIMATE, animate);
		final PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/* package */SlidingPanel panel;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		final Bundle args = getArguments();
		final View view = inflater.inflate(R.layout.photo_page, container, false);
		((TextView) view.findViewById(R.id.title)).setText(args.getString(TITLE));
		((TextView) view.findViewById(R.id.caption)).setText(args.getString(CAPTION));
		panel = (SlidingPanel) view.findViewById(R.id.panel);
		panel.show(args.getBoolean(VISIBLE), false);

		final PhotoPagerImageView image = (PhotoPagerImageView) view.findViewById(R.id.photo);
		image.setOnClickListener(new PanelClickListener((PanelHost) getActivity()));
		final String path = args.getString(PATH);
		image.setTag(path);
		// The pages are made in the pager, which holds their loader.
		final PhotoPagerImageCallback callback = new PhotoPagerImageCallback(image, path);
		// A non-null result is a drawable that was already cached, and it is applied at once
		// through the same callback.
		final BitmapDrawable cached = ((PhotoViewPager) container).imageLoader.load(path, callback);
		if (cached != null) {
			callback.onDrawableLoaded(cached);
		}
		return view;
	}

	@Override
	public final void onStart() {
		super.onStart();
		// A page made again from its saved state follows the panel's state of now.
		panel.show(((PanelHost) getActivity()).isPanelVisible(), false);
	}

	/**
	 * Hides or shows the panel.
	 */
	final void showPanel(boolean shown) {
		// panel stays null until onCreateView has run, so a call on a page that has no view yet
		// does nothing.
		if (panel != null) {
			panel.show(shown, getArguments().getBoolean(ANIMATE));
		}
	}
}
