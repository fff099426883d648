/*
 * Holds typed references to the views of the fragment_basic_information form. Its FrameLayout root
 * contains name, gender, email, phone and referral inputs, a continue button and an included
 * loading layout. Instances come only from bind, reached directly or through inflate. bind looks
 * up twenty children in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. The included loading layout is not kept as a raw view but
 * wrapped in its own LoadingLayoutBinding, so code reaches it through that nested binding.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBasicInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextView lnameLabel;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextInputLayout selectGenderLayout;

  @NonNull
  public final TextInputEditText selectGenderText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final LinearLayout phoneView;

  @NonNull
  public final ShapeableImageView countryLogo;

  /**
   * A plain TextView despite the Et ending that the TextInputEditText fields share.
   */
  @NonNull
  public final TextView dailCodeEt;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final TextView referralLabel;

  @NonNull
  public final TextInputLayout referralLayout;

  @NonNull
  public final TextInputEditText referralEt;

  @NonNull
  public final Button continueBtn;

  /**
   * Nested binding built by LoadingLayoutBinding.bind from the view with id loading_layout, rather
   * than that view itself.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Private, so every instance comes from bind and each field holds a view that was found under
   * its id.
   */
  private FragmentBasicInformationBinding(@NonNull FrameLayout rootView, @NonNull TextView backBtn, @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText firstNameEt, @NonNull TextView lnameLabel, @NonNull TextInputLayout lastNameLayout, @NonNull TextInputEditText lastNameEt, @NonNull TextInputLayout selectGenderLayout, @NonNull TextInputEditText selectGenderText, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailEt, @NonNull LinearLayout phoneView, @NonNull ShapeableImageView countryLogo, @NonNull TextView dailCodeEt, @NonNull TextInputEditText phoneEt, @NonNull TextView phoneError, @NonNull TextView referralLabel, @NonNull TextInputLayout referralLayout, @NonNull TextInputEditText referralEt, @NonNull Button continueBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.firstNameLayout = firstNameLayout;
    this.firstNameEt = firstNameEt;
    this.lnameLabel = lnameLabel;
    this.lastNameLayout = lastNameLayout;
    this.lastNameEt = lastNameEt;
    this.selectGenderLayout = selectGenderLayout;
    this.selectGenderText = selectGenderText;
    this.emailLayout = emailLayout;
    this.emailEt = emailEt;
    this.phoneView = phoneView;
    this.countryLogo = countryLogo;
    this.dailCodeEt = dailCodeEt;
    this.phoneEt = phoneEt;
    this.phoneError = phoneError;
    this.referralLabel = referralLabel;
    this.referralLayout = referralLayout;
    this.referralEt = referralEt;
    this.continueBtn = continueBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent only to get its layout parameters; the root is added to parent by hand
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentBasicInformationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root; with true it would be parent,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_basic_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInformationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, then breaks on null, so leaving the block early leaves id
    // equal to the first missing view in this order. For example, if both email_et and phone_et
    // are absent, email_et is checked earlier and is the one reported.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      TextInputEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.lname_label;
      TextView lnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lnameLabel == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      TextInputEditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.select_gender_layout;
      TextInputLayout selectGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectGenderLayout == null) {
        break missingId;
      }

      id = R.id.select_gender_text;
      TextInputEditText selectGenderText = ViewBindings.findChildViewById(rootView, id);
      if (selectGenderText == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.phone_view;
      LinearLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.country_logo;
      ShapeableImageView countryLogo = ViewBindings.findChildViewById(rootView, id);
      if (countryLogo == null) {
        break missingId;
      }

      id = R.id.dail_code_et;
      TextView dailCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (dailCodeEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextInputEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_error;
      TextView phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.referral_label;
      TextView referralLabel = ViewBindings.findChildViewById(rootView, id);
      if (referralLabel == null) {
        break missingId;
      }

      id = R.id.referral_layout;
      TextInputLayout referralLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralLayout == null) {
        break missingId;
      }

      id = R.id.referral_et;
      TextInputEditText referralEt = ViewBindings.findChildViewById(rootView, id);
      if (referralEt == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Looked up as a plain View, since only the nested binding built from it is kept.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Runs only after the other nineteen lookups succeeded; whatever it throws is not caught
      // here, so it escapes bind unchanged.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      // The root is cast to FrameLayout; a layout with a different root type throws
      // ClassCastException here, after all lookups passed.
      return new FragmentBasicInformationBinding((FrameLayout) rootView, backBtn, firstNameLayout, firstNameEt, lnameLabel, lastNameLayout, lastNameEt, selectGenderLayout, selectGenderText, emailLayout, emailEt, phoneView, countryLogo, dailCodeEt, phoneEt, phoneError, referralLabel, referralLayout, referralEt, continueBtn, binding_loadingLayout);
    }
    // getResourceName gives the full resource name, of the form package:id/entry, so the message
    // identifies the missing view without a bare numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
