/*
 * Gives typed references to the liveness layout: a camera preview, a round video view, several
 * text views, a record button and two image views. inflate builds the tree and passes it to bind,
 * or bind is called alone on an existing tree. bind checks eight ids in a fixed order and accepts
 * the top view itself whenever its id matches. The instance is built only if all eight ids are
 * found.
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

/** The view binding of layout metamap_fragment_liveness (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentLivenessBinding implements ViewBinding {
  /**
   * getRoot returns this view. Because bind compares the top view's id before searching, this view
   * could also appear in a field if it carried one of the eight ids.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The PreviewView type comes from the CameraX view library, so a layout using a different
   * preview class under this id fails the cast in bind.
   */
  @NonNull
  public final androidx.camera.view.PreviewView pvPreviewView;

  @NonNull
  public final com.bravirex.sdk_components.widget.RoundVideoView rvvLivenessHint;

  @NonNull
  public final android.widget.TextView tvMakeTwoCirclesWithNoseTxt;

  @NonNull
  public final android.widget.TextView z;

  @NonNull
  public final android.widget.TextView tvEsign;

  @NonNull
  public final com.bravirex.sdk_components.widget.liveness.RecordButton recordButton;

  @NonNull
  public final android.widget.ImageView ivActionPrimary;

  @NonNull
  public final android.widget.ImageView ivRotateCameraCTA;

  /**
   * The constructor is private, so every instance comes from bind with all eight views found.
   */
  private MetamapFragmentLivenessBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.camera.view.PreviewView pvPreviewView, @NonNull com.bravirex.sdk_components.widget.RoundVideoView rvvLivenessHint, @NonNull android.widget.TextView tvMakeTwoCirclesWithNoseTxt, @NonNull android.widget.TextView z, @NonNull android.widget.TextView tvEsign, @NonNull com.bravirex.sdk_components.widget.liveness.RecordButton recordButton, @NonNull android.widget.ImageView ivActionPrimary, @NonNull android.widget.ImageView ivRotateCameraCTA) {
    this.rootView = rootView;
    this.pvPreviewView = pvPreviewView;
    this.rvvLivenessHint = rvvLivenessHint;
    this.tvMakeTwoCirclesWithNoseTxt = tvMakeTwoCirclesWithNoseTxt;
    this.z = z;
    this.tvEsign = tvEsign;
    this.recordButton = recordButton;
    this.ivActionPrimary = ivActionPrimary;
    this.ivRotateCameraCTA = ivRotateCameraCTA;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentLivenessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own top view, not parent, so bind
    // receives the tree it expects.
    View root = inflater.inflate(R.layout.metamap_fragment_liveness, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentLivenessBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.pvPreviewView;
      // If the top view carries the id, it is cast to the field's type. For example, a top view
      // with R.id.pvPreviewView that is not a PreviewView throws ClassCastException instead of
      // falling back to a search of the children.
      androidx.camera.view.PreviewView pvPreviewView = rootView.getId() == id ? (androidx.camera.view.PreviewView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }
      id = R.id.rvvLivenessHint;
      com.bravirex.sdk_components.widget.RoundVideoView rvvLivenessHint = rootView.getId() == id ? (com.bravirex.sdk_components.widget.RoundVideoView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (rvvLivenessHint == null) {
        break missingId;
      }
      id = R.id.tvMakeTwoCirclesWithNoseTxt;
      android.widget.TextView tvMakeTwoCirclesWithNoseTxt = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTwoCirclesWithNoseTxt == null) {
        break missingId;
      }
      id = R.id.z;
      android.widget.TextView z = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }
      id = R.id.tvEsign;
      android.widget.TextView tvEsign = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvEsign == null) {
        break missingId;
      }
      id = R.id.recordButton;
      // The record button comes from the component library. As with every lookup here, a wrong
      // view type under this id fails with ClassCastException, not with the missing-view
      // exception.
      com.bravirex.sdk_components.widget.liveness.RecordButton recordButton = rootView.getId() == id ? (com.bravirex.sdk_components.widget.liveness.RecordButton) rootView : ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }
      id = R.id.ivActionPrimary;
      android.widget.ImageView ivActionPrimary = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrimary == null) {
        break missingId;
      }
      id = R.id.ivRotateCameraCTA;
      android.widget.ImageView ivRotateCameraCTA = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivRotateCameraCTA == null) {
        break missingId;
      }
      // The final cast requires the top view to be a ConstraintLayout, even when it also matched
      // one of the ids above.
      return new MetamapFragmentLivenessBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, pvPreviewView, rvvLivenessHint, tvMakeTwoCirclesWithNoseTxt, z, tvEsign, recordButton, ivActionPrimary, ivRotateCameraCTA);
    }
    // Example: if both recordButton and ivActionPrimary are missing, only recordButton's name is
    // reported, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
