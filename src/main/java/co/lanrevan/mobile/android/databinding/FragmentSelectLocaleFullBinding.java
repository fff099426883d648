/*
 * Binds R.layout.fragment_select_locale_full, whose root is a LinearLayout, to a back_btn TextView
 * and the locale_recycler RecyclerView. inflate builds the tree and calls bind, which finds both
 * ids in order and passes them to the private constructor, so bind is the only way to get an
 * instance. A missing id is reported by name in a NullPointerException.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentSelectLocaleFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView localeRecycler;

  private FragmentSelectLocaleFullBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn, @NonNull RecyclerView localeRecycler) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.localeRecycler = localeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLocaleFullBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_select_locale_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLocaleFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.locale_recycler;
      RecyclerView localeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (localeRecycler == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a wrong root class fails with
      // ClassCastException only when both children exist.
      return new FragmentSelectLocaleFullBinding((LinearLayout) rootView, backBtn, localeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
