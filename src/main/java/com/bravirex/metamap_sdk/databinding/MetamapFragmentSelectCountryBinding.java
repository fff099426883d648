/*
 * Inflates the metamap_fragment_select_country layout and binds seven views from it to typed
 * public fields next to its ConstraintLayout root. Both inflate overloads funnel into bind, which
 * can also take a tree inflated elsewhere and is the only caller of the private constructor. For
 * each id, bind tries the root itself and then the views below it; the first id found nowhere ends
 * binding with a NullPointerException that names it.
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

/** The view binding of layout metamap_fragment_select_country (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentSelectCountryBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Final fields set once from views bind has located, so none is null in an instance.
   */
  @NonNull
  public final android.widget.ImageView ivMain;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvCountryName;

  @NonNull
  public final android.widget.TextView tvCountryRegion;

  @NonNull
  public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary;

  @NonNull
  public final android.widget.TextView utvSkip;

  @NonNull
  public final android.widget.ProgressBar pbProgress;

  /**
   * Stores references only; bind has checked them first.
   */
  private MetamapFragmentSelectCountryBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivMain, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvCountryName, @NonNull android.widget.TextView tvCountryRegion, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary, @NonNull android.widget.TextView utvSkip, @NonNull android.widget.ProgressBar pbProgress) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.tvTitle = tvTitle;
    this.tvCountryName = tvCountryName;
    this.tvCountryRegion = tvCountryRegion;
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
   * Inflates with no parent, so the root gets no layout params and is not attached.
   */
  @NonNull
  public static MetamapFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only provides layout params; attaching is a separate
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MetamapFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first sets id, and a null result breaks out of the labeled block, so id ends up
   * naming the missing view. For example, if the first four views are found but btnActionPrimary
   * is not, id remains R.id.btnActionPrimary and the lookups of utvSkip and pbProgress never run.
   */
  @NonNull
  public static MetamapFragmentSelectCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMain;
      // Comparing the root's id first is needed because findChildViewById searches only below
      // rootView; a matching root is cast to the field's class and throws ClassCastException if it
      // is another type.
      android.widget.ImageView ivMain = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      android.widget.TextView tvTitle = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvCountryName;
      android.widget.TextView tvCountryName = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }
      id = R.id.tvCountryRegion;
      android.widget.TextView tvCountryRegion = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegion == null) {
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
      // Reached only after all seven lookups returned a view.
      return new MetamapFragmentSelectCountryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivMain, tvTitle, tvCountryName, tvCountryRegion, btnActionPrimary, utvSkip, pbProgress);
    }
    // Resolves the numeric id to its package:type/entry resource name so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure shows up during binding rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
