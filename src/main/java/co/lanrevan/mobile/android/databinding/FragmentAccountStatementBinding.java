package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for layout fragment_account_statement.xml.
 */
public final class FragmentAccountStatementBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final ImageView img;
  @NonNull public final Button requestStatementBtn;
  @NonNull public final TextView accountSettingsInfoSubtitle;
  @NonNull public final TextInputEditText searchRecord;
  @NonNull public final TextView subtitleTv;
  @NonNull public final CircleImageView thisMonth;
  @NonNull public final ChipGroup transactionTypesLayout;
  /**
   * This is a nested binding, not a view. Its views are reached through this object, and getRoot
   * still returns rootView, not the loading layout's root.
   */
  @NonNull public final LoadingLayoutBinding loadingLayout;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final TextView availableStatementsTv;
  @NonNull public final TextView amountTv;
  @NonNull public final TextInputEditText yearSpinnerAutoComplete;

  public FragmentAccountStatementBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView img,
      @NonNull Button requestStatementBtn,
      @NonNull TextView accountSettingsInfoSubtitle,
      @NonNull TextInputEditText searchRecord,
      @NonNull TextView subtitleTv,
      @NonNull CircleImageView thisMonth,
      @NonNull ChipGroup transactionTypesLayout,
      @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView availableStatementsTv,
      @NonNull TextView amountTv,
      @NonNull TextInputEditText yearSpinnerAutoComplete) {
    this.rootView = rootView;
    this.img = img;
    this.requestStatementBtn = requestStatementBtn;
    this.accountSettingsInfoSubtitle = accountSettingsInfoSubtitle;
    this.searchRecord = searchRecord;
    this.subtitleTv = subtitleTv;
    this.thisMonth = thisMonth;
    this.transactionTypesLayout = transactionTypesLayout;
    this.loadingLayout = loadingLayout;
    this.contentLayout = contentLayout;
    this.availableStatementsTv = availableStatementsTv;
    this.amountTv = amountTv;
    this.yearSpinnerAutoComplete = yearSpinnerAutoComplete;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
