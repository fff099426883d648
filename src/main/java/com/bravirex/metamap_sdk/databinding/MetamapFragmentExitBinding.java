package com.bravirex.metamap_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;

public final class MetamapFragmentExitBinding implements ViewBinding {
    public final BackgroundConstraintLayout root;

    public final MetamapIconButton confirmButton;

    public final MetamapIconButton cancelButton;

    /**
     * confirmButton and cancelButton share the type MetamapIconButton. Passing them in the wrong
     * order compiles but swaps which view each field holds.
     */
    public MetamapFragmentExitBinding(BackgroundConstraintLayout root,
                                      MetamapIconButton confirmButton,
                                      MetamapIconButton cancelButton) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
