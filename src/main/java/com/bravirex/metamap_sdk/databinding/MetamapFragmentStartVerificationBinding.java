/*
 * Keeps the five views of the start-verification layout as final fields: title, subtitle, the step
 * RecyclerView, the terms text and the primary button. Both inflate methods end in bind. bind
 * looks up each id in order below the root and either returns a complete binding or throws with
 * the first missing id's name.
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
 * The view binding of R.layout.metamap_fragment_start_verification (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentStartVerificationBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    /**
     * A RecyclerView reference only. Setting its adapter and layout manager is left to the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVerificationStep;

    @NonNull
    public final android.widget.TextView tvTermAndCondition;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary;

    private MetamapFragmentStartVerificationBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvSubTitle, @NonNull androidx.recyclerview.widget.RecyclerView rvVerificationStep, @NonNull android.widget.TextView tvTermAndCondition, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.rvVerificationStep = rvVerificationStep;
        this.tvTermAndCondition = tvTermAndCondition;
        this.btnActionPrimary = btnActionPrimary;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater just to build layout params, and attachment is done
        // separately by addView. A null parent is only usable with attachToParent false.
        View root = inflater.inflate(R.layout.metamap_fragment_start_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentStartVerificationBinding bind(@NonNull View rootView) {
        int id;
        // A break lands after this block with id naming the first view not found, and no later ids
        // are searched.
        missingId: {
            id = R.id.tvTitle;
            // The search covers only the root's children and their subtrees, never the root
            // itself.
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            android.widget.TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.rvVerificationStep;
            androidx.recyclerview.widget.RecyclerView rvVerificationStep = ViewBindings.findChildViewById(rootView, id);
            if (rvVerificationStep == null) {
                break missingId;
            }
            id = R.id.tvTermAndCondition;
            android.widget.TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvTermAndCondition == null) {
                break missingId;
            }
            id = R.id.btnActionPrimary;
            com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnActionPrimary == null) {
                break missingId;
            }
            // Arguments keep the lookup order. The ConstraintLayout cast of the root runs only
            // after all five lookups succeed.
            return new MetamapFragmentStartVerificationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvTitle, tvSubTitle, rvVerificationStep, tvTermAndCondition, btnActionPrimary);
        }
        // The int id is turned into its resource name, so a missing terms view produces a message
        // ending in id/tvTermAndCondition.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
