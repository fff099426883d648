/*
 * Gives typed access to the RecyclerView inside the fragment_generic_botton_sheet layout, whose
 * root must be a FrameLayout. Both inflate overloads end in bind. bind looks up list_rv under the
 * root and either returns a binding holding the root and that list or throws an exception that
 * names the absent id.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentGenericBottonSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listRv;

  private FragmentGenericBottonSheetBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView listRv) {
    this.rootView = rootView;
    this.listRv = listRv;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericBottonSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the layout root gets no LayoutParams from its XML
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericBottonSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps root as the layout's
    // own view. With true, inflate would return parent instead, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.fragment_generic_botton_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericBottonSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_rv;
      // findChildViewById searches below rootView, not rootView itself. If it returns null, id
      // still holds list_rv, so the message after the block names that id.
      androidx.recyclerview.widget.RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentGenericBottonSheetBinding((android.widget.FrameLayout) rootView, listRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
