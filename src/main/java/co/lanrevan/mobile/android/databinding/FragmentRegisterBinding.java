/*
 * Holds the registration screen's views: name, email, phone, password, confirm-password and
 * referral inputs with their layouts, the terms check box and its text, the register button, the
 * login text and a nested loading binding. The class has no inflate or bind. A caller must find
 * every view itself and pass them all to the constructor in the right order.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegisterBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView logoImage;

  public final CheckBox termsCheckBox;

  public final TextView termsText;

  public final ImageView infoIcon;

  public final TextView subtitleText;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText confirmPasswordInput;

  public final TextInputLayout confirmPasswordLayout;

  /**
   * A nested binding rather than a view, so its views are reached through it.
   */
  public final LoadingLayoutBinding loadingLayout;

  public final TextInputEditText firstNameInput;

  public final TextInputLayout firstNameLayout;

  public final TextInputEditText lastNameInput;

  public final TextInputLayout lastNameLayout;

  public final TextInputEditText phoneInput;

  public final TextInputLayout phoneLayout;

  public final TextInputEditText referralInput;

  public final TextInputLayout referralLayout;

  public final Button registerButton;

  public final TextView loginText;

  /**
   * Takes 38 arguments but keeps only 23. The other 15, such as rateContainer, both guidelines,
   * countryText and footerText, are accepted but not stored. Order matters because many
   * neighbouring arguments share a type, such as the TextInputEditText and TextInputLayout pairs.
   * A swapped pair still compiles but binds the wrong view, and no argument is checked for null.
   */
  public FragmentRegisterBinding(FrameLayout rootView, ImageView logoImage,
      CheckBox termsCheckBox, TextView termsText, ImageView infoIcon,
      TextView subtitleText, LinearLayout rateContainer,
      TextInputEditText emailInput, TextInputLayout emailLayout,
      TextInputEditText passwordInput, TextInputLayout passwordLayout,
      TextView phoneExtensionText, Guideline endGuideline,
      Guideline startGuideline, TextView subtitleAmountText,
      LinearLayout mainContentLayout, TextInputEditText confirmPasswordInput,
      TextInputLayout confirmPasswordLayout, TextView countryText,
      LoadingLayoutBinding loadingLayout, TextInputEditText firstNameInput,
      TextInputLayout firstNameLayout, TextView formHintText,
      FrameLayout formLayoutContainer, TextInputEditText lastNameInput,
      TextView lastNameNegotiateText, TextInputLayout lastNameLayout,
      TextInputEditText phoneInput, TextView passwordHint,
      TextInputLayout phoneLayout, View phoneNotificationView,
      TextInputEditText referralInput, TextView referralHint,
      TextInputLayout referralLayout, Button registerButton,
      TextView loginText, TextView referralErrorText, TextView footerText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.termsCheckBox = termsCheckBox;
    this.termsText = termsText;
    this.infoIcon = infoIcon;
    this.subtitleText = subtitleText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.loadingLayout = loadingLayout;
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameLayout = lastNameLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.referralInput = referralInput;
    this.referralLayout = referralLayout;
    this.registerButton = registerButton;
    this.loginText = loginText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
