/*
 * Binds the layout shown when PIN setup succeeds. inflate loads
 * R.layout.pin_setup_successfully_fragment, attaches it to a parent if asked, and hands the root
 * to bind. bind looks up the done button and the success image by id. If either lookup returns
 * null, bind throws a NullPointerException that names the missing id. Otherwise it casts the root
 * to ConstraintLayout and builds the binding.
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

/**
 * Binds PIN set up success.
 */
public final class PinSetupSuccessfullyFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button doneBtn;

    @NonNull
    public final ImageView pinSuccessImage;

    /**
     * The root comes last in this parameter list but first among the fields, so callers must
     * follow this order rather than the field order.
     */
    public PinSetupSuccessfullyFragmentBinding(@NonNull Button doneBtn,
                                               @NonNull ImageView pinSuccessImage,
                                               @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.doneBtn = doneBtn;
        this.pinSuccessImage = pinSuccessImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PinSetupSuccessfullyFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false means the root of the layout itself reaches bind,
        // not the parent. Attaching is then done by addView, which throws if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.pin_setup_successfully_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinSetupSuccessfullyFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the shared error path while id still
        // holds the id that failed. For example, if done_btn is found but pin_success_image is
        // not, the message names pin_success_image.
        missingId: {
            id = R.id.done_btn;
            Button doneBtn = ViewBindings.findChildViewById(rootView, id);
            if (doneBtn == null) {
                break missingId;
            }

            id = R.id.pin_success_image;
            ImageView pinSuccessImage = ViewBindings.findChildViewById(rootView, id);
            if (pinSuccessImage == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root view is not a ConstraintLayout.
            return new PinSetupSuccessfullyFragmentBinding(doneBtn, pinSuccessImage, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
