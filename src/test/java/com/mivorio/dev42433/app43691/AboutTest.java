/*
 * Checks that each About link, when clicked, starts a view intent for its URL string.
 */
package com.mivorio.dev42433.app43691;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void eachLinkOpensItsUrl() {
		final About1404 about = Robolectric.buildActivity(About1404.class).setup().get();
		// links and urls are paired by index: link i must open the string in urls[i].
		final int[] links = { R.id.about_site, R.id.about_mail };
		final int[] urls = { R.string.about_site_url, R.string.about_mail_url };
		for (int i = 0; i < links.length; i++) {
			about.findViewById(links[i]).performClick();
			// Takes the next started intent, so each click is matched with the intent it started.
			final Intent opened = shadowOf(about).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, opened.getAction());
			assertEquals(about.getString(urls[i]), opened.getDataString());
		}
	}
}
