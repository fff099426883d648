/*
 * Holds typed references to the views of fragment_invoice_preview. These are a ViewFlipper root
 * with a second flipper, a nested error-layout binding, an items RecyclerView, action buttons, and
 * many TextViews for invoice, customer, bank, discount, VAT and total values. The public
 * constructor stores each argument in the field of the same name, then finds two more views,
 * sendFrom and sendFromAddress, under the root itself. inflate does no work here: it hands its
 * arguments to InvoicePreviewBindingInflater.INSTANCE.invoke and returns the result.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.ui.dashboard.invoice.InvoicePreviewBindingInflater;

/**
 * Binds fragment_invoice_preview. InvoicePreviewBindingInflater checks the layout's ids and calls the
 * constructor; sendFrom and sendFromAddress are the sender lines the preview of an unsaved invoice fills.
 */
public final class FragmentInvoicePreviewBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final TextView accountCodeDetails;

  @NonNull
  public final TextView accountNameDetails;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountNumberDetails;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView accountTypeDetails;

  @NonNull
  public final TextView amountDue;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView bankAddress;

  @NonNull
  public final TextView bankAddressDetails;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNameDetails;

  @NonNull
  public final TextView customerDetailsEmail;

  @NonNull
  public final TextView customerDetailsName;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView due;

  /**
   * A nested binding for an included error layout, giving access to that layout's own children.
   */
  @NonNull
  public final CustomErrorLayoutBinding errorLayout;

  /**
   * A second ViewFlipper next to rootView. The constructor takes the two as separate arguments and
   * does not require them to be the same view.
   */
  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final TextView iban;

  @NonNull
  public final TextView ibanDetails;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView issueDate;

  /**
   * Only the RecyclerView itself is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final Button markAsPaidOrSendInvoiceBtn;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView note;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * views the layout lists in it are shown or hidden together.
   */
  @NonNull
  public final Group noteGroup;

  /**
   * Typed as TextView, not Button, so only TextView methods are available without a cast. A click
   * listener can still be set, as on any View.
   */
  @NonNull
  public final TextView resendOrSaveAsDraftBtn;

  @NonNull
  public final TextView routing;

  @NonNull
  public final TextView routingDetails;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subTotalValue;

  @NonNull
  public final TextView swiftCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAmountDue;

  @NonNull
  public final TextView vatPercent;

  @NonNull
  public final TextView vatValue;

  /**
   * Unlike the fields above, this one is filled by findViewById in the constructor rather than
   * passed in.
   */
  @NonNull
  public final TextView sendFrom;

  @NonNull
  public final TextView sendFromAddress;

  public FragmentInvoicePreviewBinding(@NonNull ViewFlipper rootView,
      @NonNull TextView accountCodeDetails,
      @NonNull TextView accountNameDetails,
      @NonNull TextView accountNumber,
      @NonNull TextView accountNumberDetails,
      @NonNull TextView accountType,
      @NonNull TextView accountTypeDetails,
      @NonNull TextView amountDue,
      @NonNull ImageButton backBtn,
      @NonNull TextView bankAddress,
      @NonNull TextView bankAddressDetails,
      @NonNull TextView bankName,
      @NonNull TextView bankNameDetails,
      @NonNull TextView customerDetailsEmail,
      @NonNull TextView customerDetailsName,
      @NonNull TextView discountPercent,
      @NonNull TextView discountValue,
      @NonNull TextView due,
      @NonNull CustomErrorLayoutBinding errorLayout,
      @NonNull ViewFlipper flipper,
      @NonNull TextView iban,
      @NonNull TextView ibanDetails,
      @NonNull TextView invoiceNumber,
      @NonNull TextView issueDate,
      @NonNull RecyclerView itemsRecycler,
      @NonNull Button markAsPaidOrSendInvoiceBtn,
      @NonNull ImageView more,
      @NonNull TextView note,
      @NonNull Group noteGroup,
      @NonNull TextView resendOrSaveAsDraftBtn,
      @NonNull TextView routing,
      @NonNull TextView routingDetails,
      @NonNull TextView status,
      @NonNull TextView subTotalValue,
      @NonNull TextView swiftCode,
      @NonNull TextView title,
      @NonNull TextView totalAmountDue,
      @NonNull TextView vatPercent,
      @NonNull TextView vatValue) {
    this.rootView = rootView;
    this.accountCodeDetails = accountCodeDetails;
    this.accountNameDetails = accountNameDetails;
    this.accountNumber = accountNumber;
    this.accountNumberDetails = accountNumberDetails;
    this.accountType = accountType;
    this.accountTypeDetails = accountTypeDetails;
    this.amountDue = amountDue;
    this.backBtn = backBtn;
    this.bankAddress = bankAddress;
    this.bankAddressDetails = bankAddressDetails;
    this.bankName = bankName;
    this.bankNameDetails = bankNameDetails;
    this.customerDetailsEmail = customerDetailsEmail;
    this.customerDetailsName = customerDetailsName;
    this.discountPercent = discountPercent;
    this.discountValue = discountValue;
    this.due = due;
    this.errorLayout = errorLayout;
    this.flipper = flipper;
    this.iban = iban;
    this.ibanDetails = ibanDetails;
    this.invoiceNumber = invoiceNumber;
    this.issueDate = issueDate;
    this.itemsRecycler = itemsRecycler;
    this.markAsPaidOrSendInvoiceBtn = markAsPaidOrSendInvoiceBtn;
    this.more = more;
    this.note = note;
    this.noteGroup = noteGroup;
    this.resendOrSaveAsDraftBtn = resendOrSaveAsDraftBtn;
    this.routing = routing;
    this.routingDetails = routingDetails;
    this.status = status;
    this.subTotalValue = subTotalValue;
    this.swiftCode = swiftCode;
    this.title = title;
    this.totalAmountDue = totalAmountDue;
    this.vatPercent = vatPercent;
    this.vatValue = vatValue;
    // findViewById searches the rootView argument and all its descendants, returning the first
    // match or null when no view has that id; the result is stored as found. These lookups use the
    // argument, not this.rootView, so placing them after the other assignments is not required.
    this.sendFrom = rootView.findViewById(R.id.send_from);
    this.sendFromAddress = rootView.findViewById(R.id.send_from_address);
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    // The covariant return type gives callers the ViewFlipper without a cast, so they can call its
    // flipping methods directly.
    return rootView;
  }

  /** Inflates fragment_invoice_preview through InvoicePreviewBindingInflater. */
  @NonNull
  public static FragmentInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // How parent and attachToParent are handled depends on InvoicePreviewBindingInflater; this
    // method adds nothing around the call.
    return InvoicePreviewBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
