package co.lanrevan.mobile.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the root and the BottomNavigationView. No bind method is defined here, so the constructor
 * is the way to build one, and it checks nothing.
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
}
