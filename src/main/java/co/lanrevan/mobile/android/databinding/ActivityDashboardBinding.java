package co.lanrevan.mobile.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for the dashboard layout. It keeps only the root and the bottom navigation view.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavigationView;

  public ActivityDashboardBinding(ConstraintLayout rootView,
      ConstraintLayout containerLayout,
      BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
  }

  /**
   * Returns the root ConstraintLayout, the top view of the inflated layout.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
