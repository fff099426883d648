package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields and types as the deleted-card binding. ViewBinding is the only type the two classes
 * share, so one cannot stand in for the other.
 */
public final class FragmentVirtualCardCreatedBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Button doneButton;

    public FragmentVirtualCardCreatedBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull Button doneButton
    ) {
        this.rootView = rootView;
        this.image = image;
        this.doneButton = doneButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
