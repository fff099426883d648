/*
 * Binds the metamap_fragment_verified layout: a ConstraintLayout root with two TextViews and a
 * MetamapIconButton. inflate builds the tree and forwards it to bind. bind resolves the three ids
 * in order and throws on the first one it does not find. Unlike the camera and preview bindings,
 * these lookups search only the root's descendants and never compare the root's own id.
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
 * The view binding of R.layout.metamap_fragment_verified (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentVerifiedBinding implements ViewBinding {
    /**
     * Set only through the private constructor from bind's cast, so the root of
     * metamap_fragment_verified must be a ConstraintLayout or bind throws ClassCastException.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary;

    private MetamapFragmentVerifiedBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvSubtitle, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.btnActionPrimary = btnActionPrimary;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, producing a detached root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. If attachToParent is true, the code below adds
        // the root itself, and a null parent then throws at addView.
        View root = inflater.inflate(R.layout.metamap_fragment_verified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentVerifiedBinding bind(@NonNull View rootView) {
        int id;
        // On any missing view, control breaks here with id set to the id just tried, so the thrown
        // message names that view.
        missingId: {
            id = R.id.tvTitle;
            // There is no rootView.getId() check, so a root that itself carries R.id.tvTitle is
            // not matched, and bind throws instead.
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            android.widget.TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.btnActionPrimary;
            com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnActionPrimary == null) {
                break missingId;
            }
            return new MetamapFragmentVerifiedBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvTitle, tvSubtitle, btnActionPrimary);
        }
        // For example, with btnActionPrimary absent, id is R.id.btnActionPrimary and the exception
        // reads "Missing required view with ID: " followed by package:id/btnActionPrimary.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
