package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.utils.AvatarView;

import com.poovam.pinedittextfield.SquarePinField;

/**
 * Binds PIN verification state.
 */
public final class VerifyUserPinLoginFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * One field per digit, 0 to 9. The digit a button stands for is known only from its field
     * name; nothing in the binding ties them together.
     */
    @NonNull
    public final Button digit0Button;

    @NonNull
    public final Button digit1Button;

    @NonNull
    public final Button digit2Button;

    @NonNull
    public final Button digit3Button;

    @NonNull
    public final Button digit4Button;

    @NonNull
    public final Button digit5Button;

    @NonNull
    public final Button digit6Button;

    @NonNull
    public final Button digit7Button;

    @NonNull
    public final Button digit8Button;

    @NonNull
    public final Button digit9Button;

    /**
     * imageButton21 is the only ImageButton here, so its type sets it apart from the digit
     * Buttons.
     */
    @NonNull
    public final ImageButton imageButton21;

    @NonNull
    public final SquarePinField pinLoginEdittext;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final AvatarView profileAvatar;

    @NonNull
    public final TextView tagline;

    @NonNull
    public final TextView username;

    /**
     * Parameter order differs from field order: linearLayout, tagline and username come right
     * after rootView, before the digit buttons. The ten digit Buttons share one type, so a slip in
     * their order compiles and maps keys to the wrong digits.
     */
    public VerifyUserPinLoginFragmentBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull LinearLayout linearLayout, @NonNull TextView tagline,
                                             @NonNull TextView username,
                                             @NonNull Button digit0Button, @NonNull Button digit1Button,
                                             @NonNull Button digit2Button, @NonNull Button digit3Button,
                                             @NonNull Button digit4Button, @NonNull Button digit5Button,
                                             @NonNull Button digit6Button, @NonNull Button digit7Button,
                                             @NonNull Button digit8Button, @NonNull Button digit9Button,
                                             @NonNull ImageButton imageButton21,
                                             @NonNull SquarePinField pinLoginEdittext,
                                             @NonNull AvatarView profileAvatar) {
        this.rootView = rootView;
        this.digit0Button = digit0Button;
        this.digit1Button = digit1Button;
        this.digit2Button = digit2Button;
        this.digit3Button = digit3Button;
        this.digit4Button = digit4Button;
        this.digit5Button = digit5Button;
        this.digit6Button = digit6Button;
        this.digit7Button = digit7Button;
        this.digit8Button = digit8Button;
        this.digit9Button = digit9Button;
        this.imageButton21 = imageButton21;
        this.pinLoginEdittext = pinLoginEdittext;
        this.linearLayout = linearLayout;
        this.profileAvatar = profileAvatar;
        this.tagline = tagline;
        this.username = username;
    }

    /**
     * Returns rootView, never linearLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
