package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ViewFlipper screen with paired daily and monthly progress bars and texts; all 11
 * references are fixed at construction.
 */
public final class FragmentWithdrawLimitsBinding implements ViewBinding {

  @NonNull
  public final ViewFlipper rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar dailyProgress;

  @NonNull
  public final TextView dailyText;

  @NonNull
  public final TextView dailyLabel;

  @NonNull
  public final TextView monthlyText;

  @NonNull
  public final ProgressBar monthlyProgress;

  @NonNull
  public final TextView monthlyLabel;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ViewFlipper flipper;

  /**
   * Arguments are positional. Swapping dailyProgress and monthlyProgress, or any two of the
   * TextViews, compiles and shows values on the wrong views.
   */
  public FragmentWithdrawLimitsBinding(
      @NonNull ViewFlipper rootView,
      @NonNull ImageButton backButton,
      @NonNull TextView titleText,
      @NonNull ProgressBar dailyProgress,
      @NonNull TextView dailyText,
      @NonNull TextView dailyLabel,
      @NonNull TextView monthlyText,
      @NonNull ProgressBar monthlyProgress,
      @NonNull TextView monthlyLabel,
      @NonNull TextView noteText,
      @NonNull ViewFlipper flipper) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.dailyProgress = dailyProgress;
    this.dailyText = dailyText;
    this.dailyLabel = dailyLabel;
    this.monthlyText = monthlyText;
    this.monthlyProgress = monthlyProgress;
    this.monthlyLabel = monthlyLabel;
    this.noteText = noteText;
    this.flipper = flipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
