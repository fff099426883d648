package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSuccessfullyChangePinBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final ImageView image;

    /**
     * Unlike the other bindings, rootView is the last argument here, not the first. A call written
     * in the usual order fails to compile, since the types differ.
     */
    public FragmentSuccessfullyChangePinBinding(
            @NonNull Button doneButton,
            @NonNull ImageView image,
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
