/*
 * Binds the consent layout: a message TextView, a consent CheckBox, a MetamapIconButton, a
 * ProgressBar and the ConstraintLayout with id root. inflate creates the layout and passes its top
 * view to bind, which resolves the five views in order and either returns the binding or throws a
 * NullPointerException naming the first one it could not find.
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

/** The view binding of layout metamap_fragment_document_consent (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentDocumentConsentBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Found by id; it is the same object as rootView only when the top view carries id root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final android.widget.TextView tvConsentMessage;

  @NonNull
  public final android.widget.CheckBox cbUserConsent;

  @NonNull
  public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary;

  @NonNull
  public final android.widget.ProgressBar pbProgress;

  private MetamapFragmentDocumentConsentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull android.widget.TextView tvConsentMessage, @NonNull android.widget.CheckBox cbUserConsent, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary, @NonNull android.widget.ProgressBar pbProgress) {
    this.rootView = rootView;
    this.root = root;
    this.tvConsentMessage = tvConsentMessage;
    this.cbUserConsent = cbUserConsent;
    this.btnActionPrimary = btnActionPrimary;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's root; parent, if non-null,
    // supplies only layout parameters.
    View root = inflater.inflate(R.layout.metamap_fragment_document_consent, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root;
      // The id check on rootView comes before the child search, which does not consider rootView
      // itself; a match casts rootView to ConstraintLayout.
      androidx.constraintlayout.widget.ConstraintLayout root = rootView.getId() == id ? (androidx.constraintlayout.widget.ConstraintLayout) rootView : ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }
      id = R.id.tvConsentMessage;
      android.widget.TextView tvConsentMessage = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvConsentMessage == null) {
        break missingId;
      }
      id = R.id.cbUserConsent;
      // A view found under cbUserConsent must be a CheckBox; a view of another type under that id
      // fails with a ClassCastException.
      android.widget.CheckBox cbUserConsent = rootView.getId() == id ? (android.widget.CheckBox) rootView : ViewBindings.findChildViewById(rootView, id);
      if (cbUserConsent == null) {
        break missingId;
      }
      id = R.id.btnActionPrimary;
      com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary = rootView.getId() == id ? (com.bravirex.sdk_components.widget.MetamapIconButton) rootView : ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }
      id = R.id.pbProgress;
      android.widget.ProgressBar pbProgress = rootView.getId() == id ? (android.widget.ProgressBar) rootView : ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      // Only reached when all five lookups found a view; rootView is cast to ConstraintLayout for
      // getRoot.
      return new MetamapFragmentDocumentConsentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, root, tvConsentMessage, cbUserConsent, btnActionPrimary, pbProgress);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
