package co.lanrevan.mobile.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root. getRoot returns that same ConstraintLayout, typed as View.
 */
public final class FragmentSettingsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public FragmentSettingsBinding(
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
