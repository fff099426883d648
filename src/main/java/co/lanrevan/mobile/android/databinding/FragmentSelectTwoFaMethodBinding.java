/*
 * Gives typed access to the fragment_select_two_fa_method layout: its LinearLayout root, a back
 * TextView, two LinearLayout cards and a TextView. Control runs from inflate, which builds the
 * unattached tree, into bind. bind resolves the four children by id and returns the binding, or
 * throws on the first child that is absent.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentSelectTwoFaMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backView;

  @NonNull
  public final LinearLayout smsCard;

  @NonNull
  public final LinearLayout totpCard;

  @NonNull
  public final TextView depositText;

  private FragmentSelectTwoFaMethodBinding(@NonNull LinearLayout rootView, @NonNull TextView backView, @NonNull LinearLayout smsCard, @NonNull LinearLayout totpCard, @NonNull TextView depositText) {
    this.rootView = rootView;
    this.backView = backView;
    this.smsCard = smsCard;
    this.totpCard = totpCard;
    this.depositText = depositText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTwoFaMethodBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the returned view the layout root. attachToParent true then adds it to
    // the parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_two_fa_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTwoFaMethodBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks to the code after this block with id naming that child.
    // getResourceName turns the id into the "package:type/entry" form shown in the
    // NullPointerException message.
    missingId: {
      id = R.id.back_view;
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.sms_card;
      LinearLayout smsCard = ViewBindings.findChildViewById(rootView, id);
      if (smsCard == null) {
        break missingId;
      }

      id = R.id.totp_card;
      LinearLayout totpCard = ViewBindings.findChildViewById(rootView, id);
      if (totpCard == null) {
        break missingId;
      }

      id = R.id.deposit_text;
      TextView depositText = ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
        break missingId;
      }

      // rootView must be the LinearLayout the layout declares as its root, or this cast throws.
      return new FragmentSelectTwoFaMethodBinding((LinearLayout) rootView, backView, smsCard, totpCard, depositText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
