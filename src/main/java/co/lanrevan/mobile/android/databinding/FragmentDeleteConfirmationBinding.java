/*
 * Gives typed access to fragment_delete_confirmation: a FrameLayout root with three TextViews, two
 * LinearLayouts, two EditTexts, a Button and an included loading layout. inflate builds the tree
 * and calls bind, which checks nine IDs in a fixed order and wraps the loading view in
 * LoadingLayoutBinding. bind returns one instance or throws, naming the first ID it could not
 * find.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/**
 * Constructed only from bind, so every field in an instance has passed its null check.
 */
public final class FragmentDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backView;

  @NonNull
  public final LinearLayout reasonView;

  @NonNull
  public final EditText reasonValue;

  @NonNull
  public final TextView reasonError;

  @NonNull
  public final LinearLayout passwordView;

  /**
   * Final like every field here, so the binding keeps pointing at the EditText found at bind time.
   */
  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final Button continueDeleteBtn;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentDeleteConfirmationBinding(@NonNull FrameLayout rootView, @NonNull TextView backView, @NonNull LinearLayout reasonView, @NonNull EditText reasonValue, @NonNull TextView reasonError, @NonNull LinearLayout passwordView, @NonNull EditText passwordEt, @NonNull TextView passwordError, @NonNull Button continueDeleteBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.reasonView = reasonView;
    this.reasonValue = reasonValue;
    this.reasonError = reasonError;
    this.passwordView = passwordView;
    this.passwordEt = passwordEt;
    this.passwordError = passwordError;
    this.continueDeleteBtn = continueDeleteBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since addView is called on it.
   * There is no one-argument overload.
   */
  @NonNull
  public static FragmentDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's FrameLayout root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.fragment_delete_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // For example, if password_et is absent, the five lookups before it succeed and id is left at
    // password_et. The break skips password_error, the button and the loading layout, and the
    // message names password_et.
    missingId: {
      id = R.id.back_view;
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.reason_view;
      LinearLayout reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.reason_value;
      EditText reasonValue = ViewBindings.findChildViewById(rootView, id);
      if (reasonValue == null) {
        break missingId;
      }

      id = R.id.reason_error;
      TextView reasonError = ViewBindings.findChildViewById(rootView, id);
      if (reasonError == null) {
        break missingId;
      }

      id = R.id.password_view;
      LinearLayout passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_error;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.continue_delete_btn;
      Button continueDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueDeleteBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // A plain View lookup comes first; LoadingLayoutBinding.bind runs only once the view is
      // known to be non-null.
      View loadingLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutRoot == null) {
        break missingId;
      }
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutRoot);

      // Reached only when all nine lookups succeeded. The cast assumes a FrameLayout top element.
      return new FragmentDeleteConfirmationBinding((FrameLayout) rootView, backView, reasonView, reasonValue, reasonError, passwordView, passwordEt, passwordError, continueDeleteBtn, loadingLayout);
    }
    // Only the break path reaches here, with id naming the failed lookup. getResourceName gives
    // its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
