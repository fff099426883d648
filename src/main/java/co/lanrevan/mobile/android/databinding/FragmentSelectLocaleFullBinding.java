package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Same list as the plain locale binding, plus a close button. The two classes share no type beyond
 * ViewBinding, so neither can stand in for the other.
 */
public final class FragmentSelectLocaleFullBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RecyclerView list;

    public FragmentSelectLocaleFullBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton closeButton,
            @NonNull RecyclerView list
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.list = list;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
