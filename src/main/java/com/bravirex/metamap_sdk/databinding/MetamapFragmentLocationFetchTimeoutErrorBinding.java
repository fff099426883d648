/*
 * Gives typed access to the location fetch timeout error layout: a main image, a primary icon
 * button and utvSkip. inflate builds the tree and passes it to bind, and bind can also be called
 * alone on an existing tree. bind searches below the top view for three ids in order. The first id
 * not found ends binding with an exception naming it.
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
 * The view binding of R.layout.metamap_fragment_location_fetch_timeout_error (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentLocationFetchTimeoutErrorBinding implements ViewBinding {
    /**
     * This is what getRoot returns. bind casts it to ConstraintLayout without a check.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView ivMain;

    /**
     * The id used here is R.id.btnPrimaryAction, which differs from the R.id.btnActionPrimary used
     * by the other bindings in this package, so a layout that uses the latter name fails this
     * lookup.
     */
    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnPrimaryAction;

    @NonNull
    public final android.widget.TextView utvSkip;

    private MetamapFragmentLocationFetchTimeoutErrorBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivMain, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnPrimaryAction, @NonNull android.widget.TextView utvSkip) {
        this.rootView = rootView;
        this.ivMain = ivMain;
        this.btnPrimaryAction = btnPrimaryAction;
        this.utvSkip = utvSkip;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentLocationFetchTimeoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentLocationFetchTimeoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout's own top view, which bind
        // requires.
        View root = inflater.inflate(R.layout.metamap_fragment_location_fetch_timeout_error, parent, false);
        // If attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentLocationFetchTimeoutErrorBinding bind(@NonNull View rootView) {
        // Each id is assigned before its lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.ivMain;
            // The type is inferred from the variable, so a view of another type under R.id.ivMain
            // throws ClassCastException rather than yielding null.
            android.widget.ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
                break missingId;
            }
            id = R.id.btnPrimaryAction;
            com.bravirex.sdk_components.widget.MetamapIconButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
            if (btnPrimaryAction == null) {
                break missingId;
            }
            id = R.id.utvSkip;
            android.widget.TextView utvSkip = ViewBindings.findChildViewById(rootView, id);
            if (utvSkip == null) {
                break missingId;
            }
            // The constructor runs only after all three lookups have succeeded. The cast requires
            // a ConstraintLayout top view.
            return new MetamapFragmentLocationFetchTimeoutErrorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivMain, btnPrimaryAction, utvSkip);
        }
        // Example: if utvSkip alone is missing, id equals R.id.utvSkip here, and the message ends
        // with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
