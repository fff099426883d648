/*
 * Binds the web-verification layout to typed view fields: a ConstraintLayout root holding a
 * WebView and a ProgressBar. Both inflate overloads load the layout and pass its root to bind.
 * bind finds each child by id and throws a NullPointerException naming the first id it cannot
 * find. The constructor is private, so instances come only from bind, after both lookups succeed.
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
 * The view binding of R.layout.metamap_fragment_web_verification (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentWebVerificationBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.webkit.WebView wvWebVerification;

    @NonNull
    public final android.widget.ProgressBar pbProgress;

    private MetamapFragmentWebVerificationBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.webkit.WebView wvWebVerification, @NonNull android.widget.ProgressBar pbProgress) {
        this.rootView = rootView;
        this.wvWebVerification = wvWebVerification;
        this.pbProgress = pbProgress;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentWebVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is attached nowhere, and no parent is available to build its
        // layout params from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentWebVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed here as false, so the inflater uses parent only for layout
        // params. Attaching is done below by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.metamap_fragment_web_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentWebVerificationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves the
        // missing view's id set for the message below.
        missingId: {
            id = R.id.wvWebVerification;
            android.webkit.WebView wvWebVerification = ViewBindings.findChildViewById(rootView, id);
            if (wvWebVerification == null) {
                break missingId;
            }
            id = R.id.pbProgress;
            android.widget.ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout with another root type throws
            // ClassCastException here.
            return new MetamapFragmentWebVerificationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, wvWebVerification, pbProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
