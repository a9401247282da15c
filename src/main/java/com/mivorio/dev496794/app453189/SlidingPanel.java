package com.mivorio.dev496794.app453189;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

/**
 * A panel that slides out of view when hidden and comes back when shown. Whether it is open
 * survives the saving and restoring of its screen's state.
 */
public class SlidingPanel extends LinearLayout {
  private static final String TAG = "SlidingPanel";

  private boolean open = true;

  public SlidingPanel(Context context) {
    super(context);
  }

  /**
   * Slides the panel out; HidePanelAnimationListener sets it GONE when the slide ends.
   */
  public void hide() {
    open = false;
    Animation slide = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_out_right);
    slide.setAnimationListener(new HidePanelAnimationListener(this));
    startAnimation(slide);
  }

  public void show() {
    open = true;
    setVisibility(View.VISIBLE);
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    SavedState state = new SavedState(super.onSaveInstanceState());
    state.open = open;
    return state;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    open = savedState.open;
    setVisibility(open ? View.VISIBLE : View.GONE);
  }

  static class SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

    boolean open;

    SavedState(Parcelable superState) {
      super(superState);
    }

    SavedState(Parcel in) {
      super(in);
      open = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(open ? 1 : 0);
    }
  }
}
