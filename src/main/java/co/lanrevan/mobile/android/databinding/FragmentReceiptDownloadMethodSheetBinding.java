package co.lanrevan.mobile.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Sheet offering receipt formats. pdfOption and imageOption are both plain View, so swapping them
 * in the constructor still compiles.
 */
public final class FragmentReceiptDownloadMethodSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final View pdfOption;

  @NonNull
  public final View imageOption;

  public FragmentReceiptDownloadMethodSheetBinding(@NonNull ConstraintLayout sheetLayout,
      @NonNull View pdfOption, @NonNull View imageOption) {
    this.sheetLayout = sheetLayout;
    this.pdfOption = pdfOption;
    this.imageOption = imageOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return sheetLayout;
  }
}
