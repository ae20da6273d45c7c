/*
 * Checks the zoom gestures on the second photo of the 12154 content screen. Double taps step the
 * scale to 2, then to the maximum and back to 1. A two-finger spread multiplies the scale by the
 * span ratio. A drag through the pager pans a zoomed photo without turning the page, and a fling
 * carries the photo to the view's edge.
 */
package com.mivorio.dev42433.app43691;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomTest {
	private Gallery12154_Content content;
	private PhotoPagerImageView photo;

	@Before
	public void openPhoto() throws Exception {
		content = Robolectric.buildActivity(Gallery12154_Content.class,
				new Intent(RuntimeEnvironment.getApplication(), Gallery12154_Content.class).putExtra(
						"index_position", 1)).setup().get();
		Screens.settle();
		// Takes the photo from page 1's existing fragment once the load has settled.
		photo = (PhotoPagerImageView) content.adapter.getExistingFragment(1).getView()
				.findViewById(R.id.photo);
	}

	private void doubleTap() {
		final long t = Screens.now();
		Screens.tap(photo, t, 150, 150);
		// The second tap comes 150 ms after the first at the same point, close enough to count as
		// a double tap.
		Screens.tap(photo, t + 150, 150, 150);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aDoubleTapZoomsInAndFromTheMaximumBackTo1() {
		doubleTap();
		assertEquals(2F, photo.getScale(), 0.01F);
		doubleTap();
		assertEquals(photo.getMaxZoom(), photo.getScale(), 0.01F);
		doubleTap();
		assertEquals(1F, photo.getScale(), 0.01F);
	}

	@Test
	public void twoFingersSpreadingZoomIn() {
		final long t = Screens.now();
		// Pointer 0 sits at 120 and, from the next event, pointer 1 at 180, a span of 60.
		photo.dispatchTouchEvent(Screens.touch(t, t, MotionEvent.ACTION_DOWN, 120, 150));
		photo.dispatchTouchEvent(Screens.touch(t, t + 10, MotionEvent.ACTION_POINTER_DOWN
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 120, 150, 180));
		photo.dispatchTouchEvent(Screens.touch(t, t + 20, MotionEvent.ACTION_MOVE, 100, 150, 200));
		// The spans grow 60, 100, 140, so the steps are 100 / 60 and 140 / 100, which multiply to
		// 140 / 60 ≈ 2.33.
		photo.dispatchTouchEvent(Screens.touch(t, t + 30, MotionEvent.ACTION_MOVE, 80, 150, 220));
		photo.dispatchTouchEvent(Screens.touch(t, t + 40, MotionEvent.ACTION_POINTER_UP
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 80, 150, 220));
		photo.dispatchTouchEvent(Screens.touch(t, t + 50, MotionEvent.ACTION_UP, 80, 150));

		assertEquals(140F / 60F, photo.getScale(), 0.01F);
		// The pinch must be over once both fingers are up.
		assertTrue(!photo.scaling);
	}

	@Test
	public void aDragThroughThePagerPansAZoomedPhoto() {
		doubleTap();
		final RectF before = photo.getBitmapRect();
		final long t = Screens.now();
		content.pager.dispatchTouchEvent(Screens.touch(t, t, MotionEvent.ACTION_DOWN, 160, 150));
		for (int i = 1; i <= 4; i++) {
			// Four moves of 20 pixels take the finger from 160 to 80, 80 pixels left in all.
			content.pager.dispatchTouchEvent(Screens.touch(t, t + 100 * i, MotionEvent.ACTION_MOVE,
					160 - 20 * i, 150));
		}
		content.pager.dispatchTouchEvent(Screens.touch(t, t + 900, MotionEvent.ACTION_UP, 80, 150));
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, content.pager.getCurrentItem());
		// With the photo zoomed the drag pans it, moving its left edge by more than 40 pixels, and
		// the pager stays on page 1.
		assertTrue(photo.getBitmapRect().left < before.left - 40);
	}

	@Test
	public void aFlingMovesAZoomedPhotoAndItEndsWithinTheView() {
		doubleTap();
		final RectF before = photo.getBitmapRect();
		final long t = Screens.now();
		photo.dispatchTouchEvent(Screens.touch(t, t, MotionEvent.ACTION_DOWN, 200, 150));
		photo.dispatchTouchEvent(Screens.touch(t, t + 5, MotionEvent.ACTION_MOVE, 185, 150));
		photo.dispatchTouchEvent(Screens.touch(t, t + 10, MotionEvent.ACTION_MOVE, 170, 150));
		photo.dispatchTouchEvent(Screens.touch(t, t + 15, MotionEvent.ACTION_UP, 155, 150));
		shadowOf(Looper.getMainLooper()).idle();

		// The drag alone moves it less than 45 pixels; the fling takes it on to the edge.
		final RectF after = photo.getBitmapRect();
		assertTrue(after.left < before.left - 100);
		// The photo's right edge ends on the view's right edge, within 1 pixel.
		assertEquals(photo.getWidth(), after.right, 1F);
	}
}
