/*
 * Checks the share path end to end. Two installed apps take image sends, and the content screen's
 * share sub-menu lists both. Choosing the second starts a send to it, and the stream of that send
 * holds the shown photo's bytes.
 */
package com.mivorio.dev42433.app43691;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/** Registers an app that takes shared images, as the system would list it. */
	private static ComponentName install(String name) throws Exception {
		// Each name gives its own package and Share activity.
		final ComponentName app = new ComponentName("org.example." + name, "org.example." + name + ".Share");
		final ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.addActivityIfNotPresent(app);
		final IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		// Matches the image/png type that the share intent uses.
		filter.addDataType("image/*");
		pm.addIntentFilterForActivity(app, filter);
		return app;
	}

	private static byte[] read(InputStream in) throws Exception {
		try (InputStream stream = in) {
			return stream.readAllBytes();
		}
	}

	@Test
	public void choosingTheSecondAppSharesTheShownPhotoWithIt() throws Exception {
		install("mail");
		final ComponentName second = install("messages");
		final Gallery12158_Content content = Robolectric.buildActivity(Gallery12158_Content.class,
				new Intent().putExtra("index_position", 1)).setup().get();

		final Menu menu = Screens.optionsMenu(content);
		// Acting on the share item makes the provider fill its sub-menu.
		menu.performIdentifierAction(R.id.share, 0);
		final Menu targets = menu.findItem(R.id.share).getSubMenu();
		assertEquals(2, targets.size());
		// Sub-menu ids are the chooser model's indexes, so id 1 is the second target.
		targets.performIdentifierAction(1, 0);

		final Intent shared = shadowOf(content).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, shared.getAction());
		assertEquals(second, shared.getComponent());
		final Uri photo = shared.getParcelableExtra(Intent.EXTRA_STREAM);
		// Index 1 is photo_02.png. Reading through the content resolver goes through the
		// provider's openFile on the cached copy.
		assertArrayEquals(read(content.getAssets().open("Gallery12158/gallery_43691_42433_12158/photo_02.png")),
				read(content.getContentResolver().openInputStream(photo)));
	}
}
