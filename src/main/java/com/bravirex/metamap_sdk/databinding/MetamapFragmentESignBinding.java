/*
 * Gives typed access to the e-sign screen: a title, a PDF RecyclerView with its loading bar and an
 * open-PDF text, a signature container, a name field, an error text, a sign button, a move-to-next
 * container, a next button and a progress bar. bind looks the eleven views up in order and fails
 * on the first one missing; the inflate overloads create the view and pass it to bind.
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
 * The view binding of R.layout.metamap_fragment_e_sign (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentESignBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The PDF list; pbPdfLoading and tvOpenPDF are looked up right after it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPdf;

    @NonNull
    public final android.widget.ProgressBar pbPdfLoading;

    @NonNull
    public final android.widget.TextView tvOpenPDF;

    /**
     * Two ConstraintLayout containers are bound besides the root, clSignatureContainer and
     * clMoveToNextContainer; they are searched among descendants only, so neither can be the root
     * itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSignatureContainer;

    /**
     * Typed as the components library's BorderedEditText; a plain EditText with this id would fail
     * the cast in bind.
     */
    @NonNull
    public final com.bravirex.sdk_components.widget.appearance.BorderedEditText etName;

    @NonNull
    public final android.widget.TextView tvError;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnSign;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMoveToNextContainer;

    /**
     * btnNext and pbProgress are the last two lookups, so a layout missing either is only reported
     * once every other view exists.
     */
    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnNext;

    @NonNull
    public final android.widget.ProgressBar pbProgress;

    private MetamapFragmentESignBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull androidx.recyclerview.widget.RecyclerView rvPdf, @NonNull android.widget.ProgressBar pbPdfLoading, @NonNull android.widget.TextView tvOpenPDF, @NonNull androidx.constraintlayout.widget.ConstraintLayout clSignatureContainer, @NonNull com.bravirex.sdk_components.widget.appearance.BorderedEditText etName, @NonNull android.widget.TextView tvError, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnSign, @NonNull androidx.constraintlayout.widget.ConstraintLayout clMoveToNextContainer, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnNext, @NonNull android.widget.ProgressBar pbProgress) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rvPdf = rvPdf;
        this.pbPdfLoading = pbPdfLoading;
        this.tvOpenPDF = tvOpenPDF;
        this.clSignatureContainer = clSignatureContainer;
        this.etName = etName;
        this.tvError = tvError;
        this.btnSign = btnSign;
        this.clMoveToNextContainer = clMoveToNextContainer;
        this.btnNext = btnNext;
        this.pbProgress = pbProgress;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentESignBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so layout parameters declared on the layout root are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentESignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so inflate returns the new view itself; attaching follows by hand when
        // attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.metamap_fragment_e_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentESignBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in constructor order; each sets id first so that a break leaves it
            // naming the missing view.
            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.rvPdf;
            androidx.recyclerview.widget.RecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
            if (rvPdf == null) {
                break missingId;
            }
            id = R.id.pbPdfLoading;
            android.widget.ProgressBar pbPdfLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbPdfLoading == null) {
                break missingId;
            }
            id = R.id.tvOpenPDF;
            android.widget.TextView tvOpenPDF = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPDF == null) {
                break missingId;
            }
            id = R.id.clSignatureContainer;
            androidx.constraintlayout.widget.ConstraintLayout clSignatureContainer = ViewBindings.findChildViewById(rootView, id);
            if (clSignatureContainer == null) {
                break missingId;
            }
            id = R.id.etName;
            com.bravirex.sdk_components.widget.appearance.BorderedEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            // Worked case: with the first five views present but etName absent, the break at that
            // check leaves id as R.id.etName, and tvError and the later views are never searched.
            id = R.id.tvError;
            android.widget.TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.btnSign;
            com.bravirex.sdk_components.widget.MetamapIconButton btnSign = ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }
            id = R.id.clMoveToNextContainer;
            androidx.constraintlayout.widget.ConstraintLayout clMoveToNextContainer = ViewBindings.findChildViewById(rootView, id);
            if (clMoveToNextContainer == null) {
                break missingId;
            }
            id = R.id.btnNext;
            com.bravirex.sdk_components.widget.MetamapIconButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.pbProgress;
            android.widget.ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }
            // Only here is rootView cast to ConstraintLayout, after every child is found; another
            // root type throws ClassCastException instead of the NullPointerException below.
            return new MetamapFragmentESignBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvTitle, rvPdf, pbPdfLoading, tvOpenPDF, clSignatureContainer, etName, tvError, btnSign, clMoveToNextContainer, btnNext, pbProgress);
        }
        // Builds the message from the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
