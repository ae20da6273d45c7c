/*
 * Confirms a wallpaper change when a broadcast arrives. Only while the content screen's
 * settingWallpaper flag is set does it show the success toast and call complete_wallpaper_set;
 * otherwise nothing happens.
 */
package com.mivorio.dev42433.app43691;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class ContentWallpaperReceiver extends BroadcastReceiver {
	private ContentWallpaperReceiver(Gallery12154_Content gc) {
		content = gc;
	}

	/* package */ContentWallpaperReceiver(Gallery12154_Content gc, byte b) {
		this(gc);
	}

	/* package */final Gallery12154_Content content;

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (content.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			content.complete_wallpaper_set();
		}
	}
}
