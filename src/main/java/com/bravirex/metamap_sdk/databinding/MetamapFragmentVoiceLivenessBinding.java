/*
 * Binds the metamap_fragment_voice_liveness layout: a ConstraintLayout root with a CameraX
 * PreviewView, two TextViews, a RecordButton and an ImageView. Both inflate overloads build the
 * tree and call bind. bind resolves the five ids in declaration order, stops at the first absent
 * one and throws with its name. Each lookup first checks whether the root itself has the id and
 * otherwise searches beneath it. A returned binding always has every field set.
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

/** The view binding of layout metamap_fragment_voice_liveness (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentVoiceLivenessBinding implements ViewBinding {
  /**
   * Private and exposed via getRoot. bind's cast of its argument to ConstraintLayout fixes the
   * root type this binding accepts.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.camera.view.PreviewView pvPreviewView;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * A separate TextView from tvTitle, with its own required id, R.id.tvDigits. Both must be
   * present for bind to succeed.
   */
  @NonNull
  public final android.widget.TextView tvDigits;

  @NonNull
  public final com.bravirex.sdk_components.widget.liveness.RecordButton recordButton;

  @NonNull
  public final android.widget.ImageView ivActionPrimary;

  private MetamapFragmentVoiceLivenessBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.camera.view.PreviewView pvPreviewView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvDigits, @NonNull com.bravirex.sdk_components.widget.liveness.RecordButton recordButton, @NonNull android.widget.ImageView ivActionPrimary) {
    this.rootView = rootView;
    this.pvPreviewView = pvPreviewView;
    this.tvTitle = tvTitle;
    this.tvDigits = tvDigits;
    this.recordButton = recordButton;
    this.ivActionPrimary = ivActionPrimary;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only shapes layout params. Attaching is done
    // by the addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_voice_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here. Because id was set just before that lookup, the
    // throw below reports that view and skips the rest.
    missingId: {
      id = R.id.pvPreviewView;
      // When rootView itself carries R.id.pvPreviewView it is cast and used. Otherwise
      // findChildViewById searches its descendants.
      androidx.camera.view.PreviewView pvPreviewView = rootView.getId() == id ? (androidx.camera.view.PreviewView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      android.widget.TextView tvTitle = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvDigits;
      android.widget.TextView tvDigits = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvDigits == null) {
        break missingId;
      }
      id = R.id.recordButton;
      // The found view is cast to RecordButton, so a different class under R.id.recordButton fails
      // with ClassCastException rather than the missing-view error.
      com.bravirex.sdk_components.widget.liveness.RecordButton recordButton = rootView.getId() == id ? (com.bravirex.sdk_components.widget.liveness.RecordButton) rootView : ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }
      id = R.id.ivActionPrimary;
      android.widget.ImageView ivActionPrimary = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrimary == null) {
        break missingId;
      }
      return new MetamapFragmentVoiceLivenessBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, pvPreviewView, tvTitle, tvDigits, recordButton, ivActionPrimary);
    }
    // For example, if recordButton is missing but the three views before it are found, id equals
    // R.id.recordButton and the message ends with package:id/recordButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
