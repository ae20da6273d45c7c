/*
 * Cubic ease-out: t=0 yields 0 and t=d yields c, rising fastest early.
 */
package com.mivorio.dev42433.app43691;

public final class Easing {
   public static float easeOutCubic(float t, float c, float d) {
      float shifted = t / d - 1.0F;
      return (shifted * (shifted * shifted) + 1.0F) * c;

   }

}
