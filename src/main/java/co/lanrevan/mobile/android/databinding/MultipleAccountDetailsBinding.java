package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds multiple account details with a tab layout.
 */
public final class MultipleAccountDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding with its own getRoot(); its views are reached through this field.
     */
    @NonNull
    public final AccountDetailsBinding accountDetails;

    @NonNull
    public final Group accountTypeGroup;

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final TextView headerLabelTextview;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final Group secondaryActionGroup;

    @NonNull
    public final TextView secondaryTextview;

    @NonNull
    public final TabLayout tablayout;

    public MultipleAccountDetailsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AccountDetailsBinding accountDetails, @NonNull Group accountTypeGroup,
                                         @NonNull Button ctaButton, @NonNull TextView headerLabelTextview,
                                         @NonNull ConstraintLayout secondLayout, @NonNull Group secondaryActionGroup,
                                         @NonNull TextView secondaryTextview, @NonNull TabLayout tablayout) {
        this.rootView = rootView;
        this.accountDetails = accountDetails;
        this.accountTypeGroup = accountTypeGroup;
        this.ctaButton = ctaButton;
        this.headerLabelTextview = headerLabelTextview;
        this.secondLayout = secondLayout;
        this.secondaryActionGroup = secondaryActionGroup;
        this.secondaryTextview = secondaryTextview;
        this.tablayout = tablayout;
    }

    /**
     * Returns the top-level ConstraintLayout, the view callers attach or hand to the host.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
