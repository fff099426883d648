/*
 * Binds the account requested bottom sheet layout, a LinearLayout root with a header image and a
 * MaterialButton under done. It can inflate the layout itself, and bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentAcccountRequestedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView headerImage;

  @NonNull
  public final com.google.android.material.button.MaterialButton done;

  /**
   * Private, so the only ways to get an instance are inflate and bind, both of which check each
   * view first.
   */
  private FragmentAcccountRequestedBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView headerImage, @NonNull com.google.android.material.button.MaterialButton done) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.done = done;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcccountRequestedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcccountRequestedBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by addView below when
    // requested, so bind sees the layout's own root.
    View root = inflater.inflate(R.layout.fragment_acccount_requested_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcccountRequestedBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_image;
      // Checked before done, so if both are absent the message names header_image.
      android.widget.ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.done;
      com.google.android.material.button.MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      return new FragmentAcccountRequestedBottomSheetBinding((android.widget.LinearLayout) rootView, headerImage, done);
    }
    // id holds the lookup that returned null, turned into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
