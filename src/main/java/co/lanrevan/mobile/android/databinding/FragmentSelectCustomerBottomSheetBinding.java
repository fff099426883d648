package co.lanrevan.mobile.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds strong references to its views. Whoever keeps this binding also keeps the view tree, and
 * its context, reachable.
 */
public final class FragmentSelectCustomerBottomSheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton confirmButton;

    /**
     * A RecyclerView draws no rows until it has a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView list;

    public FragmentSelectCustomerBottomSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton confirmButton,
            @NonNull RecyclerView list
    ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.list = list;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
