/*
 * Collects the image view and the two image views named for the retry and upload actions from its
 * layout into final fields. Either inflate method leads to bind. bind checks the ids in order and
 * returns a binding only when all three views exist, otherwise it throws with the name of the
 * first absent id.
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

/** The view binding of layout metamap_fragment_selfie_preview (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentSelfiePreviewBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivMain;

  @NonNull
  public final android.widget.ImageView ivRetryCTA;

  @NonNull
  public final android.widget.ImageView ivUploadCTA;

  private MetamapFragmentSelfiePreviewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivMain, @NonNull android.widget.ImageView ivRetryCTA, @NonNull android.widget.ImageView ivUploadCTA) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUploadCTA = ivUploadCTA;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelfiePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelfiePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while the false flag defers
    // attachment to addView. A null parent is therefore fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.metamap_fragment_selfie_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelfiePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the id whose lookup returned null, and the code after the block
    // uses it for the error.
    missingId: {
      id = R.id.ivMain;
      // A root whose own id matches is taken as that view, because findChildViewById looks only
      // below the root.
      android.widget.ImageView ivMain = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivRetryCTA;
      android.widget.ImageView ivRetryCTA = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }

      id = R.id.ivUploadCTA;
      android.widget.ImageView ivUploadCTA = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCTA == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's class, and it runs after all
      // three lookups have passed.
      return new MetamapFragmentSelfiePreviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivMain, ivRetryCTA, ivUploadCTA);
    }
    // The message names the resource, for example ending in id/ivUploadCTA when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
