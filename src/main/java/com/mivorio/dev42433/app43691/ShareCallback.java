package com.mivorio.dev42433.app43691;

/**
 * Callback queried by {@link ShareActionProvider} about whether sharing is available.
 */
public interface ShareCallback {
	
	/**
	 * Queries the client about availability of sharing.
	 * 
	 * @return True if sharing can be performed, false otherwise.
	 */
	public boolean canShare();
	
}
