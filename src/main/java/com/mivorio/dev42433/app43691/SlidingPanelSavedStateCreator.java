/*
 * Rebuilds SlidingPanel.SavedState objects from a Parcel and allocates typed arrays of them, as
 * Parcelable.Creator requires for restoring panel state.
 */
package com.mivorio.dev42433.app43691;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates saved panel states from a {@link Parcel}
 */
final class SlidingPanelSavedStateCreator implements Parcelable.Creator {
	
	@Override
	public final Object createFromParcel(Parcel in) {
		return new SlidingPanel.SavedState(in, (byte) 0);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}
}
