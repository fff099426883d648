/*
 * Binds R.layout.fragment_success_two_fa, rooted in a LinearLayout, to the desc TextView and the
 * done_btn Button. inflate calls bind, which looks up desc before done_btn and builds the binding
 * through its private constructor only when both exist. If either is missing, id still holds the
 * one that failed, and the NullPointerException message carries its resource name.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentSuccessTwoFaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Button doneBtn;

  private FragmentSuccessTwoFaBinding(@NonNull LinearLayout rootView, @NonNull TextView desc, @NonNull Button doneBtn) {
    this.rootView = rootView;
    this.desc = desc;
    this.doneBtn = doneBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessTwoFaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind casts
    // to LinearLayout; the later addView gives the same parent link.
    View root = inflater.inflate(R.layout.fragment_success_two_fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessTwoFaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      return new FragmentSuccessTwoFaBinding((LinearLayout) rootView, desc, doneBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
