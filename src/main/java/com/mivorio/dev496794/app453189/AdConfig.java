/*
 * Static ad settings: two integers that start at 0, and isEnabled, which always returns false.
 */
package com.mivorio.dev496794.app453189;

public final class AdConfig {
  public static int primary = 0;
  public static int secondary = 0;

  public static boolean isEnabled() {
    return false;
  }
}
