/*
 * Binds R.layout.fragment_select_image_bottom_sheet to its two option views, camera_option and
 * gallery_option, under a ConstraintLayout root. inflate produces the tree, and bind resolves both
 * ids in that order and constructs the binding. A missing id ends in a NullPointerException that
 * carries the id's resource name.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentSelectImageBottomSheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Both options are typed plain View, so the layout may use any view class for them without an
     * assignment in bind failing; callers get only View methods, such as click listeners.
     */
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

    @NonNull
    public static FragmentSelectImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_image_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectImageBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.camera_option;
            View cameraOption = ViewBindings.findChildViewById(rootView, id);
            if (cameraOption == null) {
                break missingId;
            }
            id = R.id.gallery_option;
            View galleryOption = ViewBindings.findChildViewById(rootView, id);
            if (galleryOption == null) {
                break missingId;
            }
            // Only the root is cast. If it is not a ConstraintLayout, ClassCastException is
            // thrown, and only after both lookups have succeeded.
            return new FragmentSelectImageBottomSheetBinding((ConstraintLayout) rootView, cameraOption, galleryOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
