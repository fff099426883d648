/*
 * Gives typed access to fragment_deposit_bank_account: a LinearLayout root with an ImageButton, a
 * FrameLayout named reusableAccountDetails and a Button. inflate builds the tree and calls bind,
 * which checks three IDs in order. bind returns the binding or throws, naming the first missing
 * one.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/**
 * Widget types are written fully qualified instead of imported, with the same behaviour as
 * imports.
 */
public final class FragmentDepositBankAccountBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageButton backBtn;

  /**
   * Only the FrameLayout itself is bound; views inside it get no fields in this binding.
   */
  @NonNull
  public final android.widget.FrameLayout reusableAccountDetails;

  @NonNull
  public final android.widget.Button useAlternativeBtn;

  private FragmentDepositBankAccountBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageButton backBtn, @NonNull android.widget.FrameLayout reusableAccountDetails, @NonNull android.widget.Button useAlternativeBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.reusableAccountDetails = reusableAccountDetails;
    this.useAlternativeBtn = useAlternativeBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView happens and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositBankAccountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_deposit_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBankAccountBinding bind(@NonNull View rootView) {
    int id;
    // back_btn, reusable_account_details and use_alternative_btn are tried in that order, and id
    // keeps the one that came back null.
    missingId: {
      id = R.id.back_btn;
      android.widget.ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.reusable_account_details;
      android.widget.FrameLayout reusableAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (reusableAccountDetails == null) {
        break missingId;
      }

      id = R.id.use_alternative_btn;
      android.widget.Button useAlternativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (useAlternativeBtn == null) {
        break missingId;
      }

      return new FragmentDepositBankAccountBinding((android.widget.LinearLayout) rootView, backBtn, reusableAccountDetails, useAlternativeBtn);
    }
    // getResourceName turns that id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
