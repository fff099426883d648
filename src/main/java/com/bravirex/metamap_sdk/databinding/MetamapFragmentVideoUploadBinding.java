/*
 * Inflates or wraps the metamap_fragment_video_upload layout and exposes its single TextureView
 * beside the ConstraintLayout root. The inflate overloads forward to bind. bind returns the
 * binding when that id is found and otherwise throws a NullPointerException with its resource
 * name.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

/** The view binding of layout metamap_fragment_video_upload (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentVideoUploadBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The only bound child. bind must find it under R.id.tvTextureView, either as the root itself or
   * as a descendant.
   */
  @NonNull
  public final android.view.TextureView tvTextureView;

  private MetamapFragmentVideoUploadBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.view.TextureView tvTextureView) {
    this.rootView = rootView;
    this.tvTextureView = tvTextureView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false, and the flag is honoured by the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.metamap_fragment_video_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTextureView;
      // The root is tried first because findChildViewById skips it. If the root carries this id,
      // it is cast to TextureView and the ConstraintLayout cast below then fails.
      android.view.TextureView tvTextureView = rootView.getId() == id ? (android.view.TextureView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvTextureView == null) {
        break missingId;
      }
      return new MetamapFragmentVideoUploadBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvTextureView);
    }
    // The sole failure case names R.id.tvTextureView, for example package:id/tvTextureView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
