/*
 * Wraps the fragment_proof_of_account layout, which holds a header, a balance selector row, a
 * description and a request button over an included loading overlay. inflate builds the tree and
 * calls bind. bind finds each required view by id, wraps the overlay's root in its own
 * LoadingLayoutBinding, and passes everything to a private constructor. A missing id stops binding
 * with an exception naming it.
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
 * The proof-of-account request: balance picker, the letter's description and the request button.
 */
public final class FragmentProofOfAccountBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, whose return type is narrowed to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final android.widget.TextView backBtn;

  @NonNull
  public final android.widget.TextView headerTitle;

  /**
   * This field is typed LinearLayout, so the view at select_currency_layout must be a LinearLayout
   * or subclass, or the assignment in bind throws.
   */
  @NonNull
  public final android.widget.LinearLayout selectCurrencyLayout;

  @NonNull
  public final android.widget.ImageView flag;

  @NonNull
  public final android.widget.TextView selectCurrencyText;

  @NonNull
  public final android.widget.TextView descriptionTextView;

  @NonNull
  public final android.widget.Button continueTransactionBtn;

  /**
   * This field is a nested binding for the included overlay, not a View. Its inner views come from
   * that object.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * This private constructor is called only from bind. Four of its parameters are TextView and can
   * be swapped without a compile error.
   */
  private FragmentProofOfAccountBinding(@NonNull FrameLayout rootView, @NonNull android.widget.TextView backBtn, @NonNull android.widget.TextView headerTitle, @NonNull android.widget.LinearLayout selectCurrencyLayout, @NonNull android.widget.ImageView flag, @NonNull android.widget.TextView selectCurrencyText, @NonNull android.widget.TextView descriptionTextView, @NonNull android.widget.Button continueTransactionBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerTitle = headerTitle;
    this.selectCurrencyLayout = selectCurrencyLayout;
    this.flag = flag;
    this.selectCurrencyText = selectCurrencyText;
    this.descriptionTextView = descriptionTextView;
    this.continueTransactionBtn = continueTransactionBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProofOfAccountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false. A true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_proof_of_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProofOfAccountBinding bind(@NonNull View rootView) {
    // Lookups follow the field order. If both flag and continue_transaction_btn are missing, the
    // message names flag.
    int id;
    missingId: {
      id = R.id.back_btn;
      android.widget.TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.header_title;
      android.widget.TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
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

      id = R.id.description_text_view;
      android.widget.TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.continue_transaction_btn;
      android.widget.Button continueTransactionBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueTransactionBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Only the included view's presence is checked here. Its contents are bound in the next
      // step.
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      // The nested binding is built after all the plain views are found, so a missing plain view
      // is reported before the overlay is touched.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      // The FrameLayout cast is the last check, and throws ClassCastException for a root of any
      // other type.
      return new FragmentProofOfAccountBinding((FrameLayout) rootView, backBtn, headerTitle, selectCurrencyLayout, flag, selectCurrencyText, descriptionTextView, continueTransactionBtn, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
