package com.mivorio.dev42433.app43691;

/**
 * Base class for market variants.
 */
public abstract class BaseMarket {
}
