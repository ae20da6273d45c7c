/*
 * One queued load: the asset path, the callback to notify, and the owning loader.
 */
package com.mivorio.dev42433.app43691;

final class LoadRequest {
	private LoadRequest(AsyncImageLoader owner) {
		this.owner = owner;
	}

	/* package */ LoadRequest(AsyncImageLoader owner, byte b) {
		this(owner);
	}
	
	public String path;
	
	public LoadCallback callback;

	/* package */ final AsyncImageLoader owner;
}
