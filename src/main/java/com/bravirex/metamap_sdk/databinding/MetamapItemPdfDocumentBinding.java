/*
 * Binds the PDF-page item layout, whose root view is itself the ImageView. Both inflate overloads
 * load the layout and hand the root to bind. bind does no id lookup, so it cannot fail with a
 * missing-view error.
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

/**
 * The view binding of R.layout.metamap_item_pdf_document (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapItemPdfDocumentBinding implements ViewBinding {
    @NonNull
    private final android.widget.ImageView rootView;

    @NonNull
    public final android.widget.ImageView image;

    private MetamapItemPdfDocumentBinding(@NonNull android.widget.ImageView rootView, @NonNull android.widget.ImageView image) {
        this.rootView = rootView;
        this.image = image;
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
        // The layout is inflated unattached, so parent only supplies layout params. It is added
        // afterwards only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.metamap_item_pdf_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapItemPdfDocumentBinding bind(@NonNull View rootView) {
        // root and image are the same view; a root that is not an ImageView throws
        // ClassCastException instead.
        android.widget.ImageView image = (android.widget.ImageView) rootView;
        return new MetamapItemPdfDocumentBinding((android.widget.ImageView) rootView, image);
    }
}
