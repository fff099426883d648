package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravirex.metamap_sdk.MetamapButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds account details content.
 */
public final class ReusableAccountDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView accountNameTextview;

    @NonNull
    public final TextView accountNumberTextview;

    @NonNull
    public final TextView accountPhoneTextview;

    @NonNull
    public final CircleImageView accountProfileImage;

    @NonNull
    public final MetamapButton accountVerificationButton;

    /**
     * Nested binding; its views, including its tab layout, are reached through this field.
     */
    @NonNull
    public final MultipleAccountDetailsBinding addNoteState;

    @NonNull
    public final TextView currentStateTextview;

    /**
     * Not a TextView, unlike currentStateTextview above: this is a NoteDetailsBinding, and its
     * text lives in addNoteTextview.
     */
    @NonNull
    public final NoteDetailsBinding currentStateTextview2;

    @NonNull
    public final ConstraintLayout cvvExpiryDetails;

    /**
     * Same binding type as addNoteState.accountDetails but supplied as its own argument, so which
     * one a caller updates matters.
     */
    @NonNull
    public final AccountDetailsBinding defaultSld;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView logoImage;

    /**
     * rootFl is a ViewFlipper, not the root; getRoot() returns rootView.
     */
    @NonNull
    public final ViewFlipper rootFl;

    /**
     * Fourteen parameters with repeated types: four TextViews, and two each of ConstraintLayout
     * and ImageView. Swapping equal types compiles and binds the wrong view. No null checks run.
     */
    public ReusableAccountDetailsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView accountNameTextview, @NonNull TextView accountNumberTextview,
                                         @NonNull TextView accountPhoneTextview, @NonNull CircleImageView accountProfileImage,
                                         @NonNull MetamapButton accountVerificationButton,
                                         @NonNull MultipleAccountDetailsBinding addNoteState,
                                         @NonNull TextView currentStateTextview,
                                         @NonNull NoteDetailsBinding currentStateTextview2,
                                         @NonNull ConstraintLayout cvvExpiryDetails, @NonNull AccountDetailsBinding defaultSld,
                                         @NonNull ImageView iconImage, @NonNull ImageView logoImage,
                                         @NonNull ViewFlipper rootFl) {
        this.rootView = rootView;
        this.accountNameTextview = accountNameTextview;
        this.accountNumberTextview = accountNumberTextview;
        this.accountPhoneTextview = accountPhoneTextview;
        this.accountProfileImage = accountProfileImage;
        this.accountVerificationButton = accountVerificationButton;
        this.addNoteState = addNoteState;
        this.currentStateTextview = currentStateTextview;
        this.currentStateTextview2 = currentStateTextview2;
        this.cvvExpiryDetails = cvvExpiryDetails;
        this.defaultSld = defaultSld;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.rootFl = rootFl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
