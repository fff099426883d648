/*
 * Holds references to an already-inflated layout for multiple accounts: a root ConstraintLayout, a
 * nested AccountDetailsBinding, two constraint Groups, a button, two text views, a secondary
 * ConstraintLayout and a TabLayout. Instances come only from the public constructor, which stores
 * each argument as given. The caller must therefore find every view itself. getRoot returns the
 * rootView that was passed in.
 */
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

    @NonNull
    public final AccountDetailsBinding accountDetails;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout secondaryLayout;

    @NonNull
    public final Group secondaryGroup;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TabLayout tabs;

    public MultipleAccountDetailsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AccountDetailsBinding accountDetails, @NonNull Group contentGroup,
                                         @NonNull Button actionButton, @NonNull TextView titleText,
                                         @NonNull ConstraintLayout secondaryLayout, @NonNull Group secondaryGroup,
                                         @NonNull TextView secondaryText, @NonNull TabLayout tabs) {
        this.rootView = rootView;
        this.accountDetails = accountDetails;
        this.contentGroup = contentGroup;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.secondaryLayout = secondaryLayout;
        this.secondaryGroup = secondaryGroup;
        this.secondaryText = secondaryText;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
