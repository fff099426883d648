/*
 * Gives typed access to the data-prefetch layout: five ShimmerLayout placeholders, two TextViews
 * and the errorComponent child bound as a nested MetamapErrorLayoutBinding. bind looks the eight
 * views up in a fixed order and stops at the first one missing; the inflate overloads only create
 * the root view, optionally add it to the parent, and hand it to bind, which requires that root to
 * be a ConstraintLayout.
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
 * The view binding of R.layout.metamap_fragment_data_prefetch (no binding generator runs in this build), in the form
 * of the generated ones: one field per view id.
 */
public final class MetamapFragmentDataPrefetchBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The five shimmer fields are typed as the components library's ShimmerLayout; each lookup
     * casts to that type, so a view with the right id but another class fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout titleShimmer;

    @NonNull
    public final com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout subTitleShimmer;

    @NonNull
    public final com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout termsFirstLineShimmer;

    @NonNull
    public final com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout termsSecondLineShimmer;

    @NonNull
    public final com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout primaryButtonShimmer;

    /**
     * loadingInfoTV and connectionSlowInfoTV are looked up after all five shimmers, so a missing
     * shimmer is reported before either of them.
     */
    @NonNull
    public final android.widget.TextView loadingInfoTV;

    @NonNull
    public final android.widget.TextView connectionSlowInfoTV;

    /**
     * A nested binding rather than a view: its own four children must be present too, or its bind
     * throws.
     */
    @NonNull
    public final MetamapErrorLayoutBinding errorComponent;

    private MetamapFragmentDataPrefetchBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout titleShimmer, @NonNull com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout subTitleShimmer, @NonNull com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout termsFirstLineShimmer, @NonNull com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout termsSecondLineShimmer, @NonNull com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout primaryButtonShimmer, @NonNull android.widget.TextView loadingInfoTV, @NonNull android.widget.TextView connectionSlowInfoTV, @NonNull MetamapErrorLayoutBinding errorComponent) {
        this.rootView = rootView;
        this.titleShimmer = titleShimmer;
        this.subTitleShimmer = subTitleShimmer;
        this.termsFirstLineShimmer = termsFirstLineShimmer;
        this.termsSecondLineShimmer = termsSecondLineShimmer;
        this.primaryButtonShimmer = primaryButtonShimmer;
        this.loadingInfoTV = loadingInfoTV;
        this.connectionSlowInfoTV = connectionSlowInfoTV;
        this.errorComponent = errorComponent;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentDataPrefetchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentDataPrefetchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches by hand, so root is the inflated layout itself and not the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.metamap_fragment_data_prefetch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentDataPrefetchBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; id is set just
        // before each lookup, so it names the view that was missing.
        missingId: {
            id = R.id.titleShimmer;
            // findChildViewById is generic and takes its return type from this assignment, so no
            // explicit cast is written; it searches the children of rootView, not rootView itself.
            com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout titleShimmer = ViewBindings.findChildViewById(rootView, id);
            if (titleShimmer == null) {
                break missingId;
            }
            id = R.id.subTitleShimmer;
            com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout subTitleShimmer = ViewBindings.findChildViewById(rootView, id);
            if (subTitleShimmer == null) {
                break missingId;
            }
            id = R.id.termsFirstLineShimmer;
            com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout termsFirstLineShimmer = ViewBindings.findChildViewById(rootView, id);
            if (termsFirstLineShimmer == null) {
                break missingId;
            }
            id = R.id.termsSecondLineShimmer;
            com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout termsSecondLineShimmer = ViewBindings.findChildViewById(rootView, id);
            if (termsSecondLineShimmer == null) {
                break missingId;
            }
            id = R.id.primaryButtonShimmer;
            com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout primaryButtonShimmer = ViewBindings.findChildViewById(rootView, id);
            if (primaryButtonShimmer == null) {
                break missingId;
            }
            // Worked case: if all five shimmers exist but loadingInfoTV does not, id is
            // R.id.loadingInfoTV when the break happens, and the exception text ends with that
            // resource's name.
            id = R.id.loadingInfoTV;
            android.widget.TextView loadingInfoTV = ViewBindings.findChildViewById(rootView, id);
            if (loadingInfoTV == null) {
                break missingId;
            }
            id = R.id.connectionSlowInfoTV;
            android.widget.TextView connectionSlowInfoTV = ViewBindings.findChildViewById(rootView, id);
            if (connectionSlowInfoTV == null) {
                break missingId;
            }
            id = R.id.errorComponent;
            View errorComponent_ = ViewBindings.findChildViewById(rootView, id);
            if (errorComponent_ == null) {
                break missingId;
            }
            // Bound last, only after the other seven views were found; an exception from inside it
            // names the inner missing id.
            MetamapErrorLayoutBinding errorComponent = MetamapErrorLayoutBinding.bind(errorComponent_);
            return new MetamapFragmentDataPrefetchBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleShimmer, subTitleShimmer, termsFirstLineShimmer, termsSecondLineShimmer, primaryButtonShimmer, loadingInfoTV, connectionSlowInfoTV, errorComponent);
        }
        // getResourceName turns the numeric id into its package, type and entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
