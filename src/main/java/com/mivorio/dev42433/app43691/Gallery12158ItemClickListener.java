/*
 * Opens the content screen for a tapped grid item. It resolves Gallery12158_Content by name and
 * starts it with FLAG_ACTIVITY_CLEAR_TOP, passing the tapped position as the index_position extra.
 * If the class cannot be found, nothing happens.
 */
package com.mivorio.dev42433.app43691;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery12158ItemClickListener implements AdapterView.OnItemClickListener {
	Gallery12158ItemClickListener(Gallery12158 ga) {
		gallery = ga;
	}

	/* package */final Gallery12158 gallery;

	@Override
	public final void onItemClick(AdapterView av, View v, int pos, long id) {
		try {
			String className = "com.mivorio.dev42433.app43691.Gallery12158_Content";
			Class contentClass = Class.forName(className);
			Intent it = new Intent(gallery, contentClass);
			it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			it.putExtra("index_position", pos);
			gallery.startActivity(it);
		} catch (ClassNotFoundException e) {
		}
	}
}
