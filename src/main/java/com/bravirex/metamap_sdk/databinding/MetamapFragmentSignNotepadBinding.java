/*
 * Finds the nine views of the signature screen's layout once and keeps them as final fields. These
 * are the label, the image, the FrameLayout and the SignatureView, the clear image, the three icon
 * buttons and the progress bar. Both inflate paths end in bind. bind looks up the ids in
 * declaration order and builds the binding only when all of them resolve. On the first id that
 * does not resolve it throws, naming that id, so no instance ever holds a null view.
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
 * The view binding of R.layout.metamap_fragment_sign_notepad (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentSignNotepadBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, which is what bind casts the root to.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView tvSignHereLabel;

    @NonNull
    public final android.widget.ImageView signRationaleIV;

    /**
     * A plain FrameLayout that bind requires alongside the SignatureView below. Each has its own
     * id and null check, so the layout must contain both.
     */
    @NonNull
    public final android.widget.FrameLayout signatureView;

    /**
     * Typed as the SignatureView from the com.kyanogen.signatureview package, so a view with this
     * id of any other class fails bind with ClassCastException.
     */
    @NonNull
    public final com.kyanogen.signatureview.SignatureView signatureViewNV;

    @NonNull
    public final android.widget.ImageView clearSignatureBTN;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnSign;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnSave;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton uploadButton;

    @NonNull
    public final android.widget.ProgressBar progress;

    /**
     * Private, so instances come only from bind, which has already rejected every null argument.
     */
    private MetamapFragmentSignNotepadBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView tvSignHereLabel, @NonNull android.widget.ImageView signRationaleIV, @NonNull android.widget.FrameLayout signatureView, @NonNull com.kyanogen.signatureview.SignatureView signatureViewNV, @NonNull android.widget.ImageView clearSignatureBTN, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnSign, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnSave, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton uploadButton, @NonNull android.widget.ProgressBar progress) {
        this.rootView = rootView;
        this.tvSignHereLabel = tvSignHereLabel;
        this.signRationaleIV = signRationaleIV;
        this.signatureView = signatureView;
        this.signatureViewNV = signatureViewNV;
        this.clearSignatureBTN = clearSignatureBTN;
        this.btnSign = btnSign;
        this.btnSave = btnSave;
        this.uploadButton = uploadButton;
        this.progress = progress;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentSignNotepadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params, leaving the caller to place getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentSignNotepadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, and attachment happens
        // through addView below. A true attachToParent with a null parent therefore throws at
        // addView.
        View root = inflater.inflate(R.layout.metamap_fragment_sign_notepad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentSignNotepadBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks to the code after this block with id set to the failed id. Views
        // later in the order are then not searched, so only the first missing view of the nine is
        // reported.
        missingId: {
            id = R.id.tvSignHereLabel;
            // Unlike bindings that compare the root's own id first, every lookup here searches
            // only the root's descendants.
            android.widget.TextView tvSignHereLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSignHereLabel == null) {
                break missingId;
            }
            id = R.id.signRationaleIV;
            android.widget.ImageView signRationaleIV = ViewBindings.findChildViewById(rootView, id);
            if (signRationaleIV == null) {
                break missingId;
            }
            id = R.id.signatureView;
            android.widget.FrameLayout signatureView = ViewBindings.findChildViewById(rootView, id);
            if (signatureView == null) {
                break missingId;
            }
            id = R.id.signatureViewNV;
            com.kyanogen.signatureview.SignatureView signatureViewNV = ViewBindings.findChildViewById(rootView, id);
            if (signatureViewNV == null) {
                break missingId;
            }
            id = R.id.clearSignatureBTN;
            android.widget.ImageView clearSignatureBTN = ViewBindings.findChildViewById(rootView, id);
            if (clearSignatureBTN == null) {
                break missingId;
            }
            id = R.id.btnSign;
            com.bravirex.sdk_components.widget.MetamapIconButton btnSign = ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }
            id = R.id.btnSave;
            com.bravirex.sdk_components.widget.MetamapIconButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.uploadButton;
            com.bravirex.sdk_components.widget.MetamapIconButton uploadButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }
            id = R.id.progress;
            android.widget.ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // The constructor arguments follow the same order as the lookups. The root is cast
            // only after all nine views were found.
            return new MetamapFragmentSignNotepadBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvSignHereLabel, signRationaleIV, signatureView, signatureViewNV, clearSignatureBTN, btnSign, btnSave, uploadButton, progress);
        }
        // The id int is turned into its resource name, so a missing progress bar gives a message
        // ending in id/progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
