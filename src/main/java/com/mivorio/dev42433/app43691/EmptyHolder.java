package com.mivorio.dev42433.app43691;

/**
 * A holder with no fields
 */
public final class EmptyHolder {
}
