package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the account-setup-completed layout. It keeps the root, the container, the status
 * icon and the done button.
 */
public final class FragmentAccountSetupCompletedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout containerLayout;

  public final ImageView statusIcon;

  public final Button doneButton;

  /**
   * Several parameters share a type, so two swapped arguments of the same type would still
   * compile. Keep the order exactly as declared.
   */
  public FragmentAccountSetupCompletedBinding(ConstraintLayout rootView,
      ConstraintLayout containerLayout, TextView titleText,
      Guideline topGuideline, Guideline bottomGuideline,
      Guideline middleGuideline, ImageView statusIcon,
      Button doneButton, TextView hintText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.statusIcon = statusIcon;
    this.doneButton = doneButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
