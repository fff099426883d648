package co.lanrevan.mobile.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root layout and one AppCompatButton; code that relies on appcompat button methods
 * depends on this field's exact type.
 */
public final class FragmentWelcomeToGreyBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  public FragmentWelcomeToGreyBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button
  ) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
