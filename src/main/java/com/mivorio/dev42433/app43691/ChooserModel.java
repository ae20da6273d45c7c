/*
 * Keeps one model per name for the whole process, and each model lists the activities that resolve
 * an intent. get creates or returns the named model and refreshes its context. setIntent must
 * follow, because it needs that context to query the PackageManager. chooseActivity then copies
 * the stored intent and aims it at one listed component.
 */
package com.mivorio.dev42433.app43691;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activities that take an intent, in the order the PackageManager lists them. There is one
 * model a name.
 */
final class ChooserModel {
	/**
	 * Keys are names and values are ChooserModel objects; get locks the map, so concurrent callers
	 * asking for the same name share a single model.
	 */
	private static final HashMap models = new HashMap();

	/* package */Context context;

	private Intent intent;

	/**
	 * Empty until setIntent runs, so before that the count is 0 and every choice is null.
	 */
	private List activities = new ArrayList();

	private ChooserModel() {
	}

	static ChooserModel get(Context context, String name) {
		synchronized (models) {
			ChooserModel model = (ChooserModel) models.get(name);
			if (model == null) {
				model = new ChooserModel();
				models.put(name, model);
			}
			// The application's, so that a model kept for the process keeps no screen alive.
			model.context = context.getApplicationContext();
			return model;
		}
	}

	/**
	 * Sets the intent and lists the activities that take it.
	 */
	final void setIntent(Intent intent) {
		this.intent = intent;
		activities = context.getPackageManager().queryIntentActivities(intent, 0);
	}

	final int getActivityCount() {
		return activities.size();
	}

	final ResolveInfo getActivity(int index) {
		return (ResolveInfo) activities.get(index);
	}

	/**
	 * @return The intent aimed at the activity at index, or null when there is none there
	 */
	final Intent chooseActivity(int index) {
		if (index < 0 || index >= activities.size()) {
			return null;
		}
		final ActivityInfo info = getActivity(index).activityInfo;
		// Works on a copy, so the stored intent never gets a component and can be aimed at another
		// index later.
		final Intent choice = new Intent(intent);
		choice.setComponent(new ComponentName(info.packageName, info.name));
		return choice;
	}
}
