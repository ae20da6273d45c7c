/*
 * Click handler bound to one URL string, which it passes to About1404.openLink on every click.
 */
package com.mivorio.dev42433.app43691;

import android.view.View;

final class LinkClickListener implements View.OnClickListener {
    LinkClickListener(About1404 that, String link) {
        about = that;
        url = link;
    }

    @Override
    public final void onClick(View v) {
        about.openLink(url);
    }

    /* package */final About1404 about;
    /* package */final String url;
}
