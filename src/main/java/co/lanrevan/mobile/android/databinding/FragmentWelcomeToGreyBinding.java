/*
 * Inflates fragment_welcome_to_grey and binds its done_btn child as an AppCompatButton. inflate
 * builds the tree and hands the root to bind. bind either returns the binding or throws a
 * NullPointerException carrying the resource name of the missing id.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

public final class FragmentWelcomeToGreyBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton doneBtn;

  public FragmentWelcomeToGreyBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton doneBtn
  ) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeToGreyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
          boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_welcome_to_grey, parent, false);
      // When attachToParent is true, parent must be non-null. The root is added before bind runs,
      // so if bind then throws, the root is already a child of parent.
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  @NonNull
  public static FragmentWelcomeToGreyBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          id = R.id.done_btn;
          // The result is cast by generic inference to AppCompatButton, so a view of another class
          // under this id throws ClassCastException instead of taking the null branch.
          AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
          if (doneBtn == null) {
              break missingId;
          }

          return new FragmentWelcomeToGreyBinding((ConstraintLayout) rootView, doneBtn);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
