/*
 * Gives typed access to the base error layout: inflating or binding it yields a ConstraintLayout
 * root plus the errorComponent child wrapped as a MetamapErrorLayoutBinding. Lookups happen once
 * in bind; the inflate overloads only create the view and, if asked, add it to the parent first.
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
 * The view binding of R.layout.metamap_fragment_base_error (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentBaseErrorBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final MetamapErrorLayoutBinding errorComponent;

    private MetamapFragmentBaseErrorBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull MetamapErrorLayoutBinding errorComponent) {
        this.rootView = rootView;
        this.errorComponent = errorComponent;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout parameters from a container; whoever
        // adds the view later has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.metamap_fragment_base_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentBaseErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.errorComponent;
            // findChildViewById searches below rootView only, so an errorComponent id set on the
            // root itself would not be found here.
            View errorComponent_ = ViewBindings.findChildViewById(rootView, id);
            if (errorComponent_ == null) {
                break missingId;
            }
            MetamapErrorLayoutBinding errorComponent = MetamapErrorLayoutBinding.bind(errorComponent_);
            // The cast requires the layout's root to be a ConstraintLayout; any other type throws
            // ClassCastException here, after the child lookup succeeded.
            return new MetamapFragmentBaseErrorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, errorComponent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
