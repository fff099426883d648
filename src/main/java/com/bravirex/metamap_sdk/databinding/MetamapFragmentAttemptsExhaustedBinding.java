package com.bravirex.metamap_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only a root and the shared error layout binding. No bind method exists here, so instances
 * come only from the constructor.
 */
public final class MetamapFragmentAttemptsExhaustedBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MetamapErrorLayoutBinding errorLayout;

    public MetamapFragmentAttemptsExhaustedBinding(ConstraintLayout root,
                                                   MetamapErrorLayoutBinding errorLayout) {
        this.root = root;
        this.errorLayout = errorLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
