/*
 * Inflates the metamap_fragment_phone_input layout and passes its root to bind, which looks up ten
 * views by id below that root and keeps them as typed public fields next to the root. Both inflate
 * overloads end in bind, and bind can also be called directly on a view tree inflated elsewhere.
 * The private constructor is reached only from bind, so an instance exists only after every lookup
 * has succeeded. Lookups run in a fixed order and stop at the first id not found, which is
 * reported by resource name in a NullPointerException.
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
 * The view binding of R.layout.metamap_fragment_phone_input (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentPhoneInputBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed as BackgroundConstraintLayout because bind casts the view
     * it receives to that class; a root of any other class makes bind throw ClassCastException
     * before an instance is built.
     */
    @NonNull
    private final com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout rootView;

    @NonNull
    public final android.view.View focusHolder;

    @NonNull
    public final com.bravirex.sdk_components.widget.appearance.TitleTextView tvTitle;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapConstraintLayout phoneInputContainer;

    @NonNull
    public final android.widget.TextView tvCountryCode;

    @NonNull
    public final com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText etPhone;

    @NonNull
    public final android.widget.TextView tvError;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnContinue;

    @NonNull
    public final android.widget.ProgressBar pbLoading;

    @NonNull
    public final android.widget.LinearLayout footer;

    @NonNull
    public final android.widget.TextView utvSkip;

    /**
     * Only stores references and checks nothing itself; bind does the null checks before calling
     * it.
     */
    private MetamapFragmentPhoneInputBinding(@NonNull com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout rootView, @NonNull android.view.View focusHolder, @NonNull com.bravirex.sdk_components.widget.appearance.TitleTextView tvTitle, @NonNull com.bravirex.sdk_components.widget.MetamapConstraintLayout phoneInputContainer, @NonNull android.widget.TextView tvCountryCode, @NonNull com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText etPhone, @NonNull android.widget.TextView tvError, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnContinue, @NonNull android.widget.ProgressBar pbLoading, @NonNull android.widget.LinearLayout footer, @NonNull android.widget.TextView utvSkip) {
        this.rootView = rootView;
        this.focusHolder = focusHolder;
        this.tvTitle = tvTitle;
        this.phoneInputContainer = phoneInputContainer;
        this.tvCountryCode = tvCountryCode;
        this.etPhone = etPhone;
        this.tvError = tvError;
        this.btnContinue = btnContinue;
        this.pbLoading = pbLoading;
        this.footer = footer;
        this.utvSkip = utvSkip;
    }

    /**
     * Returns the root with its concrete class rather than plain View, so callers need no cast.
     */
    @Override
    @NonNull
    public com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has nothing to build layout params from, so the root's own
     * layout attributes are dropped and the root stays detached.
     */
    @NonNull
    public static MetamapFragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent only supplies layout params for the
     * root; attaching happens afterwards through addView. When attachToParent is true, parent must
     * be non-null, since addView is called on it directly.
     */
    @NonNull
    public static MetamapFragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.metamap_fragment_phone_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups sit inside a labeled block, and id is set before each one, so when a lookup
     * returns null and break leaves the block, id still holds the id that failed. For example, if
     * every view up to etPhone is found but tvError is not, id is left at R.id.tvError and the
     * message ends with that id's resource name, such as <package>:id/tvError. Ids after the
     * failing one are not looked up.
     */
    @NonNull
    public static MetamapFragmentPhoneInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.focusHolder;
            // findChildViewById searches the views below rootView, not rootView itself, so only
            // descendants can satisfy these ids.
            android.view.View focusHolder = ViewBindings.findChildViewById(rootView, id);
            if (focusHolder == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            com.bravirex.sdk_components.widget.appearance.TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.phoneInputContainer;
            com.bravirex.sdk_components.widget.MetamapConstraintLayout phoneInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputContainer == null) {
                break missingId;
            }
            id = R.id.tvCountryCode;
            android.widget.TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }
            id = R.id.etPhone;
            com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.tvError;
            android.widget.TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            com.bravirex.sdk_components.widget.MetamapIconButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.pbLoading;
            android.widget.ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }
            id = R.id.footer;
            android.widget.LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            id = R.id.utvSkip;
            android.widget.TextView utvSkip = ViewBindings.findChildViewById(rootView, id);
            if (utvSkip == null) {
                break missingId;
            }
            // Reached only when all ten lookups returned a view.
            return new MetamapFragmentPhoneInputBinding((com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout) rootView, focusHolder, tvTitle, phoneInputContainer, tvCountryCode, etPhone, tvError, btnContinue, pbLoading, footer, utvSkip);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // names the layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces during binding, not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
