/*
 * The action-bar share entry, backed by a named chooser model. setShareIntent hands the intent to
 * that model. Each time the sub-menu opens it is rebuilt from the activities the model lists, and
 * each item takes that activity's index as its id and order, for the shared item listener.
 */
package com.mivorio.dev42433.app43691;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * The share action: its sub-menu lists the activities that take the share intent, and choosing
 * one starts it.
 */
public final class ShareActionProvider extends ActionProvider {
	/* package */final Context context;

	/** The name of the chooser model that holds the share targets */
	/* package */String modelName = "share_history.xml";

	/* package */ShareCallback shareCallback;

	/* package */final VisibilityCheck visibilityCheck = new ShareVisibilityListener(this, (byte) 0);

	private final ShareMenuItemListener itemListener = new ShareMenuItemListener(this, (byte) 0);

	public ShareActionProvider(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * @param intent The intent to share with
	 */
	public final void setShareIntent(Intent intent) {
		ChooserModel.get(context, modelName).setIntent(intent);
	}

	@Override
	public final View onCreateActionView() {
		// No view of its own: the menu item shows, and a tap opens the sub-menu.
		return null;
	}

	@Override
	public final boolean hasSubMenu() {
		return true;
	}

	@Override
	public final void onPrepareSubMenu(SubMenu subMenu) {
		// Emptied first, because this runs at every opening and would otherwise add the same
		// targets again.
		subMenu.clear();
		final ChooserModel model = ChooserModel.get(context, modelName);
		final PackageManager pm = context.getPackageManager();
		for (int i = 0; i < model.getActivityCount(); i++) {
			final ResolveInfo info = model.getActivity(i);
			// With two targets the items get ids 0 and 1, so id 1 picks the model's second
			// activity.
			subMenu.add(0, i, i, info.loadLabel(pm)).setIcon(info.loadIcon(pm))
					.setOnMenuItemClickListener(itemListener);
		}
	}
}
