package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Shares field names and types with the created-card binding. The two are separate classes whose
 * only common type is ViewBinding.
 */
public final class FragmentVirtualCardDeletedBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Button doneButton;

    public FragmentVirtualCardDeletedBinding(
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
