/*
 * Inflates the metamap_fragment_select_language layout and binds its RecyclerView and
 * MetamapIconButton, found by id below the ConstraintLayout root, to public fields. Both inflate
 * overloads end in bind, the only caller of the private constructor. The first id not found stops
 * binding with a NullPointerException naming it.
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
 * The view binding of R.layout.metamap_fragment_select_language (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentSelectLanguageBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ConstraintLayout, so a root of another class throws
     * ClassCastException.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLanguages;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary;

    private MetamapFragmentSelectLanguageBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvLanguages, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary) {
        this.rootView = rootView;
        this.rvLanguages = rvLanguages;
        this.btnActionPrimary = btnActionPrimary;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent only supplies layout params, and the
        // addView below requires it non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.metamap_fragment_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentSelectLanguageBinding bind(@NonNull View rootView) {
        // id is set before each lookup and survives the break, so the message names the failing
        // view. If rvLanguages is found but btnActionPrimary is not, id is R.id.btnActionPrimary
        // at the break.
        int id;
        missingId: {
            id = R.id.rvLanguages;
            // findChildViewById searches only the descendants of rootView; the root's own id is
            // not compared.
            androidx.recyclerview.widget.RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguages == null) {
                break missingId;
            }
            id = R.id.btnActionPrimary;
            com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnActionPrimary == null) {
                break missingId;
            }
            return new MetamapFragmentSelectLanguageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rvLanguages, btnActionPrimary);
        }
        // Resolves the id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
