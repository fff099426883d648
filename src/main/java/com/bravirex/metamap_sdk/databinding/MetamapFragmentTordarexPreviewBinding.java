/*
 * Inflates or wraps the metamap_fragment_tordarex_preview layout and holds its ConstraintLayout
 * root and five child views: a TextureView, a TextView and three ImageViews. The inflate overloads
 * build the view tree and pass it to bind. bind fetches each id in order, either returning a fully
 * populated binding or throwing on the first view it could not find. Because every field is set in
 * the private constructor, a binding either exists with all views present or is not created at
 * all.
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

/** The view binding of layout metamap_fragment_tordarex_preview (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentTordarexPreviewBinding implements ViewBinding {
  /**
   * The single private reference to the inflated tree. getRoot returns it, and the bind cast on
   * this field is what requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.view.TextureView textureView;

  @NonNull
  public final android.widget.TextView tvUploadBtnMessage;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.ImageView ivRetryCTA;

  @NonNull
  public final android.widget.ImageView ivUpload;

  private MetamapFragmentTordarexPreviewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.view.TextureView textureView, @NonNull android.widget.TextView tvUploadBtnMessage, @NonNull android.widget.ImageView ivCancel, @NonNull android.widget.ImageView ivRetryCTA, @NonNull android.widget.ImageView ivUpload) {
    this.rootView = rootView;
    this.textureView = textureView;
    this.tvUploadBtnMessage = tvUploadBtnMessage;
    this.ivCancel = ivCancel;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUpload = ivUpload;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentTordarexPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentTordarexPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without the
    // inflater adding the view. The explicit addView below does the attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_tordarex_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentTordarexPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup jumps past the constructor
    // call to the throw, while id still holds the failing id.
    missingId: {
      id = R.id.textureView;
      // The root itself is tested against the id before searching its children, because
      // findChildViewById never matches rootView.
      android.view.TextureView textureView = rootView.getId() == id ? (android.view.TextureView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }
      id = R.id.tvUploadBtnMessage;
      android.widget.TextView tvUploadBtnMessage = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvUploadBtnMessage == null) {
        break missingId;
      }
      id = R.id.ivCancel;
      android.widget.ImageView ivCancel = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }
      id = R.id.ivRetryCTA;
      android.widget.ImageView ivRetryCTA = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }
      // ivUpload is checked last, so when several views are missing the message names the earliest
      // in this order, starting with textureView.
      id = R.id.ivUpload;
      android.widget.ImageView ivUpload = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }
      return new MetamapFragmentTordarexPreviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, textureView, tvUploadBtnMessage, ivCancel, ivRetryCTA, ivUpload);
    }
    // getResourceName turns the int id into a readable name such as package:id/ivCancel for the
    // exception message. A NullPointerException is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
