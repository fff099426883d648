/*
 * Binds the two-factor setup screen: a ConstraintLayout root with a header, a QR image, a code
 * text with a separate copy control, a phone value text and a continue button. It also has two
 * Groups named for TOTP and SMS. bind finds all nine children by id in field order and returns a
 * binding, or throws naming the first absent id. Each Group applies its visibility to the views it
 * references, so callers can switch a whole set with one call.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentEnableTwoFaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView headerTitle;

  /**
   * A plain ImageView. Nothing in the binding supplies its image; callers set it.
   */
  @NonNull
  public final ImageView qr;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView codeCopyView;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final Button continueBtn;

  /**
   * totpGroup and smsGroup are independent Groups. Showing one does not hide the other, so callers
   * set both.
   */
  @NonNull
  public final Group totpGroup;

  @NonNull
  public final Group smsGroup;

  /**
   * Private, and only bind calls it. Several consecutive parameters are TextViews, so the argument
   * order in bind must match exactly.
   */
  private FragmentEnableTwoFaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backView, @NonNull TextView headerTitle, @NonNull ImageView qr, @NonNull TextView code, @NonNull TextView codeCopyView, @NonNull TextView phoneValue, @NonNull Button continueBtn, @NonNull Group totpGroup, @NonNull Group smsGroup) {
    this.rootView = rootView;
    this.backView = backView;
    this.headerTitle = headerTitle;
    this.qr = qr;
    this.code = code;
    this.codeCopyView = codeCopyView;
    this.phoneValue = phoneValue;
    this.continueBtn = continueBtn;
    this.totpGroup = totpGroup;
    this.smsGroup = smsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent. parent otherwise only shapes the root's layout
   * params.
   */
  @NonNull
  public static FragmentEnableTwoFaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enable_two_fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableTwoFaBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can report it.
    int id;
    missingId: {
      // back_view and header_title are also looked up by the token entry binding. Lookups stay
      // inside this rootView, so the shared ids do not collide.
      id = R.id.back_view;
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // If qr is absent, the break leaves id at R.id.qr, and the thrown message names that
      // resource.
      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_copy_view;
      TextView codeCopyView = ViewBindings.findChildViewById(rootView, id);
      if (codeCopyView == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.totp_group;
      Group totpGroup = ViewBindings.findChildViewById(rootView, id);
      if (totpGroup == null) {
        break missingId;
      }

      id = R.id.sms_group;
      Group smsGroup = ViewBindings.findChildViewById(rootView, id);
      if (smsGroup == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. It runs only after all nine children were
      // found.
      return new FragmentEnableTwoFaBinding((ConstraintLayout) rootView, backView, headerTitle, qr, code, codeCopyView, phoneValue, continueBtn, totpGroup, smsGroup);
    }
    // Reached only after a break. getResourceName converts the failing int id into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
