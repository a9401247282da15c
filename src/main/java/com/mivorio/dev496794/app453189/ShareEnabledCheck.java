/*
 * Single-method callback that answers whether sharing is currently enabled.
 */
package com.mivorio.dev496794.app453189;

public interface ShareEnabledCheck {
  boolean isEnabled();
}
