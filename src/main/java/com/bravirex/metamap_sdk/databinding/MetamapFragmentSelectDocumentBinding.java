/*
 * Inflates the metamap_fragment_select_document layout and binds seven views from it to typed
 * public fields beside its ConstraintLayout root. Both inflate overloads lead into bind, which can
 * also be handed a tree inflated elsewhere and alone calls the private constructor. For every id,
 * bind compares the root's own id before searching below the root, and the first id found in
 * neither place is reported by resource name in a NullPointerException.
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

/** The view binding of layout metamap_fragment_select_document (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentSelectDocumentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the received view to it; another root class gives
   * ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Final and assigned once from a view bind has found, so an instance holds no null view.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvLabelCountry;

  @NonNull
  public final android.widget.TextView tvSelectedCountry;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDocuments;

  @NonNull
  public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary;

  @NonNull
  public final android.widget.TextView utvSkip;

  @NonNull
  public final android.widget.ProgressBar pbProgress;

  /**
   * Assignment only; the null checks happen in bind beforehand.
   */
  private MetamapFragmentSelectDocumentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvLabelCountry, @NonNull android.widget.TextView tvSelectedCountry, @NonNull androidx.recyclerview.widget.RecyclerView rvDocuments, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary, @NonNull android.widget.TextView utvSkip, @NonNull android.widget.ProgressBar pbProgress) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvLabelCountry = tvLabelCountry;
    this.tvSelectedCountry = tvSelectedCountry;
    this.rvDocuments = rvDocuments;
    this.btnActionPrimary = btnActionPrimary;
    this.utvSkip = utvSkip;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout attributes are not applied and the root is not attached.
   */
  @NonNull
  public static MetamapFragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never left to the inflater; parent only lends layout params, and the addView call
   * below needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static MetamapFragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_select_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the lookup in progress, so when a null result breaks out of the
   * labeled block the message can name it. For example, if the three text views are found but
   * rvDocuments is not, id stays R.id.rvDocuments and the last three lookups never run.
   */
  @NonNull
  public static MetamapFragmentSelectDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      // findChildViewById looks only at views below rootView, so the root's own id is checked
      // first; a matching root of the wrong class throws ClassCastException at the cast.
      android.widget.TextView tvTitle = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvLabelCountry;
      android.widget.TextView tvLabelCountry = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCountry == null) {
        break missingId;
      }
      id = R.id.tvSelectedCountry;
      android.widget.TextView tvSelectedCountry = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountry == null) {
        break missingId;
      }
      id = R.id.rvDocuments;
      androidx.recyclerview.widget.RecyclerView rvDocuments = rootView.getId() == id ? (androidx.recyclerview.widget.RecyclerView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }
      id = R.id.btnActionPrimary;
      com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary = rootView.getId() == id ? (com.bravirex.sdk_components.widget.MetamapIconButton) rootView : ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }
      id = R.id.utvSkip;
      android.widget.TextView utvSkip = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }
      id = R.id.pbProgress;
      android.widget.ProgressBar pbProgress = rootView.getId() == id ? (android.widget.ProgressBar) rootView : ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      // Reached only when all seven views were found.
      return new MetamapFragmentSelectDocumentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvTitle, tvLabelCountry, tvSelectedCountry, rvDocuments, btnActionPrimary, utvSkip, pbProgress);
    }
    // Converts the id into its package:type/entry name so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised while binding instead of on a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
