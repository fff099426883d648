/*
 * Holds the camera preview view and the capture and rotate image views of the selfie-taking
 * layout. inflate builds the tree and calls bind. bind resolves the three ids in order and then
 * either returns a binding or throws naming the first id it could not find.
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

/** The view binding of layout metamap_fragment_take_selfie (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentTakeSelfieBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * A CameraX PreviewView reference. bind only finds it, and attaching a camera preview to it is
   * up to the caller.
   */
  @NonNull
  public final androidx.camera.view.PreviewView pvPreviewView;

  @NonNull
  public final android.widget.ImageView ivActionCapture;

  @NonNull
  public final android.widget.ImageView ivActionRotateCamera;

  private MetamapFragmentTakeSelfieBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.camera.view.PreviewView pvPreviewView, @NonNull android.widget.ImageView ivActionCapture, @NonNull android.widget.ImageView ivActionRotateCamera) {
    this.rootView = rootView;
    this.pvPreviewView = pvPreviewView;
    this.ivActionCapture = ivActionCapture;
    this.ivActionRotateCamera = ivActionRotateCamera;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentTakeSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentTakeSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done by addView, which throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.metamap_fragment_take_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentTakeSelfieBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block to the throw, with id left on the failed
    // id.
    missingId: {
      id = R.id.pvPreviewView;
      // The root is used directly when it carries the id, because findChildViewById does not test
      // the root itself.
      androidx.camera.view.PreviewView pvPreviewView = rootView.getId() == id ? (androidx.camera.view.PreviewView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }
      id = R.id.ivActionCapture;
      android.widget.ImageView ivActionCapture = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivActionCapture == null) {
        break missingId;
      }
      id = R.id.ivActionRotateCamera;
      android.widget.ImageView ivActionRotateCamera = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivActionRotateCamera == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout. Any other class fails this cast after all three
      // lookups pass.
      return new MetamapFragmentTakeSelfieBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, pvPreviewView, ivActionCapture, ivActionRotateCamera);
    }
    // A missing rotate button, for example, gives a message ending in id/ivActionRotateCamera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
