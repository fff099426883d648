/*
 * Binds the metamap_fragment_video_liveness_hint layout: a ConstraintLayout root with a
 * RoundVideoView and a MetamapIconButton. Either inflate overload builds the tree and hands it to
 * bind. bind resolves the video view first, then the button, and throws naming whichever is
 * missing first.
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

/** The view binding of layout metamap_fragment_video_liveness_hint (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentVideoLivenessHintBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Resolved first in bind, so if both views are missing, the error names rvvLivenessHint.
   */
  @NonNull
  public final com.bravirex.sdk_components.widget.RoundVideoView rvvLivenessHint;

  @NonNull
  public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary;

  private MetamapFragmentVideoLivenessHintBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.bravirex.sdk_components.widget.RoundVideoView rvvLivenessHint, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary) {
    this.rootView = rootView;
    this.rvvLivenessHint = rvvLivenessHint;
    this.btnActionPrimary = btnActionPrimary;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent is only a source of layout params until the explicit
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_fragment_video_liveness_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being looked up, so on a break it still identifies the absent view for the
    // message below.
    missingId: {
      id = R.id.rvvLivenessHint;
      // Compares the root's own id first, because findChildViewById only looks beneath rootView. A
      // match casts the root to RoundVideoView.
      com.bravirex.sdk_components.widget.RoundVideoView rvvLivenessHint = rootView.getId() == id ? (com.bravirex.sdk_components.widget.RoundVideoView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (rvvLivenessHint == null) {
        break missingId;
      }
      id = R.id.btnActionPrimary;
      com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary = rootView.getId() == id ? (com.bravirex.sdk_components.widget.MetamapIconButton) rootView : ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }
      // Reached only when both lookups are non-null. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new MetamapFragmentVideoLivenessHintBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rvvLivenessHint, btnActionPrimary);
    }
    // For example, a missing button leaves id as R.id.btnActionPrimary, giving a message ending in
    // package:id/btnActionPrimary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
