/*
 * Binds R.layout.fragment_successfully_change_pin to its done_btn Button and pin_image ImageView
 * under a ConstraintLayout root. inflate passes the new root to bind, which resolves done_btn and
 * then pin_image. It throws a NullPointerException naming the first one that is absent.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

public final class FragmentSuccessfullyChangePinBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button doneBtn;

    @NonNull
    public final ImageView pinImage;

    /**
     * The root comes last here, unlike the field order. All three parameter types differ, so an
     * argument in the wrong position is a compile error rather than a silent mix-up.
     */
    public FragmentSuccessfullyChangePinBinding(
            @NonNull Button doneBtn,
            @NonNull ImageView pinImage,
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
        this.doneBtn = doneBtn;
        this.pinImage = pinImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuccessfullyChangePinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_successfully_change_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuccessfullyChangePinBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.done_btn;
            Button doneBtn = ViewBindings.findChildViewById(rootView, id);
            if (doneBtn == null) {
                break missingId;
            }

            id = R.id.pin_image;
            ImageView pinImage = ViewBindings.findChildViewById(rootView, id);
            if (pinImage == null) {
                break missingId;
            }

            // The root cast happens in the constructor call, after both lookups, so a root that is
            // not a ConstraintLayout throws ClassCastException only when both children exist.
            return new FragmentSuccessfullyChangePinBinding(doneBtn, pinImage, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
