/*
 * Gives typed access to the email submission layout: an edit field, an error text, a primary
 * action text, utvSkip and a progress bar. inflate builds the layout and passes it to bind, and
 * bind can also be used alone on an existing tree. The lookups run in field order, and the first
 * id not found aborts binding with an exception naming it.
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
 * The view binding of R.layout.metamap_fragment_email_submission (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentEmailSubmissionBinding implements ViewBinding {
    /**
     * getRoot returns this view. None of the five lookups in bind can return it, because
     * findChildViewById searches only below rootView.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapEditText etEmail;

    @NonNull
    public final android.widget.TextView tvError;

    @NonNull
    public final android.widget.TextView tvActionPrimary;

    @NonNull
    public final android.widget.TextView utvSkip;

    @NonNull
    public final android.widget.ProgressBar pbProgress;

    private MetamapFragmentEmailSubmissionBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.bravirex.sdk_components.widget.MetamapEditText etEmail, @NonNull android.widget.TextView tvError, @NonNull android.widget.TextView tvActionPrimary, @NonNull android.widget.TextView utvSkip, @NonNull android.widget.ProgressBar pbProgress) {
        this.rootView = rootView;
        this.etEmail = etEmail;
        this.tvError = tvError;
        this.tvActionPrimary = tvActionPrimary;
        this.utvSkip = utvSkip;
        this.pbProgress = pbProgress;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentEmailSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentEmailSubmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own top view, which is what bind
        // needs, while still using parent to build layout params.
        View root = inflater.inflate(R.layout.metamap_fragment_email_submission, parent, false);
        // A true flag with a null parent throws at addView, so callers that want the view attached
        // must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentEmailSubmissionBinding bind(@NonNull View rootView) {
        // Each id is assigned before its lookup, so an early break leaves id naming the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.etEmail;
            // The result type is inferred from this variable, so a view of another type under
            // R.id.etEmail causes a ClassCastException rather than a null.
            com.bravirex.sdk_components.widget.MetamapEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.tvError;
            android.widget.TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.tvActionPrimary;
            android.widget.TextView tvActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (tvActionPrimary == null) {
                break missingId;
            }
            id = R.id.utvSkip;
            android.widget.TextView utvSkip = ViewBindings.findChildViewById(rootView, id);
            if (utvSkip == null) {
                break missingId;
            }
            id = R.id.pbProgress;
            android.widget.ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }
            // The constructor runs only after every lookup has succeeded, which is why all the
            // fields can be @NonNull. The cast requires the layout's top view to be a
            // ConstraintLayout.
            return new MetamapFragmentEmailSubmissionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, etEmail, tvError, tvActionPrimary, utvSkip, pbProgress);
        }
        // getResourceName turns the numeric id into its full name of the form package:id/entry.
        // For example, a missing tvError gives a message ending in that id's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
