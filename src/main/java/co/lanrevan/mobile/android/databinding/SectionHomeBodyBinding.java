/*
 * Holds references to the views of the home body section. These are four FrameLayout containers, a
 * constraint Group, two ConstraintLayouts besides the root, two buttons, an image button, two text
 * views, a RecyclerView, a profile image and two ViewFlippers. The public constructor is the only
 * way to build an instance. It assigns each of its seventeen arguments to the field of the same
 * name without checks, so every view must come from the caller's own lookups. getRoot returns
 * rootView.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds home body section.
 */
public final class SectionHomeBodyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout headerContainer;

    /**
     * A constraint Group: setting its visibility applies it to every view whose id the group
     * references, and those views can sit anywhere under the same ConstraintLayout.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final FrameLayout listContainer;

    /**
     * Unlike emptyGroup, this is a ConstraintLayout container, not a constraint Group.
     * Hiding it hides its children by containment rather than through referenced ids.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final FrameLayout bannerContainer;

    /**
     * Another ConstraintLayout besides rootView and contentLayout, which getRoot never returns.
     */
    @NonNull
    public final ConstraintLayout layoutBottom;

    /**
     * A CircleImageView here, while VerifyUserPinLoginFragmentBinding's profileImage is an
     * AvatarView, so code shared between the two cannot assume one type.
     */
    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final TextView bodyTitle;

    @NonNull
    public final Button actionButton;

    /**
     * A FrameLayout container, not a Button; it is distinct from actionButton above.
     */
    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final ImageButton menuButton;

    /**
     * topFlipper and viewFlipper share the ViewFlipper type, so keep them apart when passing arguments or
     * switching the displayed child.
     */
    @NonNull
    public final ViewFlipper topFlipper;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Seventeen positional parameters, with repeated types: four FrameLayouts, three
     * ConstraintLayouts, two Buttons, two TextViews and two ViewFlippers. Reordering within a type
     * compiles silently. For example, passing listContainer where headerContainer belongs would
     * put header content in the list slot.
     */
    public SectionHomeBodyBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull FrameLayout headerContainer, @NonNull Group emptyGroup,
                                  @NonNull Button retryButton, @NonNull FrameLayout listContainer,
                                  @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
                                  @NonNull RecyclerView itemList, @NonNull FrameLayout bannerContainer,
                                  @NonNull ConstraintLayout layoutBottom, @NonNull CircleImageView profileImage,
                                  @NonNull TextView bodyTitle, @NonNull Button actionButton,
                                  @NonNull FrameLayout overlayContainer, @NonNull ImageButton menuButton,
                                  @NonNull ViewFlipper topFlipper, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.emptyGroup = emptyGroup;
        this.retryButton = retryButton;
        this.listContainer = listContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.itemList = itemList;
        this.bannerContainer = bannerContainer;
        this.layoutBottom = layoutBottom;
        this.profileImage = profileImage;
        this.bodyTitle = bodyTitle;
        this.actionButton = actionButton;
        this.overlayContainer = overlayContainer;
        this.menuButton = menuButton;
        this.topFlipper = topFlipper;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
