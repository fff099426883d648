/*
 * Inflates the metamap_fragment_required_document layout and binds two views, a RecyclerView and a
 * MetamapIconButton, beside its ConstraintLayout root. The inflate overloads end in bind, which
 * checks the root's own id and then its descendants for each view and throws a
 * NullPointerException naming the first id it cannot find.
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

/** The view binding of layout metamap_fragment_required_document (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentRequiredDocumentBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout, so another root class throws
   * ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecycler;

  @NonNull
  public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary;

  private MetamapFragmentRequiredDocumentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvRecycler, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary) {
    this.rootView = rootView;
    this.rvRecycler = rvRecycler;
    this.btnActionPrimary = btnActionPrimary;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentRequiredDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params go unapplied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentRequiredDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent must be non-null when attachToParent is true
    // because of the addView call.
    View root = inflater.inflate(R.layout.metamap_fragment_required_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentRequiredDocumentBinding bind(@NonNull View rootView) {
    // If rvRecycler is missing, id is still R.id.rvRecycler at the break and btnActionPrimary is
    // never looked up; the message names whichever id the break left behind.
    int id;
    missingId: {
      id = R.id.rvRecycler;
      // The root itself is checked first since findChildViewById searches only below it; a
      // matching root of the wrong class throws ClassCastException.
      androidx.recyclerview.widget.RecyclerView rvRecycler = rootView.getId() == id ? (androidx.recyclerview.widget.RecyclerView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }
      id = R.id.btnActionPrimary;
      com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary = rootView.getId() == id ? (com.bravirex.sdk_components.widget.MetamapIconButton) rootView : ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }
      return new MetamapFragmentRequiredDocumentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rvRecycler, btnActionPrimary);
    }
    // Converts the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
