package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a bottom sheet with one logo and one MaterialButton action. The ConstraintLayout
 * passed first becomes the root that getRoot returns.
 */
public final class FragmentGreyBusinessBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialButton actionButton;

  public FragmentGreyBusinessBottomSheetBinding(@NonNull ConstraintLayout sheetLayout,
      @NonNull ImageView logoImage, @NonNull MaterialButton actionButton) {
    this.sheetLayout = sheetLayout;
    this.logoImage = logoImage;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return sheetLayout;
  }
}
