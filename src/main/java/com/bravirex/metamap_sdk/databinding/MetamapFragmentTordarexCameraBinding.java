/*
 * Inflates or wraps the metamap_fragment_tordarex_camera layout and exposes its root
 * ConstraintLayout and four child views as final fields. Both inflate overloads end in bind, which
 * is the one place views are looked up. bind resolves each required id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. A caller gets every
 * reference in one step and need not call findViewById later.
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

/** The view binding of layout metamap_fragment_tordarex_camera (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentTordarexCameraBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.camera.view.PreviewView pvPreviewView;

  @NonNull
  public final android.widget.TextView tvConsentMessage;

  @NonNull
  public final com.bravirex.sdk_components.feature.tordarex.TimerView timerView;

  @NonNull
  public final android.widget.ImageView ivActionCapture;

  private MetamapFragmentTordarexCameraBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.camera.view.PreviewView pvPreviewView, @NonNull android.widget.TextView tvConsentMessage, @NonNull com.bravirex.sdk_components.feature.tordarex.TimerView timerView, @NonNull android.widget.ImageView ivActionCapture) {
    this.rootView = rootView;
    this.pvPreviewView = pvPreviewView;
    this.tvConsentMessage = tvConsentMessage;
    this.timerView = timerView;
    this.ivActionCapture = ivActionCapture;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentTordarexCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentTordarexCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params here. Attaching is done just below, and a null parent with attachToParent true fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.metamap_fragment_tordarex_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentTordarexCameraBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it naming the view
    // that was missing. Lookups run in field order and stop at the first absent view.
    missingId: {
      id = R.id.pvPreviewView;
      // findChildViewById only searches beneath rootView, so the root's own id is compared first,
      // and a match casts rootView itself.
      androidx.camera.view.PreviewView pvPreviewView = rootView.getId() == id ? (androidx.camera.view.PreviewView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }
      id = R.id.tvConsentMessage;
      android.widget.TextView tvConsentMessage = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvConsentMessage == null) {
        break missingId;
      }
      id = R.id.timerView;
      com.bravirex.sdk_components.feature.tordarex.TimerView timerView = rootView.getId() == id ? (com.bravirex.sdk_components.feature.tordarex.TimerView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }
      id = R.id.ivActionCapture;
      android.widget.ImageView ivActionCapture = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivActionCapture == null) {
        break missingId;
      }
      return new MetamapFragmentTordarexCameraBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, pvPreviewView, tvConsentMessage, timerView, ivActionCapture);
    }
    // For example, if timerView is absent, id still equals R.id.timerView, and the message ends
    // with its full resource name, of the form package:id/timerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
