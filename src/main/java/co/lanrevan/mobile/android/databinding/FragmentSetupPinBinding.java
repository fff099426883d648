package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSetupPinBinding implements ViewBinding {

    /**
     * A ScrollView takes a single direct child and throws IllegalStateException when a second one
     * is added.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button submitButton;

    public FragmentSetupPinBinding(
            @NonNull ScrollView rootView,
            @NonNull Button submitButton
    ) {
        this.rootView = rootView;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
