/*
 * Per-cell holder keeping the thumbnail ImageView found at inflation.
 */
package com.mivorio.dev42433.app43691;

import android.widget.ImageView;

final class Gallery12154ThumbnailHolder {
	ImageView image = null;
}
