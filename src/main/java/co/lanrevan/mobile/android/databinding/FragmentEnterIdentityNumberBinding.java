package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the identity-number screen. It keeps the navigation buttons, the texts and the input
 * with its layout.
 */
public final class FragmentEnterIdentityNumberBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final Button continueButton;

  public final TextView titleText;

  /**
   * This is the editable field inside identityNumberLayout. Text is read here, while hint and
   * error state belong to the layout.
   */
  public final TextInputEditText identityNumberInput;

  public final TextView hintText;

  public final TextInputLayout identityNumberLayout;

  public final TextView descriptionText;

  /**
   * Three Guidelines and four TextViews sit in a row of parameters. Swapping two of the same type
   * compiles but binds the wrong view.
   */
  public FragmentEnterIdentityNumberBinding(ConstraintLayout rootView,
      ImageButton backButton, Button continueButton,
      TextView titleText, Guideline endGuideline,
      Guideline startGuideline, Guideline topGuideline,
      TextInputEditText identityNumberInput, TextView hintText,
      TextInputLayout identityNumberLayout, LoadingLayoutBinding loadingLayout,
      TextView descriptionText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.titleText = titleText;
    this.identityNumberInput = identityNumberInput;
    this.hintText = hintText;
    this.identityNumberLayout = identityNumberLayout;
    this.descriptionText = descriptionText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
