/*
 * Binds the account statement layout, a FrameLayout root, to typed fields, either after inflate
 * creates the tree or from a root passed to bind. bind finds views by id in a fixed order and
 * throws a NullPointerException naming the first id with no view. The included loading layout is
 * only checked for existence here before being handed to LoadingLayoutBinding.bind. Two ids,
 * start_date_et and end_date_et, are each looked up twice, so each fills two fields with one view
 * under two types.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/**
 * The account statement request: balance picker, start and end dates (the date pickers write dateInput and
 * searchInput, the same fields), the file type chips and the request button.
 */
public final class FragmentAccountStatementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final android.widget.TextView backBtn;

  @NonNull
  public final android.widget.LinearLayout selectCurrencyLayout;

  @NonNull
  public final android.widget.ImageView flag;

  @NonNull
  public final android.widget.TextView selectCurrencyText;

  /**
   * Found under start_date_et; dateInput below is found under the same id.
   */
  @NonNull
  public final android.widget.EditText startDateEt;

  @NonNull
  public final android.widget.TextView dateInput;

  @NonNull
  public final android.widget.TextView startDateError;

  @NonNull
  public final android.widget.EditText endDateEt;

  /**
   * Found under end_date_et, the same id as endDateEt, so both fields hold one view.
   */
  @NonNull
  public final android.widget.TextView searchInput;

  @NonNull
  public final android.widget.TextView endDateError;

  @NonNull
  public final com.google.android.material.chip.ChipGroup filterChips;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.Button continueTransactionBtn;

  /**
   * Nested binding produced by LoadingLayoutBinding.bind from the view under loading_layout.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Private, so every instance comes through bind, after each lookup has succeeded.
   */
  private FragmentAccountStatementBinding(@NonNull FrameLayout rootView, @NonNull android.widget.TextView backBtn, @NonNull android.widget.LinearLayout selectCurrencyLayout, @NonNull android.widget.ImageView flag, @NonNull android.widget.TextView selectCurrencyText, @NonNull android.widget.EditText startDateEt, @NonNull android.widget.TextView dateInput, @NonNull android.widget.TextView startDateError, @NonNull android.widget.EditText endDateEt, @NonNull android.widget.TextView searchInput, @NonNull android.widget.TextView endDateError, @NonNull com.google.android.material.chip.ChipGroup filterChips, @NonNull android.widget.TextView subtitleText, @NonNull android.widget.Button continueTransactionBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.selectCurrencyLayout = selectCurrencyLayout;
    this.flag = flag;
    this.selectCurrencyText = selectCurrencyText;
    this.startDateEt = startDateEt;
    this.dateInput = dateInput;
    this.startDateError = startDateError;
    this.endDateEt = endDateEt;
    this.searchInput = searchInput;
    this.endDateError = endDateError;
    this.filterChips = filterChips;
    this.subtitleText = subtitleText;
    this.continueTransactionBtn = continueTransactionBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate variant here takes a parent; there is no single-argument overload as in the
   * other bindings.
   */
  @NonNull
  public static FragmentAccountStatementBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountStatementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      android.widget.TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.select_currency_layout;
      android.widget.LinearLayout selectCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCurrencyLayout == null) {
        break missingId;
      }

      id = R.id.flag;
      android.widget.ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.select_currency_text;
      android.widget.TextView selectCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (selectCurrencyText == null) {
        break missingId;
      }

      id = R.id.start_date_et;
      android.widget.EditText startDateEt = ViewBindings.findChildViewById(rootView, id);
      if (startDateEt == null) {
        break missingId;
      }

      // Repeats the start_date_et lookup with a TextView type, so it returns the view found just
      // above and succeeds whenever that lookup did.
      id = R.id.start_date_et;
      android.widget.TextView dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.start_date_error;
      android.widget.TextView startDateError = ViewBindings.findChildViewById(rootView, id);
      if (startDateError == null) {
        break missingId;
      }

      id = R.id.end_date_et;
      android.widget.EditText endDateEt = ViewBindings.findChildViewById(rootView, id);
      if (endDateEt == null) {
        break missingId;
      }

      // Same pattern as dateInput: a second lookup of end_date_et typed as TextView, yielding the
      // endDateEt view again.
      id = R.id.end_date_et;
      android.widget.TextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.end_date_error;
      android.widget.TextView endDateError = ViewBindings.findChildViewById(rootView, id);
      if (endDateError == null) {
        break missingId;
      }

      id = R.id.filter_chips;
      com.google.android.material.chip.ChipGroup filterChips = ViewBindings.findChildViewById(rootView, id);
      if (filterChips == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.continue_transaction_btn;
      android.widget.Button continueTransactionBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueTransactionBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Only the include itself is checked here; its inner views are left to
      // LoadingLayoutBinding.bind, which runs only once the include has been found.
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      // The root is cast to FrameLayout only after every lookup has passed, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view message.
      return new FragmentAccountStatementBinding((FrameLayout) rootView, backBtn, selectCurrencyLayout, flag, selectCurrencyText, startDateEt, dateInput, startDateError, endDateEt, searchInput, endDateError, filterChips, subtitleText, continueTransactionBtn, loadingLayout);
    }
    // id names the last lookup tried, which is the one that returned null when control arrives
    // here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
