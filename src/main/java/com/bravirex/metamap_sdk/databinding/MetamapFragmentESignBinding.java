package com.bravirex.metamap_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.pinch_recycler_view.PinchRecyclerView;

/**
 * Binding for the e-sign screen. No bind method exists here, so the twelve fields come only from
 * the constructor.
 */
public final class MetamapFragmentESignBinding implements ViewBinding {
    public final BackgroundConstraintLayout root;

    public final MetamapIconButton closeButton;

    public final MetamapIconButton signButton;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout hostLayout;

    public final BorderedEditText notepadField;

    public final ProgressBarLayout progressLayout;

    public final ProgressBarLayout progressLayoutSecondary;

    public final PinchRecyclerView documentList;

    public final ErrorTextView errorText;

    public final TitleTextView title;

    public final TitleTextView subtitle;

    /**
     * Several parameters come in same-typed pairs: closeButton and signButton, contentLayout and
     * hostLayout, progressLayout and progressLayoutSecondary, and title and subtitle, which are
     * both TitleTextView. Swapping the members of a pair compiles without error but binds each
     * field to the other view.
     */
    public MetamapFragmentESignBinding(BackgroundConstraintLayout root,
                                       MetamapIconButton closeButton,
                                       MetamapIconButton signButton,
                                       ConstraintLayout contentLayout,
                                       ConstraintLayout hostLayout,
                                       BorderedEditText notepadField,
                                       ProgressBarLayout progressLayout,
                                       ProgressBarLayout progressLayoutSecondary,
                                       PinchRecyclerView documentList, ErrorTextView errorText,
                                       TitleTextView title, TitleTextView subtitle) {
        this.root = root;
        this.closeButton = closeButton;
        this.signButton = signButton;
        this.contentLayout = contentLayout;
        this.hostLayout = hostLayout;
        this.notepadField = notepadField;
        this.progressLayout = progressLayout;
        this.progressLayoutSecondary = progressLayoutSecondary;
        this.documentList = documentList;
        this.errorText = errorText;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
