package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the More screen. Most rows are plain View fields, so the type system cannot tell
 * them apart. sectionGroup is a ConstraintLayout Group, which applies its visibility to every view
 * it references.
 */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final View profileRow;

  @NonNull
  public final View walletRow;

  @NonNull
  public final View paymentsRow;

  @NonNull
  public final Group sectionGroup;

  @NonNull
  public final View settingsRow;

  @NonNull
  public final View helpRow;

  @NonNull
  public final View logoutRow;

  @NonNull
  public final View aboutRow;

  @NonNull
  public final View termsRow;

  @NonNull
  public final View privacyRow;

  @NonNull
  public final View faqRow;

  @NonNull
  public final View contactRow;

  @NonNull
  public final View feedbackRow;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final View shareRow;

  @NonNull
  public final View rateRow;

  @NonNull
  public final View signOutRow;

  @NonNull
  public final TextView footerText;

  /**
   * Twenty arguments, eighteen of them View or TextView. Call sites must keep exactly this
   * parameter order, because a swap still compiles.
   */
  public FragmentMoreBinding(@NonNull ScrollView rootScroll, @NonNull View profileRow,
      @NonNull View walletRow, @NonNull View paymentsRow, @NonNull Group sectionGroup,
      @NonNull View settingsRow, @NonNull View helpRow, @NonNull View logoutRow,
      @NonNull View aboutRow, @NonNull View termsRow, @NonNull View privacyRow,
      @NonNull View faqRow, @NonNull View contactRow, @NonNull View feedbackRow,
      @NonNull TextView versionText, @NonNull TextView copyrightText, @NonNull View shareRow,
      @NonNull View rateRow, @NonNull View signOutRow, @NonNull TextView footerText) {
    this.rootScroll = rootScroll;
    this.profileRow = profileRow;
    this.walletRow = walletRow;
    this.paymentsRow = paymentsRow;
    this.sectionGroup = sectionGroup;
    this.settingsRow = settingsRow;
    this.helpRow = helpRow;
    this.logoutRow = logoutRow;
    this.aboutRow = aboutRow;
    this.termsRow = termsRow;
    this.privacyRow = privacyRow;
    this.faqRow = faqRow;
    this.contactRow = contactRow;
    this.feedbackRow = feedbackRow;
    this.versionText = versionText;
    this.copyrightText = copyrightText;
    this.shareRow = shareRow;
    this.rateRow = rateRow;
    this.signOutRow = signOutRow;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }
}
