/*
 * Binds the fragment_create_password layout. It holds a back control, password and
 * confirm-password inputs each with its TextInputLayout, five rule text views (eight_characters,
 * uppercase_letter, lowercase_letter, special_character, number), a terms text, a continue button
 * and a nested loading binding. inflate creates the tree and delegates to bind, which resolves the
 * thirteen children in declaration order and stops at the first missing one. The rule views are
 * plain TextViews, and nothing here checks a password against them.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextView eightCharacters;

  @NonNull
  public final TextView uppercaseLetter;

  @NonNull
  public final TextView lowercaseLetter;

  @NonNull
  public final TextView specialCharacter;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText confirmPasswordEt;

  @NonNull
  public final TextView terms;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have succeeded.
   */
  private FragmentCreatePasswordBinding(@NonNull FrameLayout rootView, @NonNull TextView backBtn, @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordEt, @NonNull TextView eightCharacters, @NonNull TextView uppercaseLetter, @NonNull TextView lowercaseLetter, @NonNull TextView specialCharacter, @NonNull TextView number, @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputEditText confirmPasswordEt, @NonNull TextView terms, @NonNull Button continueBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.passwordLayout = passwordLayout;
    this.passwordEt = passwordEt;
    this.eightCharacters = eightCharacters;
    this.uppercaseLetter = uppercaseLetter;
    this.lowercaseLetter = lowercaseLetter;
    this.specialCharacter = specialCharacter;
    this.number = number;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordEt = confirmPasswordEt;
    this.terms = terms;
    this.continueBtn = continueBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // id stays in scope after the labelled block so the failure path can report which lookup broke
    // out.
    int id;
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_et;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      // The five rule views are looked up one after another. If uppercase_letter is missing,
      // eight_characters has already been found, id is R.id.uppercase_letter at the break, and
      // lowercase_letter onward are skipped.
      id = R.id.eight_characters;
      TextView eightCharacters = ViewBindings.findChildViewById(rootView, id);
      if (eightCharacters == null) {
        break missingId;
      }

      id = R.id.uppercase_letter;
      TextView uppercaseLetter = ViewBindings.findChildViewById(rootView, id);
      if (uppercaseLetter == null) {
        break missingId;
      }

      id = R.id.lowercase_letter;
      TextView lowercaseLetter = ViewBindings.findChildViewById(rootView, id);
      if (lowercaseLetter == null) {
        break missingId;
      }

      id = R.id.special_character;
      TextView specialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (specialCharacter == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_et;
      TextInputEditText confirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Here loadingLayout names the raw included View and binding_loadingLayout names the nested
      // binding built from it. The field of the same name receives the binding, not the view.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      // The cast requires a FrameLayout root, otherwise ClassCastException is thrown instead of
      // the missing-view error.
      return new FragmentCreatePasswordBinding((FrameLayout) rootView, backBtn, passwordLayout, passwordEt, eightCharacters, uppercaseLetter, lowercaseLetter, specialCharacter, number, confirmPasswordLayout, confirmPasswordEt, terms, continueBtn, binding_loadingLayout);
    }
    // getResourceName gives the package:type/entry name of the id that broke out of the block, and
    // it is used as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
