package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns rootView widened to View. Callers that need ConstraintLayout methods should read
 * the rootView field rather than cast.
 */
public final class FragmentSuccessTwoFaBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button doneButton;

    public FragmentSuccessTwoFaBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView message,
            @NonNull Button doneButton
    ) {
        this.rootView = rootView;
        this.message = message;
        this.doneButton = doneButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
