/*
 * Pages through the gallery's photos with a PhotoViewPager and its adapter, which reads visible
 * and wasVisible when it builds a page. PageMenuListener invalidates the menu on each page change,
 * so onPrepareOptionsMenu rebuilds the share intent for the current item. It also records whether
 * sharing is possible, which canShare reports to the share provider. togglePanel flips the panel
 * flag and pushes it to every live page. The flag survives recreation through the saved state, and
 * the wallpaper receiver lives from onCreate to onDestroy.
 */
package com.mivorio.dev42433.app43691;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * The gallery's photos, a page each, opened at the "index_position" extra. The menu shares the
 * shown photo or sets it as the wallpaper.
 */
public final class Gallery12154_Content extends SherlockFragmentActivity implements ShareCallback,
		PanelHost {
	/**
	 * The asset folder; shownPhoto appends the current file name to it.
	 */
	private static final String PHOTOS = "Gallery12154/gallery_43691_42433_12154/";

	/** Whether the title and caption panel shows */
	/* package */boolean visible = true;

	/** Whether the panel slides when it is hidden or shown */
	/* package */boolean wasVisible = true;

	/** True from a wallpaper request until the system confirms it */
	/* package */boolean settingWallpaper;

	/* package */PhotoViewPager pager;

	/* package */Gallery12154PhotoPagerAdapter adapter;

	private ShareActionProvider shareProvider;

	private boolean shareable;

	private final ContentWallpaperReceiver wallpaperReceiver = new ContentWallpaperReceiver(this,
			(byte) 0);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		pager = (PhotoViewPager) findViewById(R.id.pager);
		adapter = new Gallery12154PhotoPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(adapter);
		// Makes the share intent follow the page the user moved to.
		pager.setOnPageChangeListener(new PageMenuListener(this));
		if (savedInstanceState == null) {
			// Only a fresh start reads the extra, and a missing extra opens at page 0. After
			// recreation only the panel flag is restored here.
			pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
		} else {
			visible = savedInstanceState.getBoolean("visible", true);
		}
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("visible", visible);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.content, menu);
		shareProvider = new ShareActionProvider(this);
		// Lets the provider ask canShare. Its visibilityCheck then decides in onPrepareOptionsMenu
		// whether the share item shows.
		shareProvider.shareCallback = this;
		menu.findItem(R.id.share).setActionProvider(shareProvider);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		final int index = pager.getCurrentItem();
		// Titles are indexed by the pager position, so the titles array needs at least as many
		// entries as the files array.
		final String title = getResources().getStringArray(R.array.Gallery12154_photo_titles)[index];
		final Intent share = PhotoShareProvider.shareIntent(this, shownPhoto(), title);
		// A null intent from PhotoShareProvider marks the photo as not shareable and leaves the
		// provider's earlier intent in place.
		shareable = share != null;
		if (shareable) {
			shareProvider.setShareIntent(share);
		}
		menu.findItem(R.id.share).setVisible(shareProvider.visibilityCheck.isVisible());
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != R.id.set_wallpaper) {
			return super.onOptionsItemSelected(item);
		}
		// Raised before the stream opens and lowered on an IOException, so only a request that got
		// through waits for the receiver's confirmation.
		settingWallpaper = true;
		try {
			final InputStream photo = getAssets().open(shownPhoto());
			setWallpaper(photo);
			photo.close();
		} catch (IOException e) {
			settingWallpaper = false;
		}
		return true;
	}

	private String shownPhoto() {
		return PHOTOS
				+ getResources().getStringArray(R.array.Gallery12154_photo_files)[pager.getCurrentItem()];
	}

	@Override
	public final boolean canShare() {
		return shareable;
	}

	@Override
	public final boolean isPanelVisible() {
		return visible;
	}

	@Override
	public final void togglePanel() {
		visible = !visible;
		// Positions that were never built, or were destroyed, give null and are skipped; they read
		// visible when they are built later.
		for (int i = 0; i < adapter.getCount(); i++) {
			final PhotoViewerFragment fragment = (PhotoViewerFragment) adapter.getExistingFragment(i);
			if (fragment != null) {
				fragment.showPanel(visible);
			}
		}
	}

	/**
	 * Called when the system has confirmed the wallpaper.
	 */
	/* package */final void complete_wallpaper_set() {
		settingWallpaper = false;
	}
}
