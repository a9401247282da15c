/*
 * Delegates isEnabled to the provider's enabledCheck, read again on every call, and answers false
 * when none is set.
 */
package com.mivorio.dev496794.app453189;

final class ShareEnabledChecker implements ShareEnabledCheck {
  final ShareActionProvider provider;

  ShareEnabledChecker(ShareActionProvider provider) {
    this.provider = provider;
  }

  @Override
  public final boolean isEnabled() {
    return (this.provider.enabledCheck != null) ? this.provider.enabledCheck.isEnabled() : false;
  }
}
