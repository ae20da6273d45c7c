package com.mivorio.dev42433.app43691;

import android.view.View;

/**
 * A click listener that passes its link to the about screen
 */
final class AboutLinkClickListener implements View.OnClickListener {
	
	final About1404 about;
	
	final String url;
	
	/**
	 * @param about The about screen
	 * @param url The link to pass on click
	 */
	AboutLinkClickListener(About1404 about, String url) {
		this.about = about;
		this.url = url;
	}
	
	@Override
	public final void onClick(View v) {
		// The link is fixed at construction, so every click opens the same one.
		about.openLink(url);
	}
}
