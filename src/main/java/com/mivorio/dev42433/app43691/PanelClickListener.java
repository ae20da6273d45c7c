/*
 * Forwards every click on the view it is set on to its PanelHost, which then toggles the title and
 * caption panels.
 */
package com.mivorio.dev42433.app43691;

import android.view.View;

/**
 * A tap on a photo hides or shows the panel of every page.
 */
final class PanelClickListener implements View.OnClickListener {
	final PanelHost host;

	PanelClickListener(PanelHost host) {
		this.host = host;
	}

	@Override
	public final void onClick(View v) {
		host.togglePanel();
	}
}
