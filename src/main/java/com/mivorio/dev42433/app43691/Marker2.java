package com.mivorio.dev42433.app43691;

/**
 * A marker interface.
 */
public interface Marker2 {};
