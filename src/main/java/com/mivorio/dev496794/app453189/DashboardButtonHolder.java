package com.mivorio.dev496794.app453189;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one dashboard button, kept as the button's tag.
 */
public final class DashboardButtonHolder {
  public TextView titleView;
  public TextView subtitleView;
  public ImageView imageView;
}
