/*
 * Holds references to the views of the create-or-edit invoice screen. These are text inputs for
 * the title, customer, due date, discount, tax and a note; AutoCompleteTextViews for discount and
 * tax type; a RecyclerView of invoice items; subtotal, total and balance text views; save buttons;
 * and a nested loading binding. Unlike bindings that look views up themselves, it has no bind
 * method. Its public constructor takes every view ready-made, and inflate hands the whole job to
 * CreateOrEditInvoiceBindingInflater. Two further fields are filled inside the constructor by
 * searching the root, so they depend on the layout alone.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.ui.dashboard.invoice.CreateOrEditInvoiceBindingInflater;
import com.google.android.material.textfield.TextInputEditText;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds fragment_create_or_edit_invoice. CreateOrEditInvoiceBindingInflater checks the layout's
 * ids and calls the constructor; the field names are the ones CreateOrEditInvoiceFragment reads.
 * The customer and due-date layouts it taps are the text-input layouts around those fields.
 */
public final class FragmentCreateOrEditInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText additionalNoteEt;

  @NonNull
  public final TextView additionalToggle;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatTextView currencyNoticeTv;

  @NonNull
  public final TextInputEditText customerEmailEt;

  @NonNull
  public final TextInputEditText customerNameEt;

  @NonNull
  public final TextInputEditText discountAmountEt;

  @NonNull
  public final TextInputEditText discountPriceEt;

  /**
   * An AutoCompleteTextView rather than a TextInputEditText, matching taxTypeEt, so these two
   * fields offer suggestion lists instead of free text only.
   */
  @NonNull
  public final AutoCompleteTextView discountTypeEt;

  @NonNull
  public final TextInputEditText dueDateEt;

  @NonNull
  public final CircleImageView flag;

  @NonNull
  public final TextInputEditText invoiceTitleEt;

  @NonNull
  public final RecyclerView invoiceItemsRv;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView saveAsDraftBtn;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView subTotalTv;

  @NonNull
  public final TextInputEditText taxAmountEt;

  @NonNull
  public final TextInputEditText taxPriceEt;

  @NonNull
  public final AutoCompleteTextView taxTypeEt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTv;

  /**
   * Typed as plain View, so whatever widget carries customer_layout can fill it.
   */
  @NonNull
  public final View selectCustomerButton;

  @NonNull
  public final View selectDateLayout;

  /**
   * Public rather than private, so code in another package can build the binding from views it has
   * already resolved.
   */
  public FragmentCreateOrEditInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText additionalNoteEt, @NonNull TextView additionalToggle,
      @NonNull ImageButton backButton, @NonNull AppCompatTextView currencyNoticeTv,
      @NonNull TextInputEditText customerEmailEt, @NonNull TextInputEditText customerNameEt,
      @NonNull TextInputEditText discountAmountEt, @NonNull TextInputEditText discountPriceEt,
      @NonNull AutoCompleteTextView discountTypeEt, @NonNull TextInputEditText dueDateEt,
      @NonNull CircleImageView flag, @NonNull TextInputEditText invoiceTitleEt,
      @NonNull RecyclerView invoiceItemsRv, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull Button saveButton, @NonNull TextView saveAsDraftBtn,
      @NonNull LinearLayout currencyLayout, @NonNull TextView balanceTv,
      @NonNull TextView subTotalTv, @NonNull TextInputEditText taxAmountEt,
      @NonNull TextInputEditText taxPriceEt, @NonNull AutoCompleteTextView taxTypeEt,
      @NonNull TextView title, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.additionalNoteEt = additionalNoteEt;
    this.additionalToggle = additionalToggle;
    this.backButton = backButton;
    this.currencyNoticeTv = currencyNoticeTv;
    this.customerEmailEt = customerEmailEt;
    this.customerNameEt = customerNameEt;
    this.discountAmountEt = discountAmountEt;
    this.discountPriceEt = discountPriceEt;
    this.discountTypeEt = discountTypeEt;
    this.dueDateEt = dueDateEt;
    this.flag = flag;
    this.invoiceTitleEt = invoiceTitleEt;
    this.invoiceItemsRv = invoiceItemsRv;
    this.loadingLayout = loadingLayout;
    this.saveButton = saveButton;
    this.saveAsDraftBtn = saveAsDraftBtn;
    this.currencyLayout = currencyLayout;
    this.balanceTv = balanceTv;
    this.subTotalTv = subTotalTv;
    this.taxAmountEt = taxAmountEt;
    this.taxPriceEt = taxPriceEt;
    this.taxTypeEt = taxTypeEt;
    this.title = title;
    this.totalTv = totalTv;
    // These two are not parameters. findViewById searches rootView and its descendants and returns
    // null when no view has the id, and the result is stored as is. The layout must therefore
    // contain customer_layout and due_date_layout for these @NonNull fields to hold.
    this.selectCustomerButton = rootView.findViewById(R.id.customer_layout);
    this.selectDateLayout = rootView.findViewById(R.id.due_date_layout);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Inflates fragment_create_or_edit_invoice through CreateOrEditInvoiceBindingInflater. */
  @NonNull
  public static FragmentCreateOrEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whether the tree is attached to parent is decided inside invoke. This method only passes the
    // three arguments through and returns the result.
    return CreateOrEditInvoiceBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
