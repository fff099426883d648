/*
 * Binding for the identity-number layout, with a LinearLayout root holding a back button, a title,
 * a description, a label, an input and a continue button. The constructor is private, so instances
 * come only from bind. bind has already checked each child, so every child field is non-null.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** Asks for a BVN or SSN before a card (a screen nothing routes to). */
public final class FragmentEnterIdentityNumberBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView identityNumberLabel;

  @NonNull
  public final EditText identityNumberInput;

  @NonNull
  public final Button continueBtn;

  private FragmentEnterIdentityNumberBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull TextView title,
      @NonNull TextView description,
      @NonNull TextView identityNumberLabel,
      @NonNull EditText identityNumberInput,
      @NonNull Button continueBtn
  ) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.title = title;
    this.description = description;
    this.identityNumberLabel = identityNumberLabel;
    this.identityNumberInput = identityNumberInput;
    this.continueBtn = continueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterIdentityNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are ignored and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterIdentityNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_identity_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterIdentityNumberBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, and each one sets id first. A failed check breaks out with
    // id naming that view; for example, if continue_btn is missing, the message ends with its
    // resource name.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.identity_number_label;
      TextView identityNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (identityNumberLabel == null) {
        break missingId;
      }

      id = R.id.identity_number_input;
      EditText identityNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (identityNumberInput == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentEnterIdentityNumberBinding((LinearLayout) rootView, backBtn, title, description, identityNumberLabel, identityNumberInput, continueBtn);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
