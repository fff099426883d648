/*
 * Wraps one inflated item_beneficiary row: a LinearLayout root holding an ImageView and four
 * TextViews, one of which is optionsBtn. inflate creates the row, optionally under a parent, and
 * passes it to bind. bind finds the five children in order and either returns a binding with all
 * of them or throws, naming the first id not found. The root is kept private behind getRoot.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class ItemBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryFlagImg;

  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final TextView accountNumberTv;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView optionsBtn;

  /**
   * Private; bind is the only caller, so each argument has already passed a null check.
   */
  private ItemBeneficiaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryFlagImg, @NonNull TextView accountNameTv, @NonNull TextView accountNumberTv, @NonNull TextView bankNameTv, @NonNull TextView optionsBtn) {
    this.rootView = rootView;
    this.countryFlagImg = countryFlagImg;
    this.accountNameTv = accountNameTv;
    this.accountNumberTv = accountNumberTv;
    this.bankNameTv = bankNameTv;
    this.optionsBtn = optionsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the row is attached below if attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeneficiaryBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup reaches the throw with id naming that lookup. With account_number_tv
    // missing, for example, bank_name_tv and options_btn are never searched.
    missingId: {
      id = R.id.country_flag_img;
      ImageView countryFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImg == null) {
        break missingId;
      }

      id = R.id.account_name_tv;
      TextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.account_number_tv;
      TextView accountNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTv == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.options_btn;
      // optionsBtn is typed TextView, so the options_btn view in this layout must be a TextView or
      // bind throws ClassCastException.
      TextView optionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (optionsBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new ItemBeneficiaryBinding((LinearLayout) rootView, countryFlagImg, accountNameTv, accountNumberTv, bankNameTv, optionsBtn);
    }
    // The message uses getResourceName, giving the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
