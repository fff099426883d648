/*
 * Holds typed references to the views of the fragment_card_statement layout, so callers need no
 * findViewById calls or casts. inflate builds the view tree from the layout and hands it to bind.
 * bind looks up each required child by id in a fixed order. It then passes all of them to the
 * private constructor, or throws on the first one that is absent. The loading view is wrapped in
 * its own LoadingLayoutBinding and kept as a field.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;

import co.lanrevan.mobile.android.R;

/** The card statement form: start and end dates and the file type. */
public final class FragmentCardStatementBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText startDateEt;

  @NonNull
  public final TextView startDateError;

  @NonNull
  public final EditText endDateEt;

  @NonNull
  public final TextView endDateError;

  @NonNull
  public final ChipGroup typeChipGroup;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button continueTransactionBtn;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentCardStatementBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull EditText startDateEt,
      @NonNull TextView startDateError,
      @NonNull EditText endDateEt,
      @NonNull TextView endDateError,
      @NonNull ChipGroup typeChipGroup,
      @NonNull TextView errorText,
      @NonNull Button continueTransactionBtn,
      @NonNull LoadingLayoutBinding loadingLayout
  ) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.startDateEt = startDateEt;
    this.startDateError = startDateError;
    this.endDateEt = endDateEt;
    this.endDateError = endDateError;
    this.typeChipGroup = typeChipGroup;
    this.errorText = errorText;
    this.continueTransactionBtn = continueTransactionBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters; the
    // root is attached by hand below when asked. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardStatementBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found. For example, it is R.id.end_date_et when both start-date views exist but the
    // end-date field does not.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.start_date_et;
      EditText startDateEt = ViewBindings.findChildViewById(rootView, id);
      if (startDateEt == null) {
        break missingId;
      }

      id = R.id.start_date_error;
      TextView startDateError = ViewBindings.findChildViewById(rootView, id);
      if (startDateError == null) {
        break missingId;
      }

      id = R.id.end_date_et;
      EditText endDateEt = ViewBindings.findChildViewById(rootView, id);
      if (endDateEt == null) {
        break missingId;
      }

      id = R.id.end_date_error;
      TextView endDateError = ViewBindings.findChildViewById(rootView, id);
      if (endDateError == null) {
        break missingId;
      }

      id = R.id.type_chip_group;
      ChipGroup typeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeChipGroup == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.continue_transaction_btn;
      Button continueTransactionBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueTransactionBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Taken as a plain View because it is passed on to LoadingLayoutBinding.bind, which builds
      // the nested binding from it.
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentCardStatementBinding((FrameLayout) rootView, backBtn, startDateEt, startDateError, endDateEt, endDateError, typeChipGroup, errorText, continueTransactionBtn, loadingLayout);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message reads, for example, Missing required view with ID: <package>:id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
