/*
 * Binds the required-documents list item: a LinearLayout root with four TextViews and one
 * ImageView. Both inflate overloads load the layout and pass its root to bind. bind resolves the
 * five views in a fixed order and stops at the first it cannot find, throwing a
 * NullPointerException with that id's resource name. The private constructor runs only once all
 * five are found.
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

/** The view binding of layout metamap_item_required_documents (a generated class, written in the form of the ones beside it). */
public final class MetamapItemRequiredDocumentsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvDocumentType;

  @NonNull
  public final android.widget.TextView tvOrDoc;

  @NonNull
  public final android.widget.ImageView ivDocument;

  @NonNull
  public final android.widget.TextView tvDocIndex;

  private MetamapItemRequiredDocumentsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvDocumentType, @NonNull android.widget.TextView tvOrDoc, @NonNull android.widget.ImageView ivDocument, @NonNull android.widget.TextView tvDocIndex) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDocumentType = tvDocumentType;
    this.tvOrDoc = tvOrDoc;
    this.ivDocument = ivDocument;
    this.tvDocIndex = tvDocIndex;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only provides layout params. With attachToParent
    // true the view is added to parent by hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.metamap_item_required_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemRequiredDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // The running id names the view being looked up, and a break leaves it set for the message
    // after the block.
    missingId: {
      id = R.id.tvTitle;
      // The root's own id is checked before its children are searched, so a root carrying this id
      // is cast and used. A LinearLayout root with that id would throw ClassCastException.
      android.widget.TextView tvTitle = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      android.widget.TextView tvDocumentType = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvOrDoc;
      android.widget.TextView tvOrDoc = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvOrDoc == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      android.widget.ImageView ivDocument = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.tvDocIndex;
      android.widget.TextView tvDocIndex = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (tvDocIndex == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type.
      return new MetamapItemRequiredDocumentsBinding((android.widget.LinearLayout) rootView, tvTitle, tvDocumentType, tvOrDoc, ivDocument, tvDocIndex);
    }
    // For example, with tvDocumentType absent, tvTitle is found, the block breaks at the second
    // lookup, and the message names tvDocumentType's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
