package com.mivorio.dev496794.app453189;

/**
 * Value returned from getCallbackTiming. The MobPartner helper uses RUN_ON_CLOSED.
 */
public enum InterstitialCallbackTiming {
  RUN_BEFORE_SHOWING,
  RUN_AFTER_SHOWING,
  RUN_ON_CLOSED,
  RUN_ON_CLOSED_OR_FAILED,
  HANDLED_BY_SUBCLASS
}
