/*
 * Wraps the views of fragment_onboarding: a background, create-account and login buttons, a locale
 * selector text, a multi-segment progress bar and a pager. Creation runs through inflate, which
 * calls bind, or through bind alone; bind resolves the five child lookups in order and throws on
 * the first absent one. The root is stored twice, as rootView and as bg, so both fields refer to
 * the same ConstraintLayout.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.lanrevan.mobile.android.R;

import com.genius.multiprogressbar.MultiProgressBar;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final MaterialButton createAccountBtn;

  @NonNull
  public final TextView localeSelector;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final MultiProgressBar multiProgress;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull MaterialButton createAccountBtn,
      @NonNull TextView localeSelector, @NonNull MaterialButton loginBtn,
      @NonNull MultiProgressBar multiProgress, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bg = bg;
    this.createAccountBtn = createAccountBtn;
    this.localeSelector = localeSelector;
    this.loginBtn = loginBtn;
    this.multiProgress = multiProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only provides layout params; attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; it is first set after bg, since bg involves no lookup.
    int id;
    missingId: {
      // Taken from the root by cast because findChildViewById searches only within the root's
      // children and never returns the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.create_account_btn;
      MaterialButton createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.locale_selector;
      TextView localeSelector = ViewBindings.findChildViewById(rootView, id);
      if (localeSelector == null) {
        break missingId;
      }

      id = R.id.login_btn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.multi_progress;
      // Resolved like the platform widgets, so a view with this ID but another class fails the
      // assignment with ClassCastException.
      MultiProgressBar multiProgress = ViewBindings.findChildViewById(rootView, id);
      if (multiProgress == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast repeats the one made for bg, so rootView and bg end up pointing at the same
      // view.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, bg, createAccountBtn,
          localeSelector, loginBtn, multiProgress, viewPager);
    }
    // Example: if view_pager is absent, every earlier lookup succeeded, id is R.id.view_pager, and
    // its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
