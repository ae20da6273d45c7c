package com.mivorio.dev42433.app43691;

/**
 * The current mode of the view
 */
public enum ViewMode {
	/**
	 * Center has ordinal 0; reordering changes ordinal() and compareTo.
	 */
	Center,

	Move,

	Zoom,
	
	Layout,
	
	Reset 
}
