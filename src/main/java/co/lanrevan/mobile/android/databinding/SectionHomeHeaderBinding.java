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

    @NonNull
    public final ConstraintLayout accountBalanceLayout;

    /**
     * A Group sets the visibility of the views it references, overriding visibility set directly
     * on those members.
     */
    @NonNull
    public final Group balanceGroup;

    @NonNull
    public final TextView balanceTextview;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View delBottomDivider;

    @NonNull
    public final TextView greetingTextview;

    @NonNull
    public final Group greetingsGroup;

    @NonNull
    public final TextView lastLoginTextview;

    @NonNull
    public final View nameView;

    @NonNull
    public final Group nameViewGroup;

    @NonNull
    public final AvatarView profileImage;

    /**
     * Three Group parameters (balanceGroup, greetingsGroup, nameViewGroup) and two plain View
     * parameters (delBottomDivider, nameView). Misplacing one among equal types compiles and binds
     * the wrong view. No null checks run.
     */
    public SectionHomeHeaderBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout accountBalanceLayout, @NonNull Group balanceGroup,
                                    @NonNull TextView balanceTextview, @NonNull View delBottomDivider,
                                    @NonNull TextView greetingTextview, @NonNull Group greetingsGroup,
                                    @NonNull TextView lastLoginTextview, @NonNull View nameView,
                                    @NonNull Group nameViewGroup, @NonNull AvatarView profileImage) {
        this.rootView = rootView;
        this.accountBalanceLayout = accountBalanceLayout;
        this.balanceGroup = balanceGroup;
        this.balanceTextview = balanceTextview;
        this.delBottomDivider = delBottomDivider;
        this.greetingTextview = greetingTextview;
        this.greetingsGroup = greetingsGroup;
        this.lastLoginTextview = lastLoginTextview;
        this.nameView = nameView;
        this.nameViewGroup = nameViewGroup;
        this.profileImage = profileImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
