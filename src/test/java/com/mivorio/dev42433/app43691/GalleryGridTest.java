/*
 * Checks both galleries' grids: each shows three thumbnails with the right photos, and a tap on
 * one opens the content screen at that photo's page.
 */
package com.mivorio.dev42433.app43691;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryGridTest {
	private static GridView grid(Class<? extends Activity> screen) throws Exception {
		final Activity gallery = Robolectric.buildActivity(screen).setup().get();
		// Waits for the image loaders, so the thumbnails hold their bitmaps before they are
		// checked.
		Screens.settle();
		return (GridView) gallery.findViewById(R.id.grid);
	}

	@Test
	public void everyThumbnailShowsItsPhoto() throws Exception {
		final GridView grid12154 = grid(Gallery12154.class);
		final GridView grid12158 = grid(Gallery12158.class);
		assertEquals(3, grid12154.getChildCount());
		assertEquals(3, grid12158.getChildCount());
		for (int i = 0; i < 3; i++) {
			// Position i shows photo_0(i+1).png; for example, position 0 shows photo_01.png.
			final String file = "photo_0" + (i + 1) + ".png";
			// The asset's corner colour must match the thumbnail's middle colour, which holds when
			// the photo is one colour throughout.
			assertEquals(Screens.assetColour("Gallery12154/gallery_43691_42433_12154/" + file),
					Screens.colour(((ImageView) grid12154.getChildAt(i).findViewById(R.id.thumbnail))
							.getDrawable()));
			assertEquals(Screens.assetColour("Gallery12158/gallery_43691_42433_12158/" + file),
					Screens.colour(((ImageView) grid12158.getChildAt(i).findViewById(R.id.thumbnail))
							.getDrawable()));
		}
	}

	@Test
	public void aTapOnTheSecondThumbnailOpensItsPhoto() throws Exception {
		final GridView grid = grid(Gallery12158.class);
		grid.performItemClick(grid.getChildAt(1), 1, 1);

		final Intent opened = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
		assertEquals(Gallery12158_Content.class.getName(), opened.getComponent().getClassName());
		// The clicked position travels as the index_position extra, and the content screen opens
		// its pager at that position.
		assertEquals(1, opened.getIntExtra("index_position", -1));
		final Gallery12158_Content content = Robolectric.buildActivity(Gallery12158_Content.class,
				opened).setup().get();
		assertEquals(1, content.pager.getCurrentItem());
	}
}
