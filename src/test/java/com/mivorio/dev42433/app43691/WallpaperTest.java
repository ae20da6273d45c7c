/*
 * Checks setting the wallpaper from the content screen's menu and from a thumbnail's long-press
 * menu. The photo's colour reaches the wallpaper at once, and settingWallpaper stays true until
 * the system's changed broadcast, which then shows the success toast. A broadcast with no request
 * pending shows nothing.
 */
package com.mivorio.dev42433.app43691;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
	private static int wallpaperColour() {
		// Pixel (0, 0) of the system wallpaper bitmap, compared with the one-colour asset.
		return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
				.getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0);
	}

	/** Sends the broadcast that the system sends once the wallpaper is set. */
	private static void systemConfirms() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theContentScreenSetsTheShownPhoto() throws Exception {
		final Gallery12154_Content content = Robolectric.buildActivity(Gallery12154_Content.class,
				new Intent().putExtra("index_position", 1)).setup().get();
		Screens.optionsMenu(content).performIdentifierAction(R.id.set_wallpaper, 0);

		// The request stays pending until the broadcast arrives.
		assertTrue(content.settingWallpaper);
		assertEquals(Screens.assetColour("Gallery12154/gallery_43691_42433_12154/photo_02.png"),
				wallpaperColour());
		systemConfirms();
		assertEquals(content.getString(R.string.wallpaper_set_successfully),
				ShadowToast.getTextOfLatestToast());
		// After the broadcast the flag clears, so a later broadcast with no request shows nothing.
		assertFalse(content.settingWallpaper);
	}

	@Test
	public void aLongPressOnAThumbnailSetsItsPhoto() throws Exception {
		final Gallery12158 gallery = Robolectric.buildActivity(Gallery12158.class).setup().get();
		Screens.settle();
		((GridView) gallery.findViewById(R.id.grid)).getChildAt(2).performLongClick();
		// The long press on the third thumbnail, index 2, which holds photo_03.png, opens its
		// menu; idling lets the dialog show.
		shadowOf(Looper.getMainLooper()).idle();
		// The long press opens a dialog that lists menu items, and its first item must be the
		// set-as-wallpaper entry.
		final ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		assertEquals(gallery.getString(R.string.set_as_wallpaper),
				((MenuItem) choices.getItemAtPosition(0)).getTitle());
		// Choosing position 0 sets the wallpaper.
		choices.performItemClick(null, 0, 0);

		assertTrue(gallery.settingWallpaper);
		assertEquals(Screens.assetColour("Gallery12158/gallery_43691_42433_12158/photo_03.png"),
				wallpaperColour());
		systemConfirms();
		assertEquals(gallery.getString(R.string.wallpaper_set_successfully),
				ShadowToast.getTextOfLatestToast());
		assertFalse(gallery.settingWallpaper);
	}

	@Test
	public void aBroadcastWithNoRequestShowsNoToast() {
		// Two screens exist, neither with a pending request, so neither may show a toast on the
		// broadcast.
		Robolectric.buildActivity(Gallery12158_Content.class).setup();
		Robolectric.buildActivity(Gallery12154.class).setup();
		systemConfirms();
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
