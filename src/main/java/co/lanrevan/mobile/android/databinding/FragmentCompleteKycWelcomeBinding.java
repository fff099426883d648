/*
 * Holds typed references to the two buttons of the fragment_complete_kyc_welcome layout, whose
 * root is a LinearLayout. Callers get an instance through inflate, which builds the view tree and
 * passes its root to bind, or they call bind on a tree they already have. bind checks each
 * required view and fails with the resource name of the first one it cannot find.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentCompleteKycWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button laterBtn;

  @NonNull
  public final Button beginKycBtn;

  private FragmentCompleteKycWelcomeBinding(@NonNull LinearLayout rootView, @NonNull Button laterBtn, @NonNull Button beginKycBtn) {
    this.rootView = rootView;
    this.laterBtn = laterBtn;
    this.beginKycBtn = beginKycBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteKycWelcomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the view, so attaching happens at most once, below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_complete_kyc_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteKycWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first missing view.
    missingId: {
      id = R.id.later_btn;
      Button laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      id = R.id.begin_kyc_btn;
      Button beginKycBtn = ViewBindings.findChildViewById(rootView, id);
      if (beginKycBtn == null) {
        break missingId;
      }

      return new FragmentCompleteKycWelcomeBinding((LinearLayout) rootView, laterBtn, beginKycBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
