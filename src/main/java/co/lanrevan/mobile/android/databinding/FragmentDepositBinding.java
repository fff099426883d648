/*
 * Gives typed access to every view in the deposit layout, so callers never repeat id lookups.
 * inflate builds the tree from R.layout.fragment_deposit, attaches it to a parent if asked, and
 * hands it to bind. bind resolves each required child by id in a fixed order. It either returns a
 * fully populated binding or throws an exception naming the first id it could not find. The root
 * is reused as the viewFlipper field, so both fields refer to one object when bind builds the
 * binding.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/**
 * Binding for R.layout.fragment_deposit. The root is the ViewFlipper: child 0 loading, 1 the
 * deposit form, 2 empty, 3 error.
 */
public final class FragmentDepositBinding implements ViewBinding {
  /**
   * Public here, unlike most bindings. When bind builds the binding, this holds the same
   * ViewFlipper instance as viewFlipper, and getRoot returns it.
   */
  @NonNull
  public final ViewFlipper rootView;

  /**
   * bind never looks this up by id; it fills the field with the root itself. Flipping children
   * through this field therefore changes what the whole root shows.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView walletFlag;

  @NonNull
  public final TextView walletName;

  @NonNull
  public final TextView walletBalanceText;

  @NonNull
  public final View view3;

  @NonNull
  public final View view7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView networkTypeText;

  @NonNull
  public final View view6;

  @NonNull
  public final TextView textView11;

  /**
   * Declared as a plain View, so callers that need a more specific type must cast it themselves.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view1;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView amountError;

  @NonNull
  public final ConstraintLayout receiveLayout;

  @NonNull
  public final TextView receiveCurrencySymbol;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final TextView receiveError;

  @NonNull
  public final TextView feesText;

  @NonNull
  public final TextView textView3;

  /**
   * These are ConstraintLayout Groups. A Group applies its visibility to every view it references,
   * so one call shows or hides a whole set.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Button button;

  /**
   * The constructor is public, so code outside bind can assemble a binding from views it already
   * holds. Each argument is stored as given. Nothing checks that rootView and viewFlipper are the
   * same object, or that all views belong to one tree.
   */
  public FragmentDepositBinding(@NonNull ViewFlipper rootView,
      @NonNull ViewFlipper viewFlipper,
      @NonNull ImageButton imageButton,
      @NonNull ImageView walletFlag,
      @NonNull TextView walletName,
      @NonNull TextView walletBalanceText,
      @NonNull View view3,
      @NonNull View view7,
      @NonNull TextView textView9,
      @NonNull View view5,
      @NonNull TextView networkTypeText,
      @NonNull View view6,
      @NonNull TextView textView11,
      @NonNull View cardView,
      @NonNull TextView textView8,
      @NonNull View view1,
      @NonNull EditText editText1,
      @NonNull TextView textView2,
      @NonNull TextView phoneError,
      @NonNull View view2,
      @NonNull ConstraintLayout amountLayout,
      @NonNull TextView currencySymbol,
      @NonNull EditText editText2,
      @NonNull TextView textView1,
      @NonNull TextView amountError,
      @NonNull ConstraintLayout receiveLayout,
      @NonNull TextView receiveCurrencySymbol,
      @NonNull EditText editText3,
      @NonNull TextView receiveError,
      @NonNull TextView feesText,
      @NonNull TextView textView3,
      @NonNull Group group1,
      @NonNull Group group2,
      @NonNull Group group3,
      @NonNull Group group4,
      @NonNull Button button) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
    this.imageButton = imageButton;
    this.walletFlag = walletFlag;
    this.walletName = walletName;
    this.walletBalanceText = walletBalanceText;
    this.view3 = view3;
    this.view7 = view7;
    this.textView9 = textView9;
    this.view5 = view5;
    this.networkTypeText = networkTypeText;
    this.view6 = view6;
    this.textView11 = textView11;
    this.cardView = cardView;
    this.textView8 = textView8;
    this.view1 = view1;
    this.editText1 = editText1;
    this.textView2 = textView2;
    this.phoneError = phoneError;
    this.view2 = view2;
    this.amountLayout = amountLayout;
    this.currencySymbol = currencySymbol;
    this.editText2 = editText2;
    this.textView1 = textView1;
    this.amountError = amountError;
    this.receiveLayout = receiveLayout;
    this.receiveCurrencySymbol = receiveCurrencySymbol;
    this.editText3 = editText3;
    this.receiveError = receiveError;
    this.feesText = feesText;
    this.textView3 = textView3;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.button = button;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the top-level view without knowing this
   * class.
   */
  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * parent goes to the inflater with false, so the root gets layout params generated by parent but
   * is not added to it; the addView below does the attaching. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookup and validation happen in bind, so a layout lacking any required id fails here
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. rootView must be a ViewFlipper, or the cast
   * after the lookups throws ClassCastException.
   */
  @NonNull
  public static FragmentDepositBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it still names the view that was
    // absent.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below and skips the
    // constructor. Control cannot fall off the end of the block, because its last statement
    // returns.
    missingId: {
      id = R.id.image_button;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The target type is inferred from the assignment, so a view of the wrong class
      // fails with ClassCastException rather than null.
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }
      id = R.id.wallet_flag;
      ImageView walletFlag = ViewBindings.findChildViewById(rootView, id);
      if (walletFlag == null) {
        break missingId;
      }
      // For example, if image_button and wallet_flag are found but wallet_name is absent, id
      // equals R.id.wallet_name when the break runs. The thrown message then names wallet_name.
      id = R.id.wallet_name;
      TextView walletName = ViewBindings.findChildViewById(rootView, id);
      if (walletName == null) {
        break missingId;
      }
      id = R.id.wallet_balance_text;
      TextView walletBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceText == null) {
        break missingId;
      }
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }
      id = R.id.text_view9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }
      id = R.id.network_type_text;
      TextView networkTypeText = ViewBindings.findChildViewById(rootView, id);
      if (networkTypeText == null) {
        break missingId;
      }
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }
      id = R.id.text_view11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }
      id = R.id.card_view;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.text_view8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      id = R.id.edit_text1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }
      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.phone_error;
      TextView phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }
      id = R.id.amount_layout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }
      id = R.id.currency_symbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }
      id = R.id.edit_text2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }
      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }
      id = R.id.amount_error;
      TextView amountError = ViewBindings.findChildViewById(rootView, id);
      if (amountError == null) {
        break missingId;
      }
      id = R.id.receive_layout;
      ConstraintLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }
      id = R.id.receive_currency_symbol;
      TextView receiveCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (receiveCurrencySymbol == null) {
        break missingId;
      }
      id = R.id.edit_text3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }
      id = R.id.receive_error;
      TextView receiveError = ViewBindings.findChildViewById(rootView, id);
      if (receiveError == null) {
        break missingId;
      }
      id = R.id.fees_text;
      TextView feesText = ViewBindings.findChildViewById(rootView, id);
      if (feesText == null) {
        break missingId;
      }
      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }
      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }
      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }
      id = R.id.group4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // The root is not searched for by id. It is cast directly and then passed twice, as rootView
      // and as viewFlipper.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;
      // Argument order must match the constructor's parameter order exactly. Many neighbours share
      // a type (TextView, View, EditText), so a swap would compile and silently bind the wrong
      // views.
      return new FragmentDepositBinding(viewFlipper, viewFlipper, imageButton, walletFlag, walletName, walletBalanceText, view3, view7, textView9, view5, networkTypeText, view6, textView11, cardView, textView8, view1, editText1, textView2, phoneError, view2, amountLayout, currencySymbol, editText2, textView1, amountError, receiveLayout, receiveCurrencySymbol, editText3, receiveError, feesText, textView3, group1, group2, group3, group4, button);
    }
    // Reached only through a break, after id was set to the failing lookup. getResourceName turns
    // the int into its full package, type and entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
