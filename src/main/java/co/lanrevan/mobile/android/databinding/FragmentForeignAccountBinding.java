/*
 * Binds the fragment_foreign_account layout, whose root is a LinearLayout, to a back button and a
 * RecyclerView. Both inflate overloads end in bind. bind looks up the two ids in order and throws
 * with the first missing id's name, or casts the found views and the root and builds the binding.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/**
 * Instances come only from bind, since the constructor is private, so both child fields are
 * non-null once a binding exists.
 */
public final class FragmentForeignAccountBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageButton backBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vaRv;

  private FragmentForeignAccountBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageButton backBtn, @NonNull androidx.recyclerview.widget.RecyclerView vaRv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.vaRv = vaRv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForeignAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate(inflater, null, false). With no parent, the root gets no layout params
    // from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForeignAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides layout params for the root. A true attachToParent then needs that
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_foreign_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForeignAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      // Fetched as plain View and cast on a separate line. A view of another class under back_btn
      // therefore fails at that cast with ClassCastException, not with the missing-view error.
      View backBtnView = ViewBindings.findChildViewById(rootView, id);
      if (backBtnView == null) {
        break missingId;
      }
      android.widget.ImageButton backBtn = (android.widget.ImageButton) backBtnView;

      id = R.id.va_rv;
      View vaRvView = ViewBindings.findChildViewById(rootView, id);
      if (vaRvView == null) {
        break missingId;
      }
      androidx.recyclerview.widget.RecyclerView vaRv = (androidx.recyclerview.widget.RecyclerView) vaRvView;

      // The root must be a LinearLayout. findChildViewById never tests the root, so this cast is
      // the only check on it.
      return new FragmentForeignAccountBinding((android.widget.LinearLayout) rootView, backBtn, vaRv);
    }
    // Reached only when a lookup breaks out, with id holding the missing id. If back_btn is
    // absent, va_rv is never searched and the message names back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
