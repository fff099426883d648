/*
 * Binds the main activity layout, a ConstraintLayout root with a BottomNavigationView under
 * bottom_tabs_bar_view, either from a root passed to bind or after inflating the layout itself.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the root and the BottomNavigationView.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BottomNavigationView bottomTabsBarView;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomTabsBarView) {
        this.rootView = rootView;
        this.bottomTabsBarView = bottomTabsBarView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets LayoutInflater use the parent only to build the root's
        // layout params; attaching, when requested, is done by addView below, so bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_tabs_bar_view;
            // The only required view; if it is absent, the break skips construction and the
            // exception below names bottom_tabs_bar_view.
            BottomNavigationView bottomTabsBarView = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabsBarView == null) {
                break missingId;
            }
            // The root cast runs only after the lookup succeeds, so a non-ConstraintLayout root
            // with the right child throws ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomTabsBarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
