/*
 * Holds typed references to a ConstraintLayout root and one ImageView, both passed in through the
 * public constructor. Nothing here inflates a layout or looks up ids, and getRoot returns the
 * stored root.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentWelcomeOneBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  public FragmentWelcomeOneBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView image
  ) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
