/*
 * Holds typed references to the views of the fragment_bank_transfer_confirmation layout: a
 * LinearLayout root, a description TextView and a go-home Button. Both inflate overloads end in
 * bind, which can also be called on a view inflated elsewhere. bind looks up each child by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentBankTransferConfirmationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView transferConfirmedDescription;

  @NonNull
  public final android.widget.Button goHomeBtn;

  private FragmentBankTransferConfirmationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView transferConfirmedDescription, @NonNull android.widget.Button goHomeBtn) {
    this.rootView = rootView;
    this.transferConfirmedDescription = transferConfirmedDescription;
    this.goHomeBtn = goHomeBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, and bind
    // searches the right view; parent must be non-null when attachToParent is true, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.fragment_bank_transfer_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankTransferConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.transfer_confirmed_description;
      android.widget.TextView transferConfirmedDescription = ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmedDescription == null) {
        break missingId;
      }

      id = R.id.go_home_btn;
      android.widget.Button goHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goHomeBtn == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout throws ClassCastException here, after both
      // lookups have passed.
      return new FragmentBankTransferConfirmationBinding((android.widget.LinearLayout) rootView, transferConfirmedDescription, goHomeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
