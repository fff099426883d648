/*
 * Binds R.layout.fragment_virtual_card_deleted, whose root is a LinearLayout, to its
 * large_card_image ImageView and navigate_to_card_btn Button. inflate builds the tree and calls
 * bind, which resolves the two ids in that order and builds the binding through its private
 * constructor. The first id that is missing is named in a NullPointerException.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** The card is deleted. */
public final class FragmentVirtualCardDeletedBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * The created-card binding looks up the same two ids. Each lookup is scoped to the root passed
   * to bind, so each binding gets the views of its own layout.
   */
  @NonNull
  public final ImageView largeCardImage;

  @NonNull
  public final Button navigateToCardBtn;

  private FragmentVirtualCardDeletedBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView largeCardImage,
      @NonNull Button navigateToCardBtn
  ) {
    this.rootView = rootView;
    this.largeCardImage = largeCardImage;
    this.navigateToCardBtn = navigateToCardBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualCardDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached, and its layout_
    // attributes are dropped for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualCardDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_virtual_card_deleted, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualCardDeletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.large_card_image;
      ImageView largeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (largeCardImage == null) {
        break missingId;
      }

      id = R.id.navigate_to_card_btn;
      Button navigateToCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateToCardBtn == null) {
        break missingId;
      }

      return new FragmentVirtualCardDeletedBinding((LinearLayout) rootView, largeCardImage, navigateToCardBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
