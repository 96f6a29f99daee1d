/*
 * Holds a fixed array of two integer attribute identifiers.
 */
package com.bridaro.bearing;

public final class StyleableIds {
  public static final int[] styleableAttrs = new int[] {
    2130969747,
    2130969748
  };
}
