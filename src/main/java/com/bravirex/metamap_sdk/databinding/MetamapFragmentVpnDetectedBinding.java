/*
 * Binds the metamap_fragment_vpn_detected layout: a ConstraintLayout root with three
 * MetamapIconButtons and a ProgressBar. Either inflate overload builds the tree and calls bind.
 * bind searches beneath the root for the four ids in order and never tests the root's own id. It
 * returns a binding only when all four are found and otherwise throws a NullPointerException
 * naming the first missing one.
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
 * The view binding of R.layout.metamap_fragment_vpn_detected (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentVpnDetectedBinding implements ViewBinding {
    /**
     * Only reachable through getRoot. bind casts the view it receives to ConstraintLayout, so
     * another root type fails with ClassCastException.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * One of three buttons of the same class, told apart only by id. Swapping ids in the layout
     * would silently swap which field each button lands in.
     */
    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionTryAgain;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionSkip;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionClose;

    /**
     * Looked up last. A layout that has all three buttons but no R.id.pbLoading still fails bind.
     */
    @NonNull
    public final android.widget.ProgressBar pbLoading;

    private MetamapFragmentVpnDetectedBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionTryAgain, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionSkip, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionClose, @NonNull android.widget.ProgressBar pbLoading) {
        this.rootView = rootView;
        this.btnActionTryAgain = btnActionTryAgain;
        this.btnActionSkip = btnActionSkip;
        this.btnActionClose = btnActionClose;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentVpnDetectedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching. The caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentVpnDetectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching while still using parent for layout params. The
        // addView below attaches on request and throws if parent is null.
        View root = inflater.inflate(R.layout.metamap_fragment_vpn_detected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentVpnDetectedBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the throw with id left at the failing id, and later lookups
        // are skipped.
        missingId: {
            id = R.id.btnActionTryAgain;
            // Searches only the root's descendants. A root that itself carries
            // R.id.btnActionTryAgain is not matched, and bind throws instead.
            com.bravirex.sdk_components.widget.MetamapIconButton btnActionTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnActionTryAgain == null) {
                break missingId;
            }
            id = R.id.btnActionSkip;
            com.bravirex.sdk_components.widget.MetamapIconButton btnActionSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnActionSkip == null) {
                break missingId;
            }
            id = R.id.btnActionClose;
            com.bravirex.sdk_components.widget.MetamapIconButton btnActionClose = ViewBindings.findChildViewById(rootView, id);
            if (btnActionClose == null) {
                break missingId;
            }
            id = R.id.pbLoading;
            android.widget.ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }
            return new MetamapFragmentVpnDetectedBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnActionTryAgain, btnActionSkip, btnActionClose, pbLoading);
        }
        // For example, if only btnActionSkip is missing, the try-again lookup succeeds, id becomes
        // R.id.btnActionSkip, and the message ends with package:id/btnActionSkip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
