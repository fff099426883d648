/*
 * Binds the beneficiary empty state layout, a ConstraintLayout root with a text view and an add
 * button. inflate creates the tree and hands it to bind, which finds both views in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class BeneficiaryEmptyStateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beneficiaryEmptyText;

  @NonNull
  public final Button addBeneficiaryBtn;

  /**
   * Private, so instances come only from inflate or bind, which have already checked that both
   * views exist.
   */
  private BeneficiaryEmptyStateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beneficiaryEmptyText, @NonNull Button addBeneficiaryBtn) {
    this.rootView = rootView;
    this.beneficiaryEmptyText = beneficiaryEmptyText;
    this.addBeneficiaryBtn = addBeneficiaryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneficiaryEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.beneficiary_empty_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneficiaryEmptyStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.beneficiary_empty_text;
      // Checked first; if both views are missing, the exception names beneficiary_empty_text.
      TextView beneficiaryEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryEmptyText == null) {
        break missingId;
      }

      id = R.id.add_beneficiary_btn;
      Button addBeneficiaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBeneficiaryBtn == null) {
        break missingId;
      }

      return new BeneficiaryEmptyStateLayoutBinding((ConstraintLayout) rootView, beneficiaryEmptyText, addBeneficiaryBtn);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
