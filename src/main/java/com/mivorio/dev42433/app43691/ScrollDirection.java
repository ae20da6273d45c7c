package com.mivorio.dev42433.app43691;

/**
 * Specify which image to scroll to
 * (next or previous)
 */
enum ScrollDirection {
    /**
     * TO_PREVIOUS has ordinal 0 and TO_NEXT has ordinal 1.
     */
    TO_PREVIOUS,
    TO_NEXT
}
