/*
 * Binds the views of metamap_fragment_cpf_entry: two title TextViews, a card ImageView, a
 * CpfEditText and a MetamapIconButton. Either inflate overload builds the layout and passes its
 * root to bind, which finds each view by id and returns one object holding them all, with the root
 * typed as a ConstraintLayout. The fields are final and set once in the constructor, so the
 * binding reflects the view tree it was built from.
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

/** The view binding of layout metamap_fragment_cpf_entry (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentCpfEntryBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleCountry;

  @NonNull
  public final android.widget.ImageView ivCard;

  @NonNull
  public final com.bravirex.sdk_components.feature.document.fragment.CpfEditText etCpf;

  @NonNull
  public final com.bravirex.sdk_components.widget.MetamapIconButton btnSkipSubmit;

  private MetamapFragmentCpfEntryBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvTitleCountry, @NonNull android.widget.ImageView ivCard, @NonNull com.bravirex.sdk_components.feature.document.fragment.CpfEditText etCpf, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnSkipSubmit) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTitleCountry = tvTitleCountry;
    this.ivCard = ivCard;
    this.etCpf = etCpf;
    this.btnSkipSubmit = btnSkipSubmit;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; parent, when given, only supplies layout parameters, and the
    // view is added by hand below so that the value returned is the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.metamap_fragment_cpf_entry, parent, false);
    // A true flag needs a non-null parent, since parent.addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      // Each lookup first checks whether rootView itself carries the id, because findChildViewById
      // searches only the views below it; tvTitle matches the root only if the root has that id.
      android.widget.TextView tvTitle = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvTitleCountry;
      android.widget.TextView tvTitleCountry = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountry == null) {
        break missingId;
      }
      id = R.id.ivCard;
      android.widget.ImageView ivCard = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }
      id = R.id.etCpf;
      com.bravirex.sdk_components.feature.document.fragment.CpfEditText etCpf = rootView.getId() == id ? (com.bravirex.sdk_components.feature.document.fragment.CpfEditText) rootView : ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }
      id = R.id.btnSkipSubmit;
      com.bravirex.sdk_components.widget.MetamapIconButton btnSkipSubmit = rootView.getId() == id ? (com.bravirex.sdk_components.widget.MetamapIconButton) rootView : ViewBindings.findChildViewById(rootView, id);
      if (btnSkipSubmit == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout here, so a layout whose top view is another type
      // fails with a ClassCastException at this point.
      return new MetamapFragmentCpfEntryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvTitle, tvTitleCountry, ivCard, etCpf, btnSkipSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
