/*
 * Dashboard button adapter that inflates each button view and caches its title, subtitle and image
 * views in a DashboardButtonHolder stored as the view's tag. It can also force the image area into
 * a centered square. setImageSize sets that square's side and only affects views created
 * afterwards. A size of 0 leaves the layout's own sizes untouched.
 */
package com.mivorio.dev496794.app453189;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class GalleryDashboardButtonAdapter extends DashboardButtonAdapter {
  private static final String TAG = "GalleryDashboardButtonAdapter";

  /**
   * Square side in pixels for the image and its framer; 0 means keep the sizes from the layout.
   */
  private int imageSize = 0;

  public GalleryDashboardButtonAdapter(Context context) {
    super(context);
  }

  @Override
  public final View createView(ViewGroup parent) {
    View view = inflater.inflate(layoutResId, parent, false);
    if (view != null) {
      DashboardButtonHolder holder = new DashboardButtonHolder();
      holder.titleView = (TextView) view.findViewById(titleViewId);
      holder.subtitleView = (TextView) view.findViewById(subtitleViewId);
      holder.imageView = (ImageView) view.findViewById(imageViewId);

      if (imageSize != 0) {
        ImageView icon = holder.imageView;
        if (icon != null) {
          // When an image view exists, both it and the framer get square centered FrameLayout
          // params, so both parents must be FrameLayouts for these params to fit.
          icon.setLayoutParams(new FrameLayout.LayoutParams(imageSize, imageSize, Gravity.CENTER));
          icon = (ImageView) view
              .findViewById(R.id.gallery_dashboard_image_framer);
          if (icon != null) {
            icon.setLayoutParams(new FrameLayout.LayoutParams(imageSize, imageSize, Gravity.CENTER));
          }
        } else {
          // Without an image view, the framer is looked up as a LinearLayout and given square
          // LinearLayout params with centered gravity instead.
          LinearLayout linearLayout = (LinearLayout) view
              .findViewById(R.id.gallery_dashboard_image_framer);
          if (linearLayout != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize);
            params.gravity = Gravity.CENTER;
            linearLayout.setLayoutParams(params);
          }
        }
      }
      // Storing the holder as the tag lets the child views be read back from the view later
      // without another findViewById.
      view.setTag(holder);
    }
    return view;
  }

  public final void setImageSize(int size) {
    this.imageSize = size;
  }
}
