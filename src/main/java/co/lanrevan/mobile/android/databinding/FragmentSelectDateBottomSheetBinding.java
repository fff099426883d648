/*
 * Wraps the inflated fragment_select_date_bottom_sheet layout in an object with typed references
 * to its LinearLayout root, a DatePicker and a MaterialButton. inflate builds the view tree and
 * hands its root to bind. bind resolves both children and either returns a complete binding or
 * throws.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;
import com.google.android.material.button.MaterialButton;

/** Binds fragment_select_date_bottom_sheet: the invoice's due date and its confirm button. */
public final class FragmentSelectDateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final MaterialButton confirmButton;

  private FragmentSelectDateBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than the parent,
    // and bind needs that root. The parent is still passed so the root gets layout params from it.
    // Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_date_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDateBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so only the first missing
    // view is named. For example, with date_picker found and confirm_button absent, the message
    // ends in "<package>:id/confirm_button".
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new FragmentSelectDateBottomSheetBinding((LinearLayout) rootView, datePicker, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
