/*
 * Binds the six views of the SMS code input layout to final fields: subtitle, pass-code view,
 * primary button, error text, resend timer and progress bar. inflate creates the view tree and
 * passes its root to bind. bind searches the root's descendants for each id in turn. It returns a
 * binding only when all six are found and otherwise throws naming the first one missing.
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
 * The view binding of R.layout.metamap_fragment_sms_input (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentSmsInputBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    /**
     * PassCodeView from the sdk_components widget package. A view with this id of a different
     * class makes bind throw ClassCastException.
     */
    @NonNull
    public final com.bravirex.sdk_components.widget.PassCodeView pcvPassCode;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary;

    @NonNull
    public final android.widget.TextView tvError;

    @NonNull
    public final android.widget.TextView tvResendTimer;

    @NonNull
    public final android.widget.ProgressBar pbProgress;

    /**
     * Reached only from bind, so every field is set from a lookup that already passed its null
     * check.
     */
    private MetamapFragmentSmsInputBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView tvSubtitle, @NonNull com.bravirex.sdk_components.widget.PassCodeView pcvPassCode, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary, @NonNull android.widget.TextView tvError, @NonNull android.widget.TextView tvResendTimer, @NonNull android.widget.ProgressBar pbProgress) {
        this.rootView = rootView;
        this.tvSubtitle = tvSubtitle;
        this.pcvPassCode = pcvPassCode;
        this.btnActionPrimary = btnActionPrimary;
        this.tvError = tvError;
        this.tvResendTimer = tvResendTimer;
        this.pbProgress = pbProgress;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentSmsInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentSmsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching the view. addView then does it only
        // when asked, and it needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.metamap_fragment_sms_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentSmsInputBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id still holding the missing id, skipping the rest of
        // the searches and the return.
        missingId: {
            id = R.id.tvSubtitle;
            // Only descendants are searched. The root is never tested against this id.
            android.widget.TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.pcvPassCode;
            com.bravirex.sdk_components.widget.PassCodeView pcvPassCode = ViewBindings.findChildViewById(rootView, id);
            if (pcvPassCode == null) {
                break missingId;
            }
            id = R.id.btnActionPrimary;
            com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnActionPrimary == null) {
                break missingId;
            }
            id = R.id.tvError;
            android.widget.TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.tvResendTimer;
            android.widget.TextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvResendTimer == null) {
                break missingId;
            }
            id = R.id.pbProgress;
            android.widget.ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout last, so a wrong root class shows up only when
            // all six views exist.
            return new MetamapFragmentSmsInputBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvSubtitle, pcvPassCode, btnActionPrimary, tvError, tvResendTimer, pbProgress);
        }
        // getResourceName gives the readable name, so an absent resend timer yields a message
        // ending in id/tvResendTimer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
