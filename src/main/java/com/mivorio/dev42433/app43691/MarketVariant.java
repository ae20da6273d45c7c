package com.mivorio.dev42433.app43691;

/**
 * The market variant this build is configured for.
 */
public final class MarketVariant extends BaseMarket {

	/**
	 * Public no-argument constructor; there is no state to initialise.
	 */
	public MarketVariant() {
	}	
}
