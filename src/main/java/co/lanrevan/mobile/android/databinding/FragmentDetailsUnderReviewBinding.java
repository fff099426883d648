/*
 * Binds a layout with a LinearLayout root and one required button, back_to_home. inflate builds
 * the layout and hands it to bind, which finds the button by id and returns the binding, or throws
 * naming the id.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentDetailsUnderReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backToHome;

  /**
   * Private; bind is the only path, and it never passes a null button.
   */
  private FragmentDetailsUnderReviewBinding(@NonNull LinearLayout rootView, @NonNull Button backToHome) {
    this.rootView = rootView;
    this.backToHome = backToHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent to the inflater without attaching gives the root parent-specific layout params.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentDetailsUnderReviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_details_under_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsUnderReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_to_home;
      Button backToHome = ViewBindings.findChildViewById(rootView, id);
      if (backToHome == null) {
        break missingId;
      }

      return new FragmentDetailsUnderReviewBinding((LinearLayout) rootView, backToHome);
    }
    // Reached only when the back_to_home lookup returned null. The message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
