package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

/** The view binding of layout metamap_item_pdf_document (a generated class, written in the form of the ones beside it). */
public final class MetamapItemPdfDocumentBinding implements ViewBinding {
  @NonNull
  private final android.widget.ImageView rootView;

  private MetamapItemPdfDocumentBinding(@NonNull android.widget.ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemPdfDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemPdfDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_item_pdf_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemPdfDocumentBinding bind(@NonNull View rootView) {
    {
      return new MetamapItemPdfDocumentBinding((android.widget.ImageView) rootView);
    }
  }
}
