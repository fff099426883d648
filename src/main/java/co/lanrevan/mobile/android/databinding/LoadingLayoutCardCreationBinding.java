/*
 * Holds a ConstraintLayout root and a ConstraintLayout container passed in through the public
 * constructor. It inflates and looks up nothing, so whether the two are the same view depends on
 * the caller.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingLayoutCardCreationBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  public LoadingLayoutCardCreationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container
  ) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
