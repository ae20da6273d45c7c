package com.mivorio.dev42433.app43691;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * A {@link BroadcastReceiver} that confirms a wallpaper change requested by the gallery.
 */
final class WallpaperReceiver extends BroadcastReceiver {
	/**
	 * The gallery content
	 */
	final Gallery12158_Content content;

	/**
	 * @param content A reference to the gallery activity
	 */
	private WallpaperReceiver(Gallery12158_Content content) {
		this.content = content;
	}

	/**
	 * The byte parameter only selects this constructor; its value is never read.
	 */
	WallpaperReceiver(Gallery12158_Content content, byte unused) {
		this(content);
	}

	@Override
	public final void onReceive(final Context context, final Intent theIntent) {
		// Only confirms when the gallery asked for a wallpaper change. Broadcasts that arrive
		// while no request is pending are ignored.
		if (content.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			
			content.onWallpaperSet();
		}
	}
}
