/*
 * Binds an already-inflated error layout: bind finds four child views by id, casts the root to
 * BackgroundConstraintLayout and keeps all five in public fields. There is no inflate method, so
 * the other bindings in this package reach it by passing their errorComponent child view to bind.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MetamapErrorLayoutBinding implements ViewBinding {
    public final BackgroundConstraintLayout root;

    public final MetamapIconButton button;
    public final ImageView errorImage;
    public final SubTitleTextView errorMessage;
    public final TitleTextView errorTitle;

    public MetamapErrorLayoutBinding(BackgroundConstraintLayout root,
                                     MetamapIconButton button,
                                     ImageView errorImage,
                                     SubTitleTextView errorMessage,
                                     TitleTextView errorTitle) {
        this.root = root;
        this.button = button;
        this.errorImage = errorImage;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
    }

    /**
     * Each lookup runs only if the previous one found its view, and id is reassigned before it, so
     * on failure id holds the first missing one; for example, with the button and image present
     * but tvErrorMessage absent, the thrown message names tvErrorMessage.
     */
    public static MetamapErrorLayoutBinding bind(View rootView) {
        int id = R.id.btnActionPrimary;
        MetamapIconButton button = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.ivErrorImage;
            ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorImage != null) {
                id = R.id.tvErrorMessage;
                SubTitleTextView errorMessage = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
                if (errorMessage != null) {
                    id = R.id.tvErrorTitle;
                    TitleTextView errorTitle = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
                    if (errorTitle != null) {
                        // The root cast happens only after all four children are found; a root of
                        // another type then throws ClassCastException rather than the
                        // NullPointerException below.
                        return new MetamapErrorLayoutBinding((BackgroundConstraintLayout) rootView, button, errorImage, errorMessage, errorTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
