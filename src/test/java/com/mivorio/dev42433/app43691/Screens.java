/*
 * Shared test helpers. settle idles the main looper while image-loader threads run. assetColour
 * and colour read single pixels for photo checks. touch and tap build touch events, and
 * optionsMenu reaches the action bar's menu.
 */
package com.mivorio.dev42433.app43691;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** What the tests share: the host's waiting, a photo's colour and touch events. */
final class Screens {
	/** Runs the main looper until the image loaders have finished. */
	static void settle() throws InterruptedException {
		// Runs at least 10 rounds of 30 ms, about 300 ms, then keeps going while any thread is in
		// a LoadWorker. It idles the looper each round so that posted results run.
		for (int i = 0; i < 10 || loading(); i++) {
			Thread.sleep(30);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A last idle runs whatever the final worker posted after the last check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Whether a thread is still in a LoadWorker. */
	private static boolean loading() {
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement frame : stack) {
				// Only a frame whose class is exactly LoadWorker counts.
				if (frame.getClassName().equals(LoadWorker.class.getName())) {
					return true;
				}
			}
		}
		return false;
	}

	/** The colour of an asset photo. */
	static int assetColour(String path) throws IOException {
		// Pixel (0, 0) stands for the whole photo.
		return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(path))
				.getPixel(0, 0);
	}

	/** The colour at the middle of a drawable's bitmap. */
	static int colour(Drawable drawable) {
		final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		// Reads the middle pixel, for example (50, 50) in a 100 by 100 bitmap; the drawable must
		// be a BitmapDrawable or the cast fails.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/** A touch event at (x, y) for one finger, or for two at (x, y) and (x2, y). */
	static MotionEvent touch(long downTime, long time, int action, float x, float y, float... x2) {
		final int pointers = x2.length + 1;
		final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
		final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
		for (int i = 0; i < pointers; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Pointer i has id i; pointer 0 sits at x and every later pointer at x2[0], all at
			// height y.
			coords[i].x = i == 0 ? x : x2[0];
			coords[i].y = y;
		}
		return MotionEvent.obtain(downTime, time, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/** A tap at (x, y) that starts at time. */
	static void tap(View view, long time, float x, float y) {
		view.dispatchTouchEvent(touch(time, time, MotionEvent.ACTION_DOWN, x, y));
		// The up event comes 50 ms after the down event and shares its down time, which makes one
		// short tap.
		view.dispatchTouchEvent(touch(time, time + 50, MotionEvent.ACTION_UP, x, y));
	}

	/** The options menu that the action bar shows. */
	static Menu optionsMenu(Activity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		// Read by reflection from the platform's action_bar view, after an idle so that posted
		// work has run.
		return ReflectionHelpers.getField(activity.getWindow().getDecorView().findViewById(
				Resources.getSystem().getIdentifier("action_bar", "id", "android")), "mOptionsMenu");
	}

	static long now() {
		return SystemClock.uptimeMillis();
	}
}
