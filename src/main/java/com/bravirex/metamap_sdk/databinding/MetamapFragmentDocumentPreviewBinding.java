/*
 * Binds the document-preview layout: a title, the main ImageView, two document overlays, retry and
 * upload ImageViews, a ProgressBar and the ConstraintLayout with id root. inflate builds the view
 * tree and passes its top view to bind, which fetches the eight views by id in field order. All
 * are required: bind either returns a binding with every field set or throws a
 * NullPointerException naming the first view it could not find. The overlay types are the same
 * ones the camera binding holds.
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

/** The view binding of layout metamap_fragment_document_preview (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The ConstraintLayout with id root; the same object as rootView when the top view has that id,
   * otherwise a descendant of it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivMain;

  @NonNull
  public final com.bravirex.sdk_components.widget.document.DocumentCameraOverlay dcoOverlay;

  @NonNull
  public final com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL;

  @NonNull
  public final android.widget.ImageView ivRetryCTA;

  @NonNull
  public final android.widget.ImageView ivUploadCTA;

  @NonNull
  public final android.widget.ProgressBar pbProgress;

  private MetamapFragmentDocumentPreviewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.ImageView ivMain, @NonNull com.bravirex.sdk_components.widget.document.DocumentCameraOverlay dcoOverlay, @NonNull com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL, @NonNull android.widget.ImageView ivRetryCTA, @NonNull android.widget.ImageView ivUploadCTA, @NonNull android.widget.ProgressBar pbProgress) {
    this.rootView = rootView;
    this.root = root;
    this.tvTitle = tvTitle;
    this.ivMain = ivMain;
    this.dcoOverlay = dcoOverlay;
    this.dcoOverlayBrazilianDL = dcoOverlayBrazilianDL;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUploadCTA = ivUploadCTA;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root rather than parent; attaching, if
    // asked for, happens through addView below.
    View root = inflater.inflate(R.layout.metamap_fragment_document_preview, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps id pointing at the current lookup; if ivRetryCTA and pbProgress are
    // both missing, the break at ivRetryCTA leaves id on it, and the message names only that view.
    missingId: {
      id = R.id.root;
      // rootView itself is tried first because the child search skips the view it starts from; the
      // cast then requires a view matching this id to have this field's type.
      androidx.constraintlayout.widget.ConstraintLayout root = rootView.getId() == id ? (androidx.constraintlayout.widget.ConstraintLayout) rootView : ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      android.widget.TextView tvTitle = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.ivMain;
      android.widget.ImageView ivMain = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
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
      id = R.id.ivRetryCTA;
      // ivRetryCTA and ivUploadCTA are separate required ids; a layout providing only one of them
      // makes bind throw at the missing one.
      android.widget.ImageView ivRetryCTA = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }
      id = R.id.ivUploadCTA;
      android.widget.ImageView ivUploadCTA = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCTA == null) {
        break missingId;
      }
      id = R.id.pbProgress;
      android.widget.ProgressBar pbProgress = rootView.getId() == id ? (android.widget.ProgressBar) rootView : ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      // Reached only after all eight views were found; rootView is cast to ConstraintLayout, which
      // getRoot returns.
      return new MetamapFragmentDocumentPreviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, root, tvTitle, ivMain, dcoOverlay, dcoOverlayBrazilianDL, ivRetryCTA, ivUploadCTA, pbProgress);
    }
    // getResourceName turns the failed numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
