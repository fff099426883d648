package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the login form. loadingLayout is itself a binding, not a view, so its views are
 * reached through it. Each input comes as a TextInputEditText plus its TextInputLayout, stored as
 * two separate fields.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  public FragmentLoginBinding(@NonNull ScrollView rootScroll, @NonNull View backgroundView,
      @NonNull TextView titleText, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull Button loginButton,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull Button registerButton,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout) {
    this.rootScroll = rootScroll;
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.loginButton = loginButton;
    this.loadingLayout = loadingLayout;
    this.registerButton = registerButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The scroll view is the root, so the whole form scrolls as one unit.
    return rootScroll;
  }
}
