package com.mivorio.dev42433.app43691;

/**
 * The app stores the application can be released in
 */
public enum AppStore {
	GOOGLE_PLAY(0), AMAZON_APP_STORE(1), SAMSUNG_APP_STORE(2);

	@SuppressWarnings("unused")
	private final int code;
	
	private AppStore(int sID) {
		code = sID;
	}

	/**
	 * Get the default value
	 * @return The first store with code 0, otherwise Google Play
	 */
	public static AppStore getDefault() {
		// Stores are checked in declaration order and the first with code 0 wins. With codes 0, 1
		// and 2, this returns GOOGLE_PLAY.
		AppStore test = null;
		AppStore result = GOOGLE_PLAY;

		test = GOOGLE_PLAY;
		if (test.code == 0) {
			result = test;
		} else {

			test = AMAZON_APP_STORE;
			if (test.code == 0) {
				result = test;
			} else {
				
				test = SAMSUNG_APP_STORE;
				if (test.code == 0) {
					result = test;
				} else {
					result = GOOGLE_PLAY;
				}
			}
		}
		
		return result;
	}
}
