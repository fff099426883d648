package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * getRoot returns the ConstraintLayout typed as View. Keep using the rootView field for calls
 * specific to ConstraintLayout.
 */
public final class FragmentUpdateKycBottomSheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialButton updateButton;

    public FragmentUpdateKycBottomSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull MaterialButton updateButton
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.updateButton = updateButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
