package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TintedImageView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

/**
 * Binding for the document hint screen, with no bind method. All fifteen fields, root included,
 * are set only by the constructor.
 */
public final class MetamapFragmentDocumentHintBinding implements ViewBinding {
    public final BackgroundConstraintLayout root;

    public final MetamapIconButton closeButton;

    public final MetamapIconButton nextButton;

    public final TintedImageView imageTop;

    public final TintedImageView imageBottom;

    public final TintedImageView imageLeft;

    public final TintedImageView imageRight;

    public final ProgressBar progressBar;

    public final ProgressBar progressBarSecondary;

    public final SubTitleTextView subtitle;

    public final BodyTextView body;

    public final SubTitleTextView subtitleSecondary;

    public final TitleTextView title;

    public final UnderlineTextView linkPrimary;

    public final UnderlineTextView linkSecondary;

    /**
     * Arguments must follow this exact order. Many share a type: two MetamapIconButtons, four
     * TintedImageViews, two ProgressBars, two SubTitleTextViews and two UnderlineTextViews.
     * Swapping any such pair compiles but wires the wrong view into the field, for example
     * imageLeft and imageRight.
     */
    public MetamapFragmentDocumentHintBinding(BackgroundConstraintLayout root,
                                              MetamapIconButton closeButton,
                                              MetamapIconButton nextButton,
                                              TintedImageView imageTop, TintedImageView imageBottom,
                                              TintedImageView imageLeft, TintedImageView imageRight,
                                              ProgressBar progressBar, ProgressBar progressBarSecondary,
                                              SubTitleTextView subtitle, BodyTextView body,
                                              SubTitleTextView subtitleSecondary, TitleTextView title,
                                              UnderlineTextView linkPrimary,
                                              UnderlineTextView linkSecondary) {
        this.root = root;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.progressBar = progressBar;
        this.progressBarSecondary = progressBarSecondary;
        this.subtitle = subtitle;
        this.body = body;
        this.subtitleSecondary = subtitleSecondary;
        this.title = title;
        this.linkPrimary = linkPrimary;
        this.linkSecondary = linkSecondary;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
