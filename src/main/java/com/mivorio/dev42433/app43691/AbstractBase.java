/*
 * An empty abstract class with no fields, methods or constructors.
 */
package com.mivorio.dev42433.app43691;

public abstract class AbstractBase {

}
