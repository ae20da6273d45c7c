/*
 * Grid screen for one gallery. The grid's adapter and tap listener get this activity, and a long
 * press offers a context menu that sets the chosen asset photo as the wallpaper. A receiver
 * registered in onCreate and unregistered in onDestroy listens for the wallpaper-changed broadcast
 * and calls complete_wallpaper_set. That call ends the settingWallpaper flag raised when the
 * request was made.
 */
package com.mivorio.dev42433.app43691;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The gallery's grid of thumbnails. A tap opens the photo; a long press offers to set it as the
 * wallpaper.
 */
public final class Gallery12158 extends Activity {
	/** The side of a thumbnail, in pixels */
	/* package */int thumbnailSize;

	/** True from a wallpaper request until the system confirms it */
	/* package */boolean settingWallpaper;

	private final Gallery12158WallpaperReceiver wallpaperReceiver = new Gallery12158WallpaperReceiver(
			this, (byte) 0);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SettingsHolder.DEFAULT.start(this);
		setContentView(R.layout.grid);
		thumbnailSize = getResources().getDimensionPixelSize(R.dimen.thumbnail_size);

		final GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new Gallery12158ThumbnailAdapter(this, this));
		grid.setOnItemClickListener(new Gallery12158ItemClickListener(this));
		// After this, a long press on a cell opens the menu built in onCreateContextMenu.
		registerForContextMenu(grid);
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		menu.add(R.string.set_as_wallpaper);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The pressed cell's adapter position indexes the photo files array; for example, position
		// 2 picks the array's third file name.
		final int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
		final String file = getResources().getStringArray(R.array.Gallery12158_photo_files)[position];
		// Raised before the stream opens. An IOException from the open or the set lowers it again,
		// so a failed request never leaves it true.
		settingWallpaper = true;
		try {
			// The same folder prefix the pager adapter puts before each file name, so grid and
			// pager refer to the same assets.
			final InputStream photo = getAssets().open("Gallery12158/gallery_43691_42433_12158/" + file);
			setWallpaper(photo);
			photo.close();
		} catch (IOException e) {
			settingWallpaper = false;
		}
		// The menu item counts as handled whether or not the wallpaper was set.
		return true;
	}

	/**
	 * Called when the system has confirmed the wallpaper.
	 */
	/* package */final void complete_wallpaper_set() {
		settingWallpaper = false;
	}
}
