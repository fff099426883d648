/*
 * Wraps fragment_select_withdraw's ConstraintLayout root and four children: an ImageButton and
 * three ConstraintLayouts. Two inflate overloads build the view tree; the shorter one uses no
 * parent and no attaching, and both pass the resulting root to bind. bind looks the children up in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. A returned
 * binding therefore always has every field set.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/**
 * View binding for layout fragment_select_withdraw.xml.
 */
public final class FragmentSelectWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout greyTagLayout;

  @NonNull
  public final ConstraintLayout withdrawNewBeneficiary;

  @NonNull
  public final ConstraintLayout withdrawSavedBeneficiary;

  private FragmentSelectWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn, @NonNull ConstraintLayout greyTagLayout, @NonNull ConstraintLayout withdrawNewBeneficiary, @NonNull ConstraintLayout withdrawSavedBeneficiary) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.greyTagLayout = greyTagLayout;
    this.withdrawNewBeneficiary = withdrawNewBeneficiary;
    this.withdrawSavedBeneficiary = withdrawSavedBeneficiary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached. The caller adds getRoot() wherever the view is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent. When attachToParent is
    // true the root is added by hand, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_select_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the return with id holding the view just looked up. For example,
    // with back_btn and grey_tag_layout present but withdraw_new_beneficiary absent, the message
    // names withdraw_new_beneficiary, and withdraw_saved_beneficiary is never checked.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.grey_tag_layout;
      ConstraintLayout greyTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (greyTagLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_new_beneficiary;
      ConstraintLayout withdrawNewBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNewBeneficiary == null) {
        break missingId;
      }

      id = R.id.withdraw_saved_beneficiary;
      ConstraintLayout withdrawSavedBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSavedBeneficiary == null) {
        break missingId;
      }

      return new FragmentSelectWithdrawBinding((ConstraintLayout) rootView, backBtn, greyTagLayout, withdrawNewBeneficiary, withdrawSavedBeneficiary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
