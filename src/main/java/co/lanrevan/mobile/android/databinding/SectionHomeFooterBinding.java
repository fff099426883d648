/*
 * Holds a ConstraintLayout root with a FrameLayout, a TextView and a RecyclerView named gridList.
 * There is no inflate or bind, so the caller must find the views and pass them to the public
 * constructor, which stores them as given.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds home footer section (the quick actions).
 */
public final class SectionHomeFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout footerFirst;

    @NonNull
    public final TextView footerSecond;

    @NonNull
    public final RecyclerView gridList;

    public SectionHomeFooterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout footerFirst,
                                    @NonNull TextView footerSecond, @NonNull RecyclerView gridList) {
        this.rootView = rootView;
        this.footerFirst = footerFirst;
        this.footerSecond = footerSecond;
        this.gridList = gridList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
