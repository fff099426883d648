package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout;

/**
 * Holds five separate ShimmerLayout fields plus a nested error layout binding. There is no bind
 * method here, so every field is set only by the constructor.
 */
public final class MetamapFragmentDataPrefetchBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView primaryText;

    public final MetamapErrorLayoutBinding errorLayout;

    public final TextView secondaryText;

    public final ShimmerLayout shimmerTitle;

    public final ShimmerLayout shimmerSubtitle;

    public final ShimmerLayout shimmerBody;

    public final ShimmerLayout shimmerFooter;

    public final ShimmerLayout shimmerExtra;

    /**
     * Most parameters share a type with a neighbour: two TextViews and five ShimmerLayouts.
     * Passing a swapped argument still compiles and binds the wrong view.
     */
    public MetamapFragmentDataPrefetchBinding(ConstraintLayout root, TextView primaryText,
                                              MetamapErrorLayoutBinding errorLayout,
                                              TextView secondaryText, ShimmerLayout shimmerTitle,
                                              ShimmerLayout shimmerSubtitle,
                                              ShimmerLayout shimmerBody, ShimmerLayout shimmerFooter,
                                              ShimmerLayout shimmerExtra) {
        this.root = root;
        this.primaryText = primaryText;
        this.errorLayout = errorLayout;
        this.secondaryText = secondaryText;
        this.shimmerTitle = shimmerTitle;
        this.shimmerSubtitle = shimmerSubtitle;
        this.shimmerBody = shimmerBody;
        this.shimmerFooter = shimmerFooter;
        this.shimmerExtra = shimmerExtra;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
