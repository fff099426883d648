/*
 * View binding for the dashboard activity. Its root is a ConstraintLayout, and bind finds a bottom
 * navigation view inside it by id.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityDashboardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavigationView;

  /**
   * containerLayout is accepted but not kept, and bind passes the root as both rootView and
   * containerLayout.
   */
  public ActivityDashboardBinding(ConstraintLayout rootView,
      ConstraintLayout containerLayout,
      BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes are ignored and the view is
    // left unattached.
    return bind(inflater.inflate(R.layout.activity_dashboard, null, false));
  }

  public static ActivityDashboardBinding bind(View rootView) {
    int id = R.id.bottom_navigation_view;
    BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
    if (bottomNavigationView != null) {
      // The cast runs only after the child lookup succeeds. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only when the navigation view was found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;
      return new ActivityDashboardBinding(containerLayout, containerLayout, bottomNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
