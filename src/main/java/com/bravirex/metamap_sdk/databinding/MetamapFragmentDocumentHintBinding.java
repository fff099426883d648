/*
 * Gives typed access to the document hint screen: a title and country title, a description, a
 * document side label, four ImageViews, two ProgressBars, two MetamapIconButtons and two text
 * views, plus a ConstraintLayout with id root. bind resolves all fifteen ids in a fixed order and
 * throws on the first one missing. Unlike the other bindings here, each lookup first tests whether
 * rootView itself carries the id, so an id set on the layout's own root still resolves.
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

/** The view binding of layout metamap_fragment_document_hint (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentDocumentHintBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; it is a separate field from root, which comes
   * from the id root and may or may not be this same view.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Found by R.id.root: if the inflated root carries that id this is rootView itself, otherwise
   * the first descendant with that id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final android.widget.TextView tvTitleDocumentHint;

  @NonNull
  public final android.widget.TextView tvTitleCountryDocumentHint;

  @NonNull
  public final android.widget.TextView tvDescDocumentHint;

  @NonNull
  public final android.widget.TextView tvDocSide;

  @NonNull
  public final android.widget.ImageView ivDocumentImage;

  @NonNull
  public final android.widget.ImageView ivTwoSidedDocumentStartImage;

  @NonNull
  public final android.widget.ImageView ivTwoSidedDocumentMiddleImage;

  @NonNull
  public final android.widget.ImageView ivTwoSidedDocumentEndImage;

  @NonNull
  public final android.widget.ProgressBar pbProgressPhoto;

  @NonNull
  public final android.widget.ProgressBar pbProgressUpload;

  @NonNull
  public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary;

  @NonNull
  public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionSecondary;

  @NonNull
  public final android.widget.TextView utvSkip;

  @NonNull
  public final android.widget.TextView utvOmit;

  private MetamapFragmentDocumentHintBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull android.widget.TextView tvTitleDocumentHint, @NonNull android.widget.TextView tvTitleCountryDocumentHint, @NonNull android.widget.TextView tvDescDocumentHint, @NonNull android.widget.TextView tvDocSide, @NonNull android.widget.ImageView ivDocumentImage, @NonNull android.widget.ImageView ivTwoSidedDocumentStartImage, @NonNull android.widget.ImageView ivTwoSidedDocumentMiddleImage, @NonNull android.widget.ImageView ivTwoSidedDocumentEndImage, @NonNull android.widget.ProgressBar pbProgressPhoto, @NonNull android.widget.ProgressBar pbProgressUpload, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionSecondary, @NonNull android.widget.TextView utvSkip, @NonNull android.widget.TextView utvOmit) {
    this.rootView = rootView;
    this.root = root;
    this.tvTitleDocumentHint = tvTitleDocumentHint;
    this.tvTitleCountryDocumentHint = tvTitleCountryDocumentHint;
    this.tvDescDocumentHint = tvDescDocumentHint;
    this.tvDocSide = tvDocSide;
    this.ivDocumentImage = ivDocumentImage;
    this.ivTwoSidedDocumentStartImage = ivTwoSidedDocumentStartImage;
    this.ivTwoSidedDocumentMiddleImage = ivTwoSidedDocumentMiddleImage;
    this.ivTwoSidedDocumentEndImage = ivTwoSidedDocumentEndImage;
    this.pbProgressPhoto = pbProgressPhoto;
    this.pbProgressUpload = pbProgressUpload;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.utvSkip = utvSkip;
    this.utvOmit = utvOmit;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view with no parent, so the layout's root has no container to take its layout
   * parameters from.
   */
  @NonNull
  public static MetamapFragmentDocumentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout itself; a true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.metamap_fragment_document_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentHintBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the final return to the throw, with id naming the
    // view that was missing.
    missingId: {
      id = R.id.root;
      // findChildViewById looks only among descendants, so the getId test is what lets the root
      // view itself match; when it matches, the cast to ConstraintLayout throws ClassCastException
      // if the root is of another type.
      androidx.constraintlayout.widget.ConstraintLayout root = rootView.getId() == id ? (androidx.constraintlayout.widget.ConstraintLayout) rootView : ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The text views follow the same pattern; for example, if the root has id
      // tvTitleDocumentHint and is not a TextView, the cast fails before any search runs.
      id = R.id.tvTitleDocumentHint;
      android.widget.TextView tvTitleDocumentHint = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvTitleCountryDocumentHint;
      android.widget.TextView tvTitleCountryDocumentHint = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountryDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvDescDocumentHint;
      android.widget.TextView tvDescDocumentHint = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvDescDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvDocSide;
      android.widget.TextView tvDocSide = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvDocSide == null) {
        break missingId;
      }

      // Four image lookups, the single document image and then the start, middle and end images;
      // all four must exist in the layout for bind to succeed.
      id = R.id.ivDocumentImage;
      android.widget.ImageView ivDocumentImage = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentStartImage;
      android.widget.ImageView ivTwoSidedDocumentStartImage = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentStartImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentMiddleImage;
      android.widget.ImageView ivTwoSidedDocumentMiddleImage = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentMiddleImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentEndImage;
      android.widget.ImageView ivTwoSidedDocumentEndImage = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentEndImage == null) {
        break missingId;
      }

      // Both progress bars are required; pbProgressPhoto is checked before pbProgressUpload, so if
      // both are missing the message names pbProgressPhoto.
      id = R.id.pbProgressPhoto;
      android.widget.ProgressBar pbProgressPhoto = rootView.getId() == id ? (android.widget.ProgressBar) rootView : ViewBindings.findChildViewById(rootView, id);
      if (pbProgressPhoto == null) {
        break missingId;
      }

      id = R.id.pbProgressUpload;
      android.widget.ProgressBar pbProgressUpload = rootView.getId() == id ? (android.widget.ProgressBar) rootView : ViewBindings.findChildViewById(rootView, id);
      if (pbProgressUpload == null) {
        break missingId;
      }

      // The two buttons are typed as MetamapIconButton, so the layout must declare that class, or
      // a subclass, for these ids.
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

      // utvSkip and utvOmit are the last two lookups; a missing one is reported only after every
      // earlier view was found.
      id = R.id.utvSkip;
      android.widget.TextView utvSkip = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      id = R.id.utvOmit;
      android.widget.TextView utvOmit = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (utvOmit == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens here after all fifteen lookups, so a root
      // of another type throws ClassCastException at this point unless the root-id test already
      // cast it.
      return new MetamapFragmentDocumentHintBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, root, tvTitleDocumentHint, tvTitleCountryDocumentHint, tvDescDocumentHint, tvDocSide, ivDocumentImage, ivTwoSidedDocumentStartImage, ivTwoSidedDocumentMiddleImage, ivTwoSidedDocumentEndImage, pbProgressPhoto, pbProgressUpload, btnActionPrimary, btnActionSecondary, utvSkip, utvOmit);
    }
    // Reached only through a break; getResourceName gives the full resource name of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
