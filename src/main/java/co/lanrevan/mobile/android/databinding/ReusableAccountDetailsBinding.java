/*
 * Holds references to an account details layout that nests three other bindings: a
 * MultipleAccountDetailsBinding, a NoteDetailsBinding and a separate AccountDetailsBinding.
 * Alongside them are text views for name, email, phone and status, an avatar, a verify button, two
 * images and a ViewFlipper. Instances come only from the public constructor, which stores its
 * fourteen arguments as given. Nothing here inflates the layout or looks up ids, so the caller
 * must supply views from a single hierarchy. getRoot returns rootView.
 */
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
    public final TextView nameText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final MetamapButton verifyButton;

    /**
     * A nested binding whose views are reached through its own fields, for example
     * multipleAccounts.tabs. Its getRoot returns its own rootView, not the rootView of this
     * binding.
     */
    @NonNull
    public final MultipleAccountDetailsBinding multipleAccounts;

    @NonNull
    public final TextView statusText;

    /**
     * Not a TextView, unlike statusText above: this is a NoteDetailsBinding, and its
     * text lives in noteText.
     */
    @NonNull
    public final NoteDetailsBinding noteDetails;

    /**
     * A second ConstraintLayout besides rootView, which getRoot never returns.
     */
    @NonNull
    public final ConstraintLayout detailsLayout;

    /**
     * Same binding type as multipleAccounts.accountDetails but supplied as its own argument, so which
     * one a caller updates matters.
     */
    @NonNull
    public final AccountDetailsBinding accountDetails;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    /**
     * flipper is a ViewFlipper, not the root; getRoot() returns rootView.
     */
    @NonNull
    public final ViewFlipper flipper;

    /**
     * Four TextView, two ConstraintLayout and two ImageView parameters share types, so a slip in
     * position still compiles but binds the wrong view. For example, swapping nameText and
     * emailText makes each field show the other's text.
     */
    public ReusableAccountDetailsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView nameText, @NonNull TextView emailText,
                                         @NonNull TextView phoneText, @NonNull CircleImageView avatarImage,
                                         @NonNull MetamapButton verifyButton,
                                         @NonNull MultipleAccountDetailsBinding multipleAccounts,
                                         @NonNull TextView statusText,
                                         @NonNull NoteDetailsBinding noteDetails,
                                         @NonNull ConstraintLayout detailsLayout, @NonNull AccountDetailsBinding accountDetails,
                                         @NonNull ImageView iconImage, @NonNull ImageView arrowImage,
                                         @NonNull ViewFlipper flipper) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.avatarImage = avatarImage;
        this.verifyButton = verifyButton;
        this.multipleAccounts = multipleAccounts;
        this.statusText = statusText;
        this.noteDetails = noteDetails;
        this.detailsLayout = detailsLayout;
        this.accountDetails = accountDetails;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.flipper = flipper;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
