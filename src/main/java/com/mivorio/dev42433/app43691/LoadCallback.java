/*
 * Receives a loaded drawable, posted through the loader's mainHandler.
 */
package com.mivorio.dev42433.app43691;

import android.graphics.drawable.BitmapDrawable;

public interface LoadCallback {
    void onDrawableLoaded(BitmapDrawable drawable);
}
