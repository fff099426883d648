/*
 * Binds R.layout.fragment_setup_pin, a ScrollView-rooted layout, to its setup_pin_btn Button.
 * inflate builds the tree and bind resolves that single id. If the button is absent, bind throws a
 * NullPointerException naming setup_pin_btn, and if the root is no ScrollView, the cast throws
 * ClassCastException. The public constructor and rootView field also let callers pair views
 * themselves.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

public final class FragmentSetupPinBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button setupPinBtn;

    public FragmentSetupPinBinding(
            @NonNull ScrollView rootView,
            @NonNull Button setupPinBtn
    ) {
        this.rootView = rootView;
        this.setupPinBtn = setupPinBtn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returned as View although the field is a ScrollView; use rootView for scroll methods.
        return rootView;
    }

    @NonNull
    public static FragmentSetupPinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_setup_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSetupPinBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.setup_pin_btn;
            Button setupPinBtn = ViewBindings.findChildViewById(rootView, id);
            if (setupPinBtn == null) {
                break missingId;
            }

            return new FragmentSetupPinBinding((ScrollView) rootView, setupPinBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
