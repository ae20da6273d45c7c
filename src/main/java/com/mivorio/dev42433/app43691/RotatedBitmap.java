package com.mivorio.dev42433.app43691;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Represents a {@link Bitmap} instance with an orientation (expressed in degrees)
 */
public final class RotatedBitmap {
	/**
	 * The instance of Bitmap, if applicable.
	 */
	Bitmap bitmap;

	/**
	 * Rotation, in degrees.
	 */
	int rotation;

	/** Bitmap width, in pixels */
	int width;

	/** Bitmap height, in pixels */
	int height;

	/** Rotated width */
	int rotatedWidth;

	/** Rotated height */
	int rotatedHeight;

	/**
	 * @param bitmap The bitmap
	 * @param rotationDegrees Rotation in degrees
	 */
	public RotatedBitmap(Bitmap bitmap, int rotationDegrees) {
		/* Wrap rotation at 360 degrees */
		rotationDegrees %= 360;

		// Java's % keeps the sign: 450 becomes 90, while -90 stays -90.
		this.rotation = rotationDegrees;
		setBitmap(bitmap);
	}

	/**
	 * @return The bitmap rotation in degrees
	 */
	public final int getRotation() {
		return rotation % 360;
	}

	/**
	 * @param value the bitmap to set
	 */
	public final void setBitmap(final Bitmap value) {
		this.bitmap = value;

		// A null bitmap leaves width, height and the rotated bounds unchanged.
		if (bitmap != null) {
			width = value.getWidth();
			height = value.getHeight();

			computeRotatedBounds();
		}
	}

	/**
	 * Computes the size of the rectangle enclosing the rotated bitmap.
	 */
	final void computeRotatedBounds() {
		// The translations do not change the mapped rectangle's size, e.g. 400x300 rotated by 90
		// degrees gives 300x400.
		final Matrix matrix = new Matrix();
		matrix.preTranslate(-width / 2, -height / 2);
		matrix.postRotate(rotation);
		matrix.postTranslate(width / 2, width / 2);

		final RectF rect = new RectF(0f, 0f, width, height);
		matrix.mapRect(rect);

		// Casting truncates any fractional size.
		rotatedWidth = (int) rect.width();
		rotatedHeight = (int) rect.height();
	}
}
