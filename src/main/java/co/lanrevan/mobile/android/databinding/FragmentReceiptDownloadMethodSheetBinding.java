/*
 * Wraps the fragment_receipt_download_method_sheet layout in an object holding the sheet root and
 * two tappable views. inflate builds the tree and passes its root to bind. bind requires both ids
 * and builds the instance through the public constructor. If either id is missing, bind throws
 * with that id's resource name instead.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/**
 * Sheet offering receipt formats. pdfBtn and imageBtn are both plain View, so swapping them
 * in the constructor still compiles.
 */
public final class FragmentReceiptDownloadMethodSheetBinding implements ViewBinding {
  /**
   * The sheet root is public here and is also returned by getRoot, typed as View. bind casts the
   * given view to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final View pdfBtn;

  @NonNull
  public final View imageBtn;

  public FragmentReceiptDownloadMethodSheetBinding(@NonNull ConstraintLayout sheetLayout,
      @NonNull View pdfBtn, @NonNull View imageBtn) {
    this.sheetLayout = sheetLayout;
    this.pdfBtn = pdfBtn;
    this.imageBtn = imageBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return sheetLayout;
  }

  @NonNull
  public static FragmentReceiptDownloadMethodSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root reaches bind. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_receipt_download_method_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptDownloadMethodSheetBinding bind(@NonNull View rootView) {
    int id;
    // pdf_btn is checked first, so if both views are absent the exception names pdf_btn.
    missingId: {
      id = R.id.pdf_btn;
      View pdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdfBtn == null) {
        break missingId;
      }
      id = R.id.image_btn;
      View imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after both lookups pass.
      return new FragmentReceiptDownloadMethodSheetBinding((ConstraintLayout) rootView, pdfBtn, imageBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
