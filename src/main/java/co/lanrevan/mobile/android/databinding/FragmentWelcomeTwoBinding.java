/*
 * Inflates fragment_welcome_two and binds its ImageView with id image. inflate creates the root
 * without attaching it, optionally adds it to parent, and calls bind. bind returns a binding only
 * when the child is found and otherwise throws a NullPointerException naming the id.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

public final class FragmentWelcomeTwoBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  public FragmentWelcomeTwoBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView image
  ) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return. id keeps the value assigned
    // last, so the code after the block can name exactly which view was absent.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      return new FragmentWelcomeTwoBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
