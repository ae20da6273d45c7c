/*
 * Drives the 12158 content screen: a page's texts and photo, hiding and showing the panel by taps,
 * the panel state after recreation and on a page made again, and the image holder. Each test opens
 * the screen at a given index and reads the current page through the adapter's fragment.
 */
package com.mivorio.dev42433.app43691;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPagerTest {
	private static ActivityController<Gallery12158_Content> open(int index) {
		return Robolectric.buildActivity(Gallery12158_Content.class,
				new Intent(RuntimeEnvironment.getApplication(), Gallery12158_Content.class).putExtra(
						"index_position", index)).setup();
	}

	private static View page(Gallery12158_Content content) {
		// Returns the view of the fragment at the pager's current item, so it follows
		// setCurrentItem.
		return content.adapter.getFragment(content.pager.getCurrentItem()).getView();
	}

	@Test
	public void aPageShowsItsPhotoTitleAndCaption() throws Exception {
		final Gallery12158_Content content = open(0).get();
		content.pager.setCurrentItem(2);
		// Waits so page 2's photo has loaded before its colour is read.
		Screens.settle();

		final View page = page(content);
		assertEquals("Teal", ((TextView) page.findViewById(R.id.title)).getText().toString());
		assertEquals("A plain teal placeholder photo.",
				((TextView) page.findViewById(R.id.caption)).getText().toString());
		assertEquals(Screens.assetColour("Gallery12158/gallery_43691_42433_12158/photo_03.png"),
				Screens.colour(((ImageView) page.findViewById(R.id.photo)).getDrawable()));
	}

	@Test
	public void aTapOnThePhotoHidesThePanelAndTheNextShowsIt() throws Exception {
		final ActivityController<Gallery12158_Content> controller = open(1);
		Screens.settle();
		View photo = page(controller.get()).findViewById(R.id.photo);

		// A tap on the photo goes through its PanelClickListener to the activity, which toggles
		// the panel on every page.
		Screens.tap(photo, Screens.now(), 100, 100);
		// One second covers the 300 ms slide, after which an animated hide leaves the panel GONE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		final SlidingPanel panel = (SlidingPanel) page(controller.get()).findViewById(R.id.panel);
		assertEquals(View.GONE, panel.getVisibility());

		Screens.tap(photo, Screens.now(), 100, 100);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, panel.getVisibility());

		// The third tap hides the panel again, so the recreated screen must come back with its
		// panels hidden.
		Screens.tap(photo, Screens.now(), 100, 100);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		controller.recreate();
		Screens.settle();
		// visible is the activity's panel flag, which must survive the recreation.
		assertFalse(controller.get().visible);
		assertEquals(View.GONE, page(controller.get()).findViewById(R.id.panel).getVisibility());
	}

	@Test
	public void aPageMadeAgainFollowsThePanelOfNow() throws Exception {
		final Gallery12158_Content content = open(0).get();
		content.pager.setCurrentItem(2, false);
		Screens.settle();
		Screens.tap(page(content).findViewById(R.id.photo), Screens.now(), 100, 100);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		// Page 0 is shown again after the hide made on page 2, and its panel must already be GONE.
		content.pager.setCurrentItem(0, false);
		Screens.settle();
		assertEquals(View.GONE, page(content).findViewById(R.id.panel).getVisibility());
	}

	@Test
	public void theHolderShowsAndHidesItsImage() {
		final Gallery12158_Content content = open(0).get();
		final ImageView photo = (ImageView) page(content).findViewById(R.id.photo);
		final ImageViewHolder holder = new ImageViewHolder(content.pager);
		holder.setImageView(photo);

		holder.hideImage();
		// Only "not VISIBLE" is checked, so either INVISIBLE or GONE passes.
		assertTrue(photo.getVisibility() != View.VISIBLE);
		holder.showImage();
		assertEquals(View.VISIBLE, photo.getVisibility());
	}
}
