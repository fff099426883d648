package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds PIN set up success.
 */
public final class PinSetupSuccessfullyFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button verifyPhoneButton;

    @NonNull
    public final ImageView verifyPhoneImageview;

    /**
     * Unlike the sibling bindings, rootView is the last parameter. The three parameter types
     * differ, so a misordered call fails to compile rather than binding the wrong views.
     */
    public PinSetupSuccessfullyFragmentBinding(@NonNull Button verifyPhoneButton,
                                               @NonNull ImageView verifyPhoneImageview,
                                               @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.verifyPhoneButton = verifyPhoneButton;
        this.verifyPhoneImageview = verifyPhoneImageview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
