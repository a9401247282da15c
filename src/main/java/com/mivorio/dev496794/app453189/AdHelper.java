/*
 * Marker interface that adds no members of its own beyond those of AdComponent.
 */
package com.mivorio.dev496794.app453189;

public interface AdHelper extends AdComponent {}
