/*
 * Draws a bitmap through a matrix built from two parts: baseMatrix fits the rotated bitmap into
 * the view and centres it, and suppMatrix holds zoom and pan on top. getImageViewMatrix combines
 * them into one reused matrix. Every change to suppMatrix ends in setImageMatrix, so the view
 * always shows the combined result. A bitmap set before layout waits in a runnable that onLayout
 * runs once.
 */
package com.mivorio.dev42433.app43691;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view drawn through a matrix: the bitmap is fitted in the view and centred, and zoom and
 * pan are applied on top of that fit.
 */
public class ImageViewTouchBase extends ImageView {
	/* package */final Handler handler = new Handler();

	/** Fits the bitmap in the view */
	private final Matrix baseMatrix = new Matrix();

	/** Zoom and pan on top of the fit */
	private final Matrix suppMatrix = new Matrix();

	/**
	 * Reused for every combined matrix, so a returned matrix changes with the next call.
	 */
	private final Matrix displayMatrix = new Matrix();

	/**
	 * Scratch buffer that getScale fills.
	 */
	private final float[] matrixValues = new float[9];

	private Bitmap bitmap;

	/** Sets a bitmap that was given before the view had a size */
	private Runnable onLayoutRunnable;

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		// With the matrix scale type, the view draws with whatever matrix setImageMatrix was
		// given.
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Cleared before it runs, so it runs once even if running it causes another layout.
		final Runnable r = onLayoutRunnable;
		if (r != null) {
			onLayoutRunnable = null;
			r.run();
		}
	}

	/**
	 * Shows the bitmap, rotated, fitted in the view at scale 1. Before the view has a size, this
	 * waits for its layout.
	 * 
	 * @param animate Passed on by a call that waits for layout; the fit itself is never animated
	 */
	public void setImageBitmapRotated(Bitmap bmp, int rotation, boolean animate) {
		final RotatedBitmap rb = new RotatedBitmap(bmp, rotation);
		// With no width there is nothing to fit to. The latest call waits and replaces any earlier
		// pending one.
		if (getWidth() <= 0) {
			onLayoutRunnable = new BitmapSetRunnable(this, rb, animate);
			return;
		}
		bitmap = bmp;
		setImageBitmap(bmp);

		// Example: with a rotated size of 1000x500 in a 400x800 view, the fit is min(0.4, 1.6) =
		// 0.4, so the width fills the view and the height is centred.
		final float fit = Math.min((float) getWidth() / rb.rotatedWidth, (float) getHeight()
				/ rb.rotatedHeight);
		baseMatrix.reset();
		// Order matters because each post step applies after the ones before it: centre the bitmap
		// on the origin, rotate about that point, scale, then move it to the view's centre.
		baseMatrix.postTranslate(-rb.width / 2F, -rb.height / 2F);
		baseMatrix.postRotate(rb.getRotation());
		baseMatrix.postScale(fit, fit);
		baseMatrix.postTranslate(getWidth() / 2F, getHeight() / 2F);
		// Reset, so every new bitmap starts at zoom 1 with no pan.
		suppMatrix.reset();
		setImageMatrix(getImageViewMatrix());
	}

	final Matrix getImageViewMatrix() {
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		return displayMatrix;
	}

	/**
	 * @return Where the bitmap lies in the view, or null without a bitmap
	 */
	final RectF getBitmapRect() {
		if (bitmap == null) {
			return null;
		}
		final RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		getImageViewMatrix().mapRect(rect);
		return rect;
	}

	/**
	 * @return The zoom, 1 at the fit
	 */
	public final float getScale() {
		suppMatrix.getValues(matrixValues);
		// Only suppMatrix is read, so the fit from baseMatrix isn't counted. With uniform scaling,
		// X scale is the zoom.
		return matrixValues[Matrix.MSCALE_X];
	}

	/**
	 * Zooms to the scale about the point, keeping the bitmap within the view.
	 */
	final void zoomTo(float scale, float centerX, float centerY) {
		// A ratio to the present zoom; for example, going from 1.5 to 3 posts a factor of 2 about
		// the centre point.
		final float delta = scale / getScale();
		suppMatrix.postScale(delta, delta, centerX, centerY);
		// A zero pan applies the new matrix and pulls the bitmap back within the view.
		panBy(0F, 0F);
	}

	/**
	 * Moves the bitmap, wherever that takes it.
	 */
	final void translateBy(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		setImageMatrix(getImageViewMatrix());
	}

	/**
	 * Moves the bitmap, then back within the view.
	 */
	final void panBy(float dx, float dy) {
		translateBy(dx, dy);
		final RectF centre = getCenter();
		if (centre.left != 0 || centre.top != 0) {
			translateBy(centre.left, centre.top);
		}
	}

	/**
	 * @return The move (left, top) that centres a bitmap smaller than the view, or closes a gap
	 *         between a larger one and the view's edges
	 */
	final RectF getCenter() {
		final RectF rect = getBitmapRect();
		if (rect == null) {
			return new RectF();
		}
		return new RectF(centerDelta(rect.left, rect.right, getWidth()), centerDelta(rect.top,
				rect.bottom, getHeight()), 0, 0);
	}

	private static float centerDelta(float start, float end, int size) {
		if (end - start < size) {
			// Example: a 300-wide bitmap in a 400-wide view at start 20 gets a move of (400 - 300)
			// / 2 - 20 = 30; at start 50 the move is 0.
			return (size - (end - start)) / 2 - start;
		}
		// For a bitmap at least as large as the view, a gap before the start pulls it back by
		// start, and a gap after the end pushes it by size - end.
		if (start > 0) {
			return -start;
		}
		if (end < size) {
			return size - end;
		}
		return 0;
	}

	/**
	 * A zoomed bitmap that can still move that way takes a horizontal drag from the pager.
	 */
	@Override
	public boolean canScrollHorizontally(int direction) {
		final RectF rect = getBitmapRect();
		if (rect == null) {
			return false;
		}
		// The 1 pixel margin ignores rounding, so a fitted bitmap lets the pager take the drag.
		return direction < 0 ? rect.left < -1F : rect.right > getWidth() + 1F;
	}
}
