/*
 * Gives typed access to fragment_delete: a FrameLayout root with three TextViews, a CheckBox, a
 * Button and an included loading layout. inflate builds the tree and calls bind, which checks six
 * IDs in a fixed order and wraps the loading view in LoadingLayoutBinding. bind then returns the
 * binding or throws, naming the first missing ID.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/**
 * Holds one reference per required view, so callers need no findViewById calls. Instances come
 * only from bind, since the constructor is private.
 */
public final class FragmentDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView description;

  /**
   * A CheckBox, so callers read its checked state from here. bind requires it, so it is never null
   * in an instance.
   */
  @NonNull
  public final CheckBox confirmSubmission;

  @NonNull
  public final TextView confirmSubmissionValue;

  @NonNull
  public final Button continueDeleteBtn;

  /**
   * Nested binding. bind finds the view with ID loading_layout and wraps it with
   * LoadingLayoutBinding.bind.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentDeleteBinding(@NonNull FrameLayout rootView, @NonNull TextView backView, @NonNull TextView description, @NonNull CheckBox confirmSubmission, @NonNull TextView confirmSubmissionValue, @NonNull Button continueDeleteBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.description = description;
    this.confirmSubmission = confirmSubmission;
    this.confirmSubmissionValue = confirmSubmissionValue;
    this.continueDeleteBtn = continueDeleteBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent has no nullability annotation and there is no one-argument overload, so callers pass it
   * explicitly. It must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentDeleteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteBinding bind(@NonNull View rootView) {
    int id;
    // For example, if confirm_submission_value is absent, the first three lookups succeed and id
    // is left at confirm_submission_value. The break then skips the button and loading layout, and
    // the message names that ID.
    missingId: {
      id = R.id.back_view;
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.confirm_submission;
      CheckBox confirmSubmission = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubmission == null) {
        break missingId;
      }

      id = R.id.confirm_submission_value;
      TextView confirmSubmissionValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubmissionValue == null) {
        break missingId;
      }

      id = R.id.continue_delete_btn;
      Button continueDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueDeleteBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Checked for null as a plain View before LoadingLayoutBinding.bind sees it.
      View loadingLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutRoot == null) {
        break missingId;
      }
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutRoot);

      return new FragmentDeleteBinding((FrameLayout) rootView, backView, description, confirmSubmission, confirmSubmissionValue, continueDeleteBtn, loadingLayout);
    }
    // getResourceName gives the package:id/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
