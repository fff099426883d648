/*
 * Binds the document-camera layout: a camera PreviewView, a DocumentScanCanvasView, two document
 * overlays, an info TextView and two action ImageViews, plus the ConstraintLayout with id root.
 * inflate builds the layout and hands its top view to bind, which resolves the eight views in
 * declaration order and builds the binding only when all of them are found. The first absent view
 * stops the search and its resource name goes into the NullPointerException message, so the views
 * after it are not looked up.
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

/** The view binding of layout metamap_fragment_document_camera (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentDocumentCameraBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The view with id root, held apart from rootView; when the layout's top view carries that id,
   * bind finds it through the root-id check and both fields hold the same object.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final androidx.camera.view.PreviewView pvPreviewView;

  @NonNull
  public final com.bravirex.sdk_components.widget.document.DocumentScanCanvasView documentScanView;

  @NonNull
  public final com.bravirex.sdk_components.widget.document.DocumentCameraOverlay dcoOverlay;

  @NonNull
  public final com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL;

  @NonNull
  public final android.widget.TextView tvInfoTakeDoc;

  @NonNull
  public final android.widget.ImageView ivActionOpenGallery;

  @NonNull
  public final android.widget.ImageView ivActionCaptureImage;

  private MetamapFragmentDocumentCameraBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull androidx.camera.view.PreviewView pvPreviewView, @NonNull com.bravirex.sdk_components.widget.document.DocumentScanCanvasView documentScanView, @NonNull com.bravirex.sdk_components.widget.document.DocumentCameraOverlay dcoOverlay, @NonNull com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL, @NonNull android.widget.TextView tvInfoTakeDoc, @NonNull android.widget.ImageView ivActionOpenGallery, @NonNull android.widget.ImageView ivActionCaptureImage) {
    this.rootView = rootView;
    this.root = root;
    this.pvPreviewView = pvPreviewView;
    this.documentScanView = documentScanView;
    this.dcoOverlay = dcoOverlay;
    this.dcoOverlayBrazilianDL = dcoOverlayBrazilianDL;
    this.tvInfoTakeDoc = tvInfoTakeDoc;
    this.ivActionOpenGallery = ivActionOpenGallery;
    this.ivActionCaptureImage = ivActionCaptureImage;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand means inflate returns the layout's root, which is
    // what bind needs; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.metamap_fragment_document_camera, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each missed lookup breaks out of this labeled block with id holding the id that failed, so
    // the code after the block reports exactly that one view.
    missingId: {
      id = R.id.root;
      // rootView is tested before the child search because that search does not match the view it
      // starts from; if the top view has id root, it is cast and used as root, otherwise its
      // descendants are searched.
      androidx.constraintlayout.widget.ConstraintLayout root = rootView.getId() == id ? (androidx.constraintlayout.widget.ConstraintLayout) rootView : ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }
      id = R.id.pvPreviewView;
      androidx.camera.view.PreviewView pvPreviewView = rootView.getId() == id ? (androidx.camera.view.PreviewView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }
      id = R.id.documentScanView;
      com.bravirex.sdk_components.widget.document.DocumentScanCanvasView documentScanView = rootView.getId() == id ? (com.bravirex.sdk_components.widget.document.DocumentScanCanvasView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (documentScanView == null) {
        break missingId;
      }
      id = R.id.dcoOverlay;
      com.bravirex.sdk_components.widget.document.DocumentCameraOverlay dcoOverlay = rootView.getId() == id ? (com.bravirex.sdk_components.widget.document.DocumentCameraOverlay) rootView : ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlay == null) {
        break missingId;
      }
      id = R.id.dcoOverlayBrazilianDL;
      // Both overlays are required; a layout without either makes bind throw, naming dcoOverlay
      // first if both are absent.
      com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL = rootView.getId() == id ? (com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL) rootView : ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlayBrazilianDL == null) {
        break missingId;
      }
      id = R.id.tvInfoTakeDoc;
      android.widget.TextView tvInfoTakeDoc = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTakeDoc == null) {
        break missingId;
      }
      id = R.id.ivActionOpenGallery;
      android.widget.ImageView ivActionOpenGallery = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivActionOpenGallery == null) {
        break missingId;
      }
      id = R.id.ivActionCaptureImage;
      android.widget.ImageView ivActionCaptureImage = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivActionCaptureImage == null) {
        break missingId;
      }
      // rootView becomes the binding's root through a cast to ConstraintLayout; getRoot returns
      // this object, not the field root.
      return new MetamapFragmentDocumentCameraBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, root, pvPreviewView, documentScanView, dcoOverlay, dcoOverlayBrazilianDL, tvInfoTakeDoc, ivActionOpenGallery, ivActionCaptureImage);
    }
    // getResourceName turns the failed int id into its full resource name (package, type and
    // entry), so the message shows which view the layout lacks, for example pvPreviewView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
