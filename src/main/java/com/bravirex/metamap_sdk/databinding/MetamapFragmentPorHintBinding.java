/*
 * Inflates the metamap_fragment_por_hint layout and binds ten views from it, by id, to typed
 * public fields alongside its ConstraintLayout root. Both inflate overloads funnel into bind,
 * which may also be given a tree inflated elsewhere. Only bind calls the private constructor, and
 * only once every lookup has found a view. For each id, bind first checks whether the root itself
 * carries it and otherwise searches below the root; the first id found in neither place is
 * reported by name in a NullPointerException.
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

/** The view binding of layout metamap_fragment_por_hint (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentPorHintBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the received view to that class; any other root
   * class makes bind throw ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Final fields are assigned once from views bind has found, so an instance never holds a null
   * view.
   */
  @NonNull
  public final android.widget.ImageView ivMain;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvFirstHint;

  @NonNull
  public final android.widget.TextView tvSecondHint;

  @NonNull
  public final android.widget.TextView tvThirdHint;

  @NonNull
  public final android.widget.TextView tvFourthHint;

  @NonNull
  public final android.widget.TextView tvValidityHint;

  @NonNull
  public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary;

  @NonNull
  public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionSecondary;

  /**
   * Plain assignments; bind has done the null checks before calling.
   */
  private MetamapFragmentPorHintBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivMain, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvSubtitle, @NonNull android.widget.TextView tvFirstHint, @NonNull android.widget.TextView tvSecondHint, @NonNull android.widget.TextView tvThirdHint, @NonNull android.widget.TextView tvFourthHint, @NonNull android.widget.TextView tvValidityHint, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionSecondary) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvFirstHint = tvFirstHint;
    this.tvSecondHint = tvSecondHint;
    this.tvThirdHint = tvThirdHint;
    this.tvFourthHint = tvFourthHint;
    this.tvValidityHint = tvValidityHint;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout attributes get no params to apply to, and the root is left
   * detached.
   */
  @NonNull
  public static MetamapFragmentPorHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, so parent only lends layout params; attaching is done
   * separately with addView. attachToParent set to true with a null parent fails at that addView
   * call.
   */
  @NonNull
  public static MetamapFragmentPorHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_por_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before every lookup, and a null result breaks out of the labeled block, so id
   * names the first view that was not found. For instance, if the hint views up to tvSecondHint
   * are found but tvThirdHint is not, id stays R.id.tvThirdHint, and the views after it are never
   * looked up.
   */
  @NonNull
  public static MetamapFragmentPorHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMain;
      // The root is compared first because findChildViewById looks only below rootView. If the
      // root's own id matches, the root is cast to the field's class, and that cast throws
      // ClassCastException when the root is of another type.
      android.widget.ImageView ivMain = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      android.widget.TextView tvTitle = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvSubtitle;
      android.widget.TextView tvSubtitle = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }
      id = R.id.tvFirstHint;
      android.widget.TextView tvFirstHint = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHint == null) {
        break missingId;
      }
      id = R.id.tvSecondHint;
      android.widget.TextView tvSecondHint = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHint == null) {
        break missingId;
      }
      id = R.id.tvThirdHint;
      android.widget.TextView tvThirdHint = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvThirdHint == null) {
        break missingId;
      }
      id = R.id.tvFourthHint;
      android.widget.TextView tvFourthHint = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvFourthHint == null) {
        break missingId;
      }
      id = R.id.tvValidityHint;
      android.widget.TextView tvValidityHint = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvValidityHint == null) {
        break missingId;
      }
      id = R.id.btnActionPrimary;
      com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary = rootView.getId() == id ? (com.bravirex.sdk_components.widget.MetamapIconButton) rootView : ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }
      id = R.id.btnActionSecondary;
      com.bravirex.sdk_components.widget.MetamapIconButton btnActionSecondary = rootView.getId() == id ? (com.bravirex.sdk_components.widget.MetamapIconButton) rootView : ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }
      // Reached only after all ten views were found.
      return new MetamapFragmentPorHintBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivMain, tvTitle, tvSubtitle, tvFirstHint, tvSecondHint, tvThirdHint, tvFourthHint, tvValidityHint, btnActionPrimary, btnActionSecondary);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails at once rather than leaving a field null for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
