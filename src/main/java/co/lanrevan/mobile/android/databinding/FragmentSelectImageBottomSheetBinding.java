package co.lanrevan.mobile.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Both options are typed as plain View. Only View methods, such as click listeners, are reachable
 * without a cast.
 */
public final class FragmentSelectImageBottomSheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View cameraOption;

    @NonNull
    public final View galleryOption;

    public FragmentSelectImageBottomSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View cameraOption,
            @NonNull View galleryOption
    ) {
        this.rootView = rootView;
        this.cameraOption = cameraOption;
        this.galleryOption = galleryOption;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
