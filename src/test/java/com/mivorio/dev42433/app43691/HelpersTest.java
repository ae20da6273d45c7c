/*
 * Checks the rotation bookkeeping of RotatedBitmap and the default store.
 */
package com.mivorio.dev42433.app43691;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	@Test
	public void aQuarterTurnSwapsTheRotatedBoundsAndTurnsWrapAt360() {
		final RotatedBitmap rb = new RotatedBitmap(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), 450);
		// 450 degrees wraps to 450 - 360 = 90, a quarter turn, so the 400 by 300 bitmap reports
		// 300 by 400.
		assertEquals(90, rb.getRotation());
		assertEquals(300, rb.rotatedWidth);
		assertEquals(400, rb.rotatedHeight);
	}

	@Test
	public void theDefaultStoreIsGooglePlay() {
		assertEquals(AppStore.GOOGLE_PLAY, AppStore.getDefault());
	}
}
