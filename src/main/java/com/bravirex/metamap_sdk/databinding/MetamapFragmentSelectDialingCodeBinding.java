/*
 * Inflates the metamap_fragment_select_dialing_code layout and binds its EditText and
 * RecyclerView, found by id below the ConstraintLayout root, to public fields. Both inflate
 * overloads end in bind, the only caller of the private constructor. A missing id stops binding
 * with a NullPointerException naming it.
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
 * The view binding of R.layout.metamap_fragment_select_dialing_code (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentSelectDialingCodeBinding implements ViewBinding {
    /**
     * bind casts the received view to ConstraintLayout; another root class throws
     * ClassCastException.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.EditText svSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoneCode;

    private MetamapFragmentSelectDialingCodeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.EditText svSearch, @NonNull androidx.recyclerview.widget.RecyclerView rvPhoneCode) {
        this.rootView = rootView;
        this.svSearch = svSearch;
        this.rvPhoneCode = rvPhoneCode;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentSelectDialingCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not applied and it stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentSelectDialingCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and addView below needs
        // it non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.metamap_fragment_select_dialing_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentSelectDialingCodeBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the break leaves it at the one that failed. If svSearch
        // is missing, id stays R.id.svSearch and rvPhoneCode is not looked up.
        int id;
        missingId: {
            id = R.id.svSearch;
            // findChildViewById searches only the views under rootView; the root's own id is not
            // compared here.
            android.widget.EditText svSearch = ViewBindings.findChildViewById(rootView, id);
            if (svSearch == null) {
                break missingId;
            }
            id = R.id.rvPhoneCode;
            androidx.recyclerview.widget.RecyclerView rvPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (rvPhoneCode == null) {
                break missingId;
            }
            return new MetamapFragmentSelectDialingCodeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, svSearch, rvPhoneCode);
        }
        // Gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
