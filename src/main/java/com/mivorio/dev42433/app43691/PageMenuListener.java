/*
 * Holds the activity given at construction. Each selected page calls supportInvalidateOptionsMenu
 * on it, so the menu is prepared again for the pager's current item.
 */
package com.mivorio.dev42433.app43691;

import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * Prepares the menu again when another photo is shown, so that its actions take that photo.
 */
final class PageMenuListener extends ViewPager.SimpleOnPageChangeListener {
	final SherlockFragmentActivity activity;

	PageMenuListener(SherlockFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageSelected(int position) {
		activity.supportInvalidateOptionsMenu();
	}
}
