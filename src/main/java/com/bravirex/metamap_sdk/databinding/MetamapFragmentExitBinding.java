/*
 * Gives typed access to the exit screen's two buttons, btnActionPrimary and
 * btnActionContinueToVerification, over a ConstraintLayout root. The inflate overloads create the
 * view and pass it to bind, which looks both buttons up and throws, naming the id, if either is
 * absent.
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
 * The view binding of R.layout.metamap_fragment_exit (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentExitBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionContinueToVerification;

    private MetamapFragmentExitBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionContinueToVerification) {
        this.rootView = rootView;
        this.btnActionPrimary = btnActionPrimary;
        this.btnActionContinueToVerification = btnActionContinueToVerification;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view comes back detached and without layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout's own root; it is added to parent
        // afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.metamap_fragment_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentExitBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first: when both buttons are missing, the message names btnActionPrimary.
            id = R.id.btnActionPrimary;
            com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnActionPrimary == null) {
                break missingId;
            }
            id = R.id.btnActionContinueToVerification;
            // Searched only among children of rootView, so a root view carrying this id would not
            // count.
            com.bravirex.sdk_components.widget.MetamapIconButton btnActionContinueToVerification = ViewBindings.findChildViewById(rootView, id);
            if (btnActionContinueToVerification == null) {
                break missingId;
            }
            // The root cast waits until both buttons exist; a root that is not a ConstraintLayout
            // then throws ClassCastException.
            return new MetamapFragmentExitBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnActionPrimary, btnActionContinueToVerification);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
