package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an info sheet with a title and a body. Both are TextViews, so swapping them in a
 * constructor call still compiles.
 */
public final class FragmentInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  public FragmentInfoBottomSheetBinding(@NonNull ConstraintLayout sheetLayout,
      @NonNull TextView titleText, @NonNull TextView bodyText) {
    this.sheetLayout = sheetLayout;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return sheetLayout;
  }
}
