package com.mivorio.dev496794.app453189;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the dashboard button adapters: the inflater, and the dashboard button layout with the ids
 * of its views, which createView builds a button from.
 */
public abstract class DashboardButtonAdapter {
  private static final String TAG = "DashboardButtonAdapter";

  protected final LayoutInflater inflater;
  protected final int layoutResId;
  protected final int titleViewId;
  protected final int subtitleViewId;
  protected final int imageViewId;

  public DashboardButtonAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
    this.layoutResId = R.layout.dashboard_button;
    this.titleViewId = R.id.dashboard_button_title;
    this.subtitleViewId = R.id.dashboard_button_subtitle;
    this.imageViewId = R.id.dashboard_button_image;
  }

  public abstract View createView(ViewGroup parent);
}
