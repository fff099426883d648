/*
 * Binds R.layout.fragment_update_kyc_bottom_sheet, rooted in a LinearLayout, to header_image and
 * the update_kyc MaterialButton. Either inflate form builds the tree and calls bind, which looks
 * both ids up in that order and builds the binding through its private constructor. A missing view
 * is thrown as a NullPointerException naming its id, and a root that is not a LinearLayout as
 * ClassCastException.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentUpdateKycBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView headerImage;

  @NonNull
  public final com.google.android.material.button.MaterialButton updateKyc;

  private FragmentUpdateKycBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView headerImage, @NonNull com.google.android.material.button.MaterialButton updateKyc) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.updateKyc = updateKyc;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateKycBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given LayoutParams
    // from a parent, so its layout_ attributes are dropped and the container that adds it supplies
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateKycBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_kyc_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateKycBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_image;
      android.widget.ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.update_kyc;
      com.google.android.material.button.MaterialButton updateKyc = ViewBindings.findChildViewById(rootView, id);
      if (updateKyc == null) {
        break missingId;
      }

      return new FragmentUpdateKycBottomSheetBinding((android.widget.LinearLayout) rootView, headerImage, updateKyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
