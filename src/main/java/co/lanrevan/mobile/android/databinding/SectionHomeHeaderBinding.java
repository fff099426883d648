/*
 * Holds references to the home header's views: a header ConstraintLayout, three constraint Groups,
 * three TextViews, two plain divider Views and an AvatarView. The public constructor assigns its
 * eleven arguments to the matching fields, and getRoot returns rootView. rootView and headerLayout
 * are separate fields, though a caller may pass the same object for both.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.utils.AvatarView;

/**
 * Binds home header section.
 */
public final class SectionHomeHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A separate ConstraintLayout field from rootView; getRoot returns rootView, not this one.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Group visibility applies to every view the group references, so showing or hiding it can
     * affect views outside the Group itself.
     */
    @NonNull
    public final Group disclaimerGroup;

    @NonNull
    public final TextView disclaimerText;

    /**
     * Typed as a plain View, like bottomDivider, so only View methods can be called on it without
     * a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView kycDescription;

    @NonNull
    public final Group kycGroup;

    @NonNull
    public final TextView kycTitle;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final Group avatarGroup;

    @NonNull
    public final AvatarView avatarView;

    /**
     * Three Group parameters (disclaimerGroup, kycGroup, avatarGroup) and two plain View
     * parameters (dividerView, bottomDivider). Misplacing one among equal types compiles and binds
     * the wrong view. No null checks run.
     */
    public SectionHomeHeaderBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout headerLayout, @NonNull Group disclaimerGroup,
                                    @NonNull TextView disclaimerText, @NonNull View dividerView,
                                    @NonNull TextView kycDescription, @NonNull Group kycGroup,
                                    @NonNull TextView kycTitle, @NonNull View bottomDivider,
                                    @NonNull Group avatarGroup, @NonNull AvatarView avatarView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.disclaimerGroup = disclaimerGroup;
        this.disclaimerText = disclaimerText;
        this.dividerView = dividerView;
        this.kycDescription = kycDescription;
        this.kycGroup = kycGroup;
        this.kycTitle = kycTitle;
        this.bottomDivider = bottomDivider;
        this.avatarGroup = avatarGroup;
        this.avatarView = avatarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
