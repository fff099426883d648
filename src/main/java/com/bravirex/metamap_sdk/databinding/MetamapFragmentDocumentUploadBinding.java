/*
 * Holds typed references to the views of the document upload layout, so the code using them needs
 * no lookups of its own. Either inflate overload builds the layout and passes the new tree to
 * bind. bind can also be called alone on a tree that was inflated elsewhere. bind resolves five
 * required ids in a fixed order and builds the instance only when every one is found. The root
 * view must be a ConstraintLayout, and the first missing id stops binding with an exception that
 * names it.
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

/** The view binding of layout metamap_fragment_document_upload (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentDocumentUploadBinding implements ViewBinding {
  /**
   * getRoot returns this view. The public field root is a separate lookup by R.id.root and is the
   * same object only when the top view itself carries that id.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivDocumentUpload;

  @NonNull
  public final com.bravirex.sdk_components.widget.document.DocumentCameraOverlay dcoOverlay;

  @NonNull
  public final com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL;

  private MetamapFragmentDocumentUploadBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.ImageView ivDocumentUpload, @NonNull com.bravirex.sdk_components.widget.document.DocumentCameraOverlay dcoOverlay, @NonNull com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL) {
    this.rootView = rootView;
    this.root = root;
    this.tvTitle = tvTitle;
    this.ivDocumentUpload = ivDocumentUpload;
    this.dcoOverlay = dcoOverlay;
    this.dcoOverlayBrazilianDL = dcoOverlayBrazilianDL;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent. It
    // also makes inflate return the inflated layout's own top view rather than parent, and bind
    // needs that top view.
    View root = inflater.inflate(R.layout.metamap_fragment_document_upload, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentUploadBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id that was
    // not found, and the code after the block turns it into a name.
    int id;
    missingId: {
      id = R.id.root;
      // Comparing the top view's own id first lets a layout whose top view carries R.id.root
      // satisfy this lookup. findChildViewById is reached only otherwise, and it looks below
      // rootView, not at rootView itself.
      androidx.constraintlayout.widget.ConstraintLayout root = rootView.getId() == id ? (androidx.constraintlayout.widget.ConstraintLayout) rootView : ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      android.widget.TextView tvTitle = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.ivDocumentUpload;
      android.widget.ImageView ivDocumentUpload = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentUpload == null) {
        break missingId;
      }
      id = R.id.dcoOverlay;
      com.bravirex.sdk_components.widget.document.DocumentCameraOverlay dcoOverlay = rootView.getId() == id ? (com.bravirex.sdk_components.widget.document.DocumentCameraOverlay) rootView : ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlay == null) {
        break missingId;
      }
      id = R.id.dcoOverlayBrazilianDL;
      com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL = rootView.getId() == id ? (com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL) rootView : ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlayBrazilianDL == null) {
        break missingId;
      }
      // rootView is cast without a check, so a tree whose top view is not a ConstraintLayout
      // throws ClassCastException here, even after all five lookups succeed.
      return new MetamapFragmentDocumentUploadBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, root, tvTitle, ivDocumentUpload, dcoOverlay, dcoOverlayBrazilianDL);
    }
    // Example: if tvTitle is absent, id still equals R.id.tvTitle, and the message ends with that
    // id's full resource name. Only the first missing id in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
