/*
 * Stores a ConstraintLayout root, a message TextView and a ConstraintLayout container exactly as
 * the caller passes them to the public constructor. There is no inflation or id lookup, and
 * getRoot returns the root.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingLayoutVaRequestBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout container;

  public LoadingLayoutVaRequestBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView messageText,
      @NonNull ConstraintLayout container
  ) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
