/*
 * Binds the deposit limits layout. inflate builds it from R.layout.fragment_deposit_limits and
 * passes it to bind. bind finds a back control, a nested ViewFlipper, and a title, progress bar,
 * amount text and time text for each of a daily and a monthly limit. It checks these ten children
 * in declaration order and either returns a complete binding or throws naming the first absent id.
 * The root must be a LinearLayout.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentDepositLimitsBinding implements ViewBinding {
  /**
   * Private; callers reach the top-level LinearLayout only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  /**
   * This ViewFlipper is a child found by id, separate from the root. The deposit form binding
   * works differently: its flipper is the root itself.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final TextView dailyWithdrawLimitTitle;

  /**
   * The binding never sets range or progress. Both are left to callers.
   */
  @NonNull
  public final ProgressBar dailyProgress;

  @NonNull
  public final TextView dailyAmountRemaining;

  @NonNull
  public final TextView dailyTimeRemaining;

  @NonNull
  public final TextView monthlyWithdrawLimitTitle;

  @NonNull
  public final ProgressBar monthlyProgress;

  @NonNull
  public final TextView monthlyAmountRemaining;

  @NonNull
  public final TextView monthlyTimeRemaining;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every field.
   */
  private FragmentDepositLimitsBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn, @NonNull ViewFlipper viewFlipper, @NonNull TextView dailyWithdrawLimitTitle, @NonNull ProgressBar dailyProgress, @NonNull TextView dailyAmountRemaining, @NonNull TextView dailyTimeRemaining, @NonNull TextView monthlyWithdrawLimitTitle, @NonNull ProgressBar monthlyProgress, @NonNull TextView monthlyAmountRemaining, @NonNull TextView monthlyTimeRemaining) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.viewFlipper = viewFlipper;
    this.dailyWithdrawLimitTitle = dailyWithdrawLimitTitle;
    this.dailyProgress = dailyProgress;
    this.dailyAmountRemaining = dailyAmountRemaining;
    this.dailyTimeRemaining = dailyTimeRemaining;
    this.monthlyWithdrawLimitTitle = monthlyWithdrawLimitTitle;
    this.monthlyProgress = monthlyProgress;
    this.monthlyAmountRemaining = monthlyAmountRemaining;
    this.monthlyTimeRemaining = monthlyTimeRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null. parent also goes to the inflater without
   * attaching, so the root gets layout params suited to that parent.
   */
  @NonNull
  public static FragmentDepositLimitsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deposit_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositLimitsBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.back_btn;
      // Lookups run in field order. The first null breaks out, so later views are not searched at
      // all.
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.daily_withdraw_limit_title;
      TextView dailyWithdrawLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyWithdrawLimitTitle == null) {
        break missingId;
      }

      id = R.id.daily_progress;
      ProgressBar dailyProgress = ViewBindings.findChildViewById(rootView, id);
      if (dailyProgress == null) {
        break missingId;
      }

      id = R.id.daily_amount_remaining;
      TextView dailyAmountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (dailyAmountRemaining == null) {
        break missingId;
      }

      id = R.id.daily_time_remaining;
      TextView dailyTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (dailyTimeRemaining == null) {
        break missingId;
      }

      id = R.id.monthly_withdraw_limit_title;
      TextView monthlyWithdrawLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyWithdrawLimitTitle == null) {
        break missingId;
      }

      id = R.id.monthly_progress;
      ProgressBar monthlyProgress = ViewBindings.findChildViewById(rootView, id);
      if (monthlyProgress == null) {
        break missingId;
      }

      id = R.id.monthly_amount_remaining;
      TextView monthlyAmountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAmountRemaining == null) {
        break missingId;
      }

      id = R.id.monthly_time_remaining;
      TextView monthlyTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTimeRemaining == null) {
        break missingId;
      }

      // If the view handed to bind has another root type, the cast to LinearLayout throws
      // ClassCastException. That happens only after all ten children were found.
      return new FragmentDepositLimitsBinding((LinearLayout) rootView, backBtn, viewFlipper, dailyWithdrawLimitTitle, dailyProgress, dailyAmountRemaining, dailyTimeRemaining, monthlyWithdrawLimitTitle, monthlyProgress, monthlyAmountRemaining, monthlyTimeRemaining);
    }
    // For example, if daily_progress is absent, id still holds R.id.daily_progress, and the
    // message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
