package com.mivorio.dev496794.app453189;

/**
 * Marker interface for every part that shows ads.
 */
public interface AdComponent {}
