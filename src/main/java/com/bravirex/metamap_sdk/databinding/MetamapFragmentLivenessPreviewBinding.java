/*
 * Gives typed access to the liveness preview layout: a TextureView and the two image views
 * ivRetryCTA and ivUpload. inflate builds the tree and passes it to bind, and bind can also take a
 * tree inflated elsewhere. Each lookup first accepts the top view if its own id matches, then
 * searches below it. The first id not found stops binding with an exception naming it.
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

/** The view binding of layout metamap_fragment_liveness_preview (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentLivenessPreviewBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.view.TextureView tvTextureView;

  @NonNull
  public final android.widget.ImageView ivRetryCTA;

  @NonNull
  public final android.widget.ImageView ivUpload;

  private MetamapFragmentLivenessPreviewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.view.TextureView tvTextureView, @NonNull android.widget.ImageView ivRetryCTA, @NonNull android.widget.ImageView ivUpload) {
    this.rootView = rootView;
    this.tvTextureView = tvTextureView;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUpload = ivUpload;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentLivenessPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentLivenessPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own top view rather than parent, while
    // still using parent to build layout params.
    View root = inflater.inflate(R.layout.metamap_fragment_liveness_preview, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentLivenessPreviewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the failure path can report which one was missing.
    int id;
    missingId: {
      id = R.id.tvTextureView;
      // A top view carrying R.id.tvTextureView must be a TextureView, or this cast throws
      // ClassCastException before the children are searched.
      android.view.TextureView tvTextureView = rootView.getId() == id ? (android.view.TextureView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvTextureView == null) {
        break missingId;
      }
      id = R.id.ivRetryCTA;
      android.widget.ImageView ivRetryCTA = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }
      id = R.id.ivUpload;
      android.widget.ImageView ivUpload = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }
      // The top view is cast to ConstraintLayout, so the layout must keep that as its top view.
      return new MetamapFragmentLivenessPreviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvTextureView, ivRetryCTA, ivUpload);
    }
    // Only the first missing id in the order tvTextureView, ivRetryCTA, ivUpload is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
