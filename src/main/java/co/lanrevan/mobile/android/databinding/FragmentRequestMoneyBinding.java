/*
 * Binds fragment_request_money to a back button and two LinearLayout groups, either after
 * inflating the layout or on an existing tree. Each lookup is fetched as a plain View,
 * null-checked, then cast to its declared type, so an absent view yields the exception naming its
 * ID while a view of the wrong class fails with ClassCastException at the cast. The one-argument
 * inflate forwards with no parent and no attaching.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentRequestMoneyBinding implements ViewBinding {
  /**
   * Widget types are written fully qualified rather than imported; the meaning is the same.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageButton backBtn;

  @NonNull
  public final android.widget.LinearLayout bankDetailsGroup;

  @NonNull
  public final android.widget.LinearLayout createInvoiceGroup;

  private FragmentRequestMoneyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageButton backBtn, @NonNull android.widget.LinearLayout bankDetailsGroup, @NonNull android.widget.LinearLayout createInvoiceGroup) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bankDetailsGroup = bankDetailsGroup;
    this.createInvoiceGroup = createInvoiceGroup;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true the root is added to parent here, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_request_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestMoneyBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it is the ID that appears in the exception.
    int id;
    missingId: {
      id = R.id.back_btn;
      View backBtnView = ViewBindings.findChildViewById(rootView, id);
      if (backBtnView == null) {
        break missingId;
      }
      // The cast happens only after the null check, so a missing view is reported by name while a
      // view of the wrong class throws ClassCastException.
      android.widget.ImageButton backBtn = (android.widget.ImageButton) backBtnView;

      id = R.id.bank_details_group;
      View bankDetailsGroupView = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsGroupView == null) {
        break missingId;
      }
      android.widget.LinearLayout bankDetailsGroup = (android.widget.LinearLayout) bankDetailsGroupView;

      id = R.id.create_invoice_group;
      View createInvoiceGroupView = ViewBindings.findChildViewById(rootView, id);
      if (createInvoiceGroupView == null) {
        break missingId;
      }
      android.widget.LinearLayout createInvoiceGroup = (android.widget.LinearLayout) createInvoiceGroupView;

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentRequestMoneyBinding((android.widget.LinearLayout) rootView, backBtn, bankDetailsGroup, createInvoiceGroup);
    }
    // Example: if create_invoice_group is absent, id holds R.id.create_invoice_group and its
    // resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
