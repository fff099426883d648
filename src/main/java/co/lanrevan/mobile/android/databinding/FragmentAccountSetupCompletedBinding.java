/*
 * Binding for the account-setup-completed layout, which keeps the root, the container, the logo
 * and the next button. bind looks up eight children in order and throws on the first one that is
 * missing. Four of those views are checked but never stored.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

public final class FragmentAccountSetupCompletedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout containerLayout;

  public final ImageView logo;

  public final Button nextBtn;

  /**
   * Stores four of the nine arguments. titleText, the three guidelines and hintText are accepted
   * but not kept.
   */
  public FragmentAccountSetupCompletedBinding(ConstraintLayout rootView,
      ConstraintLayout containerLayout, TextView titleText,
      Guideline topGuideline, Guideline bottomGuideline,
      Guideline middleGuideline, ImageView logo,
      Button nextBtn, TextView hintText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.logo = logo;
    this.nextBtn = nextBtn;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The inflater uses parent only for layout params and never attaches, so attaching is done here
   * by hand. parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentAccountSetupCompletedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
          boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_account_setup_completed, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  @NonNull
  public static FragmentAccountSetupCompletedBinding bind(@NonNull View rootView) {
      // Each step sets id before its lookup, so a failed check breaks out with id still naming the
      // missing view. For example, if logo is absent, id is R.id.logo and the message ends with
      // its resource name.
      int id;
      missingId: {
          id = R.id.container_layout;
          ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
          if (containerLayout == null) {
              break missingId;
          }

          id = R.id.title_text;
          TextView titleText = ViewBindings.findChildViewById(rootView, id);
          if (titleText == null) {
              break missingId;
          }

          id = R.id.top_guideline;
          Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
          if (topGuideline == null) {
              break missingId;
          }

          id = R.id.bottom_guideline;
          Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
          if (bottomGuideline == null) {
              break missingId;
          }

          id = R.id.middle_guideline;
          Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
          if (middleGuideline == null) {
              break missingId;
          }

          id = R.id.logo;
          ImageView logo = ViewBindings.findChildViewById(rootView, id);
          if (logo == null) {
              break missingId;
          }

          id = R.id.next_btn;
          Button nextBtn = ViewBindings.findChildViewById(rootView, id);
          if (nextBtn == null) {
              break missingId;
          }

          id = R.id.hint_text;
          TextView hintText = ViewBindings.findChildViewById(rootView, id);
          if (hintText == null) {
              break missingId;
          }

          // Reached only when all eight lookups succeed. The cast requires the root itself to be a
          // ConstraintLayout.
          return new FragmentAccountSetupCompletedBinding((ConstraintLayout) rootView, containerLayout, titleText, topGuideline, bottomGuideline, middleGuideline, logo, nextBtn, hintText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
