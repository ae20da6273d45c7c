package com.mivorio.dev42433.app43691;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

/**
 * This listener is called when the user selects a share target.
 */
final class ShareMenuItemListener implements MenuItem.OnMenuItemClickListener {
	
	/** The host */
	final ShareActionProvider provider;

	/**
	 * 
	 * @param p The host
	 */
	private ShareMenuItemListener(ShareActionProvider p) {
		provider = p;
	}

	ShareMenuItemListener(ShareActionProvider p, byte unused) {
		this(p);
	}
	
	@Override
	public final boolean onMenuItemClick(final MenuItem item) {
		// The menu item id is passed to chooseActivity. A null intent starts nothing.
		final Intent choice = ChooserModel.get(provider.context, provider.modelName).chooseActivity(item.getItemId());
		if (choice != null) {
			provider.context.startActivity(choice);
		}
		// Always reports the click as handled.
		return true;
	}

}
