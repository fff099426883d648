/*
 * Binds the fragment_forgot_password layout to four widgets and a nested loading-layout binding.
 * inflate produces the tree and calls bind. bind resolves five ids in order and throws at the
 * first one missing, naming it. The email field and its outer layout are looked up independently,
 * each by a search from the root. The private constructor makes bind the only way to get an
 * instance.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each instance is built by bind after all five ids resolve, so none of the final fields is null.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backView;

  /**
   * Holds the outer TextInputLayout, while emailEt holds the edit text. Both are fetched
   * separately, because findChildViewById searches the whole subtree below the root.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final Button resetPasswordBtn;

  /**
   * A nested binding built from the view under loading_layout, not a plain view.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentForgotPasswordBinding(@NonNull FrameLayout rootView, @NonNull TextView backView, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailEt, @NonNull Button resetPasswordBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.emailLayout = emailLayout;
    this.emailEt = emailEt;
    this.resetPasswordBtn = resetPasswordBtn;
    this.loadingLayout = loadingLayout;
  }

  /**
   * The covariant FrameLayout return lets callers skip a cast on the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so parent only sets the root's layout params. parent must be
    // non-null if attachToParent is true, because addView follows.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to that id, so the message names the first gap in this
    // order. For example, with email_layout absent, email_et is never looked up.
    missingId: {
      id = R.id.back_view;
      // The search skips rootView itself. A view of another class under back_view throws
      // ClassCastException at this assignment.
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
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

      id = R.id.reset_password_btn;
      Button resetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The view found under loading_layout becomes the root passed to LoadingLayoutBinding.bind.
      // Any exception from that call leaves this method without a binding.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      // The root cast to FrameLayout is checked only here, after every child lookup has passed.
      return new FragmentForgotPasswordBinding((FrameLayout) rootView, backView, emailLayout, emailEt, resetPasswordBtn, binding_loadingLayout);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
