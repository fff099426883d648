/*
 * Binds the fragment_login layout to an object with direct references to the email and password
 * fields, their layouts, the action views and an included loading overlay. inflate builds the tree
 * and calls bind. bind checks eleven ids in order and throws, naming the first one missing. The
 * loading overlay is wrapped in its own LoadingLayoutBinding, built from the view found at
 * loading_layout. Its inner views are therefore reached through that nested object rather than
 * through fields here.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * This is the scrolling root. getRoot returns it, and bind casts the given view to it.
   */
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Button loginBtn;

  /**
   * This field is a nested binding, not a View. Its root is the included view that bind finds at
   * loading_layout.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * backView, forgotPasswordBtn and createAccountBtn are typed as TextView, so the layout may
   * declare any TextView subclass at those ids.
   */
  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView forgotPasswordBtn;

  @NonNull
  public final TextView createAccountBtn;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * The parameter order differs from both the field order and bind's lookup order. For example,
   * backView is looked up first but passed eleventh. Four TextView, two TextInputEditText and two
   * TextInputLayout parameters share types, so misordered arguments compile.
   */
  public FragmentLoginBinding(@NonNull ScrollView rootScroll, @NonNull View backgroundView,
      @NonNull TextView titleText, @NonNull TextInputEditText emailEt,
      @NonNull TextInputLayout emailLayout, @NonNull Button loginBtn,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull TextView createAccountBtn,
      @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView backView, @NonNull TextView forgotPasswordBtn) {
    this.rootScroll = rootScroll;
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.emailEt = emailEt;
    this.emailLayout = emailLayout;
    this.loginBtn = loginBtn;
    this.loadingLayout = loadingLayout;
    this.createAccountBtn = createAccountBtn;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.backView = backView;
    this.forgotPasswordBtn = forgotPasswordBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root for bind to use. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups start at back_view and end at loading_layout. If email_et and login_btn are both
   * absent, the message names email_et, since it comes earlier.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_view;
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_et;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.forgot_password_btn;
      TextView forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.create_account_btn;
      TextView createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      // Only the presence of the included view is checked here. Its inner views are left to
      // LoadingLayoutBinding.bind on the next step.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested binding is built last, after every other required view has been found.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      // The ScrollView cast runs only now, so a root of another type fails with ClassCastException
      // after all lookups have passed.
      return new FragmentLoginBinding((ScrollView) rootView, backgroundView, titleText, emailEt, emailLayout,
          loginBtn, binding_loadingLayout, createAccountBtn, passwordEt, passwordLayout, backView,
          forgotPasswordBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
