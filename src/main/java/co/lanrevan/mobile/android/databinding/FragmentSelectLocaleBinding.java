/*
 * Pairs a ConstraintLayout root with the RecyclerView localeRecycler. With no inflate or bind, an
 * instance exists only through the public constructor, which stores whatever two views it is given
 * without lookup or check.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectLocaleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView localeRecycler;

    public FragmentSelectLocaleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView localeRecycler
    ) {
        this.rootView = rootView;
        this.localeRecycler = localeRecycler;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
