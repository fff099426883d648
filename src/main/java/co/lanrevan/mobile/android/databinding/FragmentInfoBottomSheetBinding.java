/*
 * Gives an info bottom sheet typed access to its title and description text views. inflate creates
 * the fragment_info_bottom_sheet tree and passes its root to bind. bind requires both views and
 * otherwise throws with the first missing id.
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

import co.lanrevan.mobile.android.R;

public final class FragmentInfoBottomSheetBinding implements ViewBinding {
  /**
   * The sheet's root is returned by getRoot. bind obtains it by casting the given view to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * The constructor is public and positional. title and description are both TextView, so passing
   * them in swapped order still compiles.
   */
  public FragmentInfoBottomSheetBinding(@NonNull ConstraintLayout sheetLayout,
      @NonNull TextView title, @NonNull TextView description) {
    this.sheetLayout = sheetLayout;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return sheetLayout;
  }

  @NonNull
  public static FragmentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
          boolean attachToParent) {
      // attachToRoot is false, so the returned view is the layout root rather than parent. When
      // attachToParent is true, parent must be non-null.
      View root = inflater.inflate(R.layout.fragment_info_bottom_sheet, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  @NonNull
  public static FragmentInfoBottomSheetBinding bind(@NonNull View rootView) {
      int id;
      // title is checked before description, so if both are absent the message names title.
      missingId: {
          id = R.id.title;
          TextView title = ViewBindings.findChildViewById(rootView, id);
          if (title == null) {
              break missingId;
          }

          id = R.id.description;
          TextView description = ViewBindings.findChildViewById(rootView, id);
          if (description == null) {
              break missingId;
          }

          // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
          // after both lookups succeed.
          return new FragmentInfoBottomSheetBinding((ConstraintLayout) rootView, title, description);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
