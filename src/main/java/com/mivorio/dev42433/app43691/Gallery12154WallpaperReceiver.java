/*
 * Confirms a wallpaper change when a broadcast arrives. Only while the gallery's settingWallpaper
 * flag is set does it show the success toast and call complete_wallpaper_set; otherwise nothing
 * happens.
 */
package com.mivorio.dev42433.app43691;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery12154WallpaperReceiver extends BroadcastReceiver {
	private Gallery12154WallpaperReceiver(Gallery12154 ga) {
		gallery = ga;
	}

	/* package */Gallery12154WallpaperReceiver(Gallery12154 ga, byte b) {
		this(ga);
	}

	/* package */final Gallery12154 gallery;

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (gallery.settingWallpaper) {
			Toast
					.makeText(context, R.string.wallpaper_set_successfully,
							Toast.LENGTH_LONG).show();
			gallery.complete_wallpaper_set();
		}
	}
}
