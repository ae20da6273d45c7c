/*
 * Declares a final type that reuses AbstractBase unchanged and permits no subclasses.
 */
package com.mivorio.dev42433.app43691;

public final class ExceptionTracker extends AbstractBase {
}
