/*
 * Splash-screen view binding whose only view is its FrameLayout root, which getRoot returns.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSplashBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FragmentSplashBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
