package com.bravirex.metamap_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as the attempts-exhausted binding: a ConstraintLayout root plus a nested
 * MetamapErrorLayoutBinding, built only through the constructor.
 */
public final class MetamapFragmentBaseErrorBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MetamapErrorLayoutBinding errorLayout;

    public MetamapFragmentBaseErrorBinding(ConstraintLayout root,
                                           MetamapErrorLayoutBinding errorLayout) {
        this.root = root;
        this.errorLayout = errorLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
