/*
 * Wraps the layout's ConstraintLayout root and its image view, found either through inflate and
 * bind or passed straight into the constructor. bind looks up one id and throws naming it when it
 * is absent.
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

/** The view binding of layout metamap_fragment_selfie_upload (a generated class, written in the form of the ones beside it; SelfieUploadFragment checks the other views itself and builds it with its constructor). */
public final class MetamapFragmentSelfieUploadBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivMain;

  public MetamapFragmentSelfieUploadBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivMain) {
    this.rootView = rootView;
    this.ivMain = ivMain;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelfieUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate exists here. The inflater never attaches the view itself,
    // so addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_fragment_selfie_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelfieUploadBinding bind(@NonNull View rootView) {
    int id = R.id.ivMain;
    // Only the root's descendants are searched, so a root view that itself had this id would not
    // be found.
    android.widget.ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
    if (ivMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root of any class other than ConstraintLayout throws ClassCastException here.
    return new MetamapFragmentSelfieUploadBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivMain);
  }
}
