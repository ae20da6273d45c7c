package com.mivorio.dev42433.app43691;

/**
 * Reports whether the share action is available by asking the provider's share callback.
 */
final class ShareVisibilityListener implements VisibilityCheck {

	/**
	 * The parent host
	 */
	final ShareActionProvider provider;

	/**
	 * 
	 * @param provider The host
	 */
	private ShareVisibilityListener(final ShareActionProvider provider) {
		this.provider = provider;
	}

	ShareVisibilityListener(final ShareActionProvider provider, byte unused) {
		this(provider);
	}
	
	@Override
	public final boolean isVisible() {
		// Without a share callback the action is hidden; otherwise the callback decides.
		boolean result = false;
		if (provider.shareCallback != null) {
			result = provider.shareCallback.canShare();
		}

		return result;
	}
}
