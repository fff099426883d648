/*
 * Binds the PIN login layout. inflate loads R.layout.verify_user_pin_login_fragment, attaches it
 * if asked, and calls bind. bind looks up nineteen child views by id in a fixed order: a
 * LinearLayout, tagline and username text, buttons num0 to num9 and numbackspace, a
 * SquarePinField, an AvatarView, a title, a logout text view and a biometrics button. The first
 * missing id makes bind throw a NullPointerException that names it. If all are found, the root is
 * cast to ConstraintLayout and passed with the views to the public constructor. Field order
 * differs from parameter order, so edits must keep the call aligned by position.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import co.lanrevan.mobile.android.utils.AvatarView;

import com.poovam.pinedittextfield.SquarePinField;

/**
 * Binds PIN verification state.
 */
public final class VerifyUserPinLoginFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * num0 to num9 share one type, so the compiler cannot tell them apart. num0 is declared first
     * among the fields but is the fourth constructor parameter.
     */
    @NonNull
    public final Button num0;

    @NonNull
    public final Button num1;

    @NonNull
    public final Button num2;

    @NonNull
    public final Button num3;

    @NonNull
    public final Button num4;

    @NonNull
    public final Button num5;

    @NonNull
    public final Button num6;

    @NonNull
    public final Button num7;

    @NonNull
    public final Button num8;

    @NonNull
    public final Button num9;

    /**
     * Also a Button, the same type as the digit keys, so it can be swapped with any of them in the
     * constructor without a compile error.
     */
    @NonNull
    public final Button numbackspace;

    /**
     * A SquarePinField from the imported pin library; bind finds it under R.id.pin_et.
     */
    @NonNull
    public final SquarePinField pinEt;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * An AvatarView, whereas SectionHomeBodyBinding's profileImage is a CircleImageView.
     */
    @NonNull
    public final AvatarView profileImage;

    @NonNull
    public final TextView tagline;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView createPinTitle;

    /**
     * Declared as a TextView, unlike biometricsBtn, so only TextView methods are available on it
     * without a cast.
     */
    @NonNull
    public final TextView logoutBtn;

    @NonNull
    public final Button biometricsBtn;

    /**
     * Parameter order is root, linearLayout, tagline, username, num0 to num9, numbackspace, pinEt,
     * profileImage, createPinTitle, logoutBtn, biometricsBtn. Twelve Button and four TextView
     * parameters mean a slip in position compiles and wires the wrong view. For example, swapping
     * num1 and num2 makes the num1 field refer to the view with id num2.
     */
    public VerifyUserPinLoginFragmentBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull LinearLayout linearLayout, @NonNull TextView tagline,
                                             @NonNull TextView username,
                                             @NonNull Button num0, @NonNull Button num1,
                                             @NonNull Button num2, @NonNull Button num3,
                                             @NonNull Button num4, @NonNull Button num5,
                                             @NonNull Button num6, @NonNull Button num7,
                                             @NonNull Button num8, @NonNull Button num9,
                                             @NonNull Button numbackspace,
                                             @NonNull SquarePinField pinEt,
                                             @NonNull AvatarView profileImage,
                                             @NonNull TextView createPinTitle, @NonNull TextView logoutBtn,
                                             @NonNull Button biometricsBtn) {
        this.rootView = rootView;
        this.num0 = num0;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.numbackspace = numbackspace;
        this.pinEt = pinEt;
        this.linearLayout = linearLayout;
        this.profileImage = profileImage;
        this.tagline = tagline;
        this.username = username;
        this.createPinTitle = createPinTitle;
        this.logoutBtn = logoutBtn;
        this.biometricsBtn = biometricsBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyUserPinLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives the root of the layout itself.
        // Attaching happens afterwards through addView.
        View root = inflater.inflate(R.layout.verify_user_pin_login_fragment, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyUserPinLoginFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A worked case: if every id through num4 is found but num5 is not, id holds R.id.num5 at
        // the break. The message then names that resource, and the remaining views are never
        // looked up.
        missingId: {
            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tagline;
            TextView tagline = ViewBindings.findChildViewById(rootView, id);
            if (tagline == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.num0;
            Button num0 = ViewBindings.findChildViewById(rootView, id);
            if (num0 == null) {
                break missingId;
            }

            id = R.id.num1;
            Button num1 = ViewBindings.findChildViewById(rootView, id);
            if (num1 == null) {
                break missingId;
            }

            id = R.id.num2;
            Button num2 = ViewBindings.findChildViewById(rootView, id);
            if (num2 == null) {
                break missingId;
            }

            id = R.id.num3;
            Button num3 = ViewBindings.findChildViewById(rootView, id);
            if (num3 == null) {
                break missingId;
            }

            id = R.id.num4;
            Button num4 = ViewBindings.findChildViewById(rootView, id);
            if (num4 == null) {
                break missingId;
            }

            id = R.id.num5;
            Button num5 = ViewBindings.findChildViewById(rootView, id);
            if (num5 == null) {
                break missingId;
            }

            id = R.id.num6;
            Button num6 = ViewBindings.findChildViewById(rootView, id);
            if (num6 == null) {
                break missingId;
            }

            id = R.id.num7;
            Button num7 = ViewBindings.findChildViewById(rootView, id);
            if (num7 == null) {
                break missingId;
            }

            id = R.id.num8;
            Button num8 = ViewBindings.findChildViewById(rootView, id);
            if (num8 == null) {
                break missingId;
            }

            id = R.id.num9;
            Button num9 = ViewBindings.findChildViewById(rootView, id);
            if (num9 == null) {
                break missingId;
            }

            id = R.id.numbackspace;
            Button numbackspace = ViewBindings.findChildViewById(rootView, id);
            if (numbackspace == null) {
                break missingId;
            }

            id = R.id.pin_et;
            SquarePinField pinEt = ViewBindings.findChildViewById(rootView, id);
            if (pinEt == null) {
                break missingId;
            }

            id = R.id.profile_image;
            // findChildViewById is generic, so if the view with this id is not an AvatarView, this
            // assignment throws a ClassCastException rather than reaching the null check.
            AvatarView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.create_pin_title;
            TextView createPinTitle = ViewBindings.findChildViewById(rootView, id);
            if (createPinTitle == null) {
                break missingId;
            }

            id = R.id.logout_btn;
            TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (logoutBtn == null) {
                break missingId;
            }

            id = R.id.biometrics_btn;
            Button biometricsBtn = ViewBindings.findChildViewById(rootView, id);
            if (biometricsBtn == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root of the layout is not a
            // ConstraintLayout. The argument order here must match the constructor, not the field
            // declarations.
            return new VerifyUserPinLoginFragmentBinding((ConstraintLayout) rootView, linearLayout, tagline,
                    username, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9, numbackspace,
                    pinEt, profileImage, createPinTitle, logoutBtn, biometricsBtn);
        }
        // getResourceName turns the failed int id into its full resource name for the message. It
        // runs only after one of the nineteen lookups has failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
