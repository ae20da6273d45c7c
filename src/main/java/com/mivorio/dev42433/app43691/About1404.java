/*
 * Shows the about layout and gives its two link views a listener that holds a URL read from string
 * resources. The listener calls back into openLink, which sends a view intent for that URL so the
 * system chooses the app that handles it.
 */
package com.mivorio.dev42433.app43691;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * The about screen, with links to the web site and a mail address.
 */
public final class About1404 extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SettingsHolder.DEFAULT.start(this);
		setContentView(R.layout.about);
		findViewById(R.id.about_site).setOnClickListener(
				new AboutLinkClickListener(this, getString(R.string.about_site_url)));
		findViewById(R.id.about_mail).setOnClickListener(
				new AboutLinkClickListener(this, getString(R.string.about_mail_url)));
	}

	/**
	 * Opens the link in the app that takes it: the browser, or the mail app for a mailto link.
	 */
	/* package */final void openLink(String url) {
		// A mailto URL resolves to a mail app and a web URL to a browser; the intent names no
		// component.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
