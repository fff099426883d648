/*
 * Holds typed references to the edit-or-delete beneficiary sheet's views under a ConstraintLayout
 * root. It has no inflate or bind of its own. Every view must therefore be found elsewhere and
 * passed in already resolved.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/** Built by EditOrDeleteBindingInflater, in the order of this constructor. */
public final class FragmentEditOrDeleteBeneficiaryBottomSheetBinding implements ViewBinding {
  /**
   * Private; reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteBeneficiariesDesc;

  @NonNull
  public final TextView deleteBeneficiariesTitle;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides a whole set.
   */
  @NonNull
  public final Group deleteBeneficiaryGroup;

  @NonNull
  public final ImageView deleteBeneficiaryIcon;

  @NonNull
  public final TextView editBeneficiariesDesc;

  @NonNull
  public final TextView editBeneficiariesTitle;

  @NonNull
  public final Group editBeneficiaryGroup;

  @NonNull
  public final ImageView editBeneficiaryIcon;

  /**
   * Guidelines are invisible anchors that other views constrain to. They are bound here but carry
   * no content.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Each field is stored as passed, with nothing checked. Four parameters are TextViews, and two
   * each are Groups, ImageViews and Guidelines. A swapped pair would therefore compile but bind
   * the wrong views.
   */
  public FragmentEditOrDeleteBeneficiaryBottomSheetBinding(@NonNull View view, @NonNull ConstraintLayout rootView,
      @NonNull TextView deleteBeneficiariesDesc, @NonNull TextView deleteBeneficiariesTitle,
      @NonNull Group deleteBeneficiaryGroup, @NonNull ImageView deleteBeneficiaryIcon,
      @NonNull TextView editBeneficiariesDesc, @NonNull TextView editBeneficiariesTitle,
      @NonNull Group editBeneficiaryGroup, @NonNull ImageView editBeneficiaryIcon,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.deleteBeneficiariesDesc = deleteBeneficiariesDesc;
    this.deleteBeneficiariesTitle = deleteBeneficiariesTitle;
    this.deleteBeneficiaryGroup = deleteBeneficiaryGroup;
    this.deleteBeneficiaryIcon = deleteBeneficiaryIcon;
    this.editBeneficiariesDesc = editBeneficiariesDesc;
    this.editBeneficiariesTitle = editBeneficiariesTitle;
    this.editBeneficiaryGroup = editBeneficiaryGroup;
    this.editBeneficiaryIcon = editBeneficiaryIcon;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
