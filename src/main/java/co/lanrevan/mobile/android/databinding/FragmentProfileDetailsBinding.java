/*
 * Binds the fragment_profile_details layout, a profile view with name, email, phone, birth date
 * and username values, to a typed object. inflate builds the tree and calls bind. bind finds each
 * required view by id and passes it, with the cast root, to a private constructor. A missing view
 * makes bind throw with that id's resource name. Callers reach the LinearLayout root through
 * getRoot, which is typed LinearLayout.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.utils.AvatarView;

public final class FragmentProfileDetailsBinding implements ViewBinding {
  /**
   * The root is kept private. getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  /**
   * This field is typed to the app's AvatarView. The view at profile_image must be that class or a
   * subclass.
   */
  @NonNull
  public final AvatarView profileImage;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView firstNameValue;

  @NonNull
  public final TextView fEdit;

  @NonNull
  public final TextView lastNameValue;

  @NonNull
  public final TextView lEdit;

  @NonNull
  public final TextView phoneNumberValue;

  @NonNull
  public final TextView dobValue;

  /**
   * A ViewFlipper found by id among the root's descendants. The binding only holds it and leaves
   * its child order to the layout.
   */
  @NonNull
  public final ViewFlipper greyTagViewFlipper;

  /**
   * createBtn and deleteBtn are the only Button fields. The other clickable-looking entries are
   * typed TextView.
   */
  @NonNull
  public final Button createBtn;

  @NonNull
  public final TextView userNameValue;

  @NonNull
  public final TextView updateUsername;

  @NonNull
  public final Button deleteBtn;

  /**
   * This private constructor is reached only from bind. Eleven of its sixteen positional
   * parameters are TextView, so a same-type swap compiles and binds the wrong view.
   */
  private FragmentProfileDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn, @NonNull AvatarView profileImage, @NonNull TextView fullName, @NonNull TextView email, @NonNull TextView firstNameValue, @NonNull TextView fEdit, @NonNull TextView lastNameValue, @NonNull TextView lEdit, @NonNull TextView phoneNumberValue, @NonNull TextView dobValue, @NonNull ViewFlipper greyTagViewFlipper, @NonNull Button createBtn, @NonNull TextView userNameValue, @NonNull TextView updateUsername, @NonNull Button deleteBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.profileImage = profileImage;
    this.fullName = fullName;
    this.email = email;
    this.firstNameValue = firstNameValue;
    this.fEdit = fEdit;
    this.lastNameValue = lastNameValue;
    this.lEdit = lEdit;
    this.phoneNumberValue = phoneNumberValue;
    this.dobValue = dobValue;
    this.greyTagViewFlipper = greyTagViewFlipper;
    this.createBtn = createBtn;
    this.userNameValue = userNameValue;
    this.updateUsername = updateUsername;
    this.deleteBtn = deleteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false so that bind receives the layout root. Attaching then calls addView on
   * parent, which must be non-null.
   */
  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from back_btn to delete_btn, and only the first missing id is reported. If email
   * and dob_value are both absent, the message names email.
   */
  @NonNull
  public static FragmentProfileDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The typed assignment throws ClassCastException if the view at profile_image is not an
      // AvatarView.
      AvatarView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_name_value;
      TextView firstNameValue = ViewBindings.findChildViewById(rootView, id);
      if (firstNameValue == null) {
        break missingId;
      }

      id = R.id.f_edit;
      TextView fEdit = ViewBindings.findChildViewById(rootView, id);
      if (fEdit == null) {
        break missingId;
      }

      id = R.id.last_name_value;
      TextView lastNameValue = ViewBindings.findChildViewById(rootView, id);
      if (lastNameValue == null) {
        break missingId;
      }

      id = R.id.l_edit;
      TextView lEdit = ViewBindings.findChildViewById(rootView, id);
      if (lEdit == null) {
        break missingId;
      }

      id = R.id.phone_number_value;
      TextView phoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberValue == null) {
        break missingId;
      }

      id = R.id.dob_value;
      TextView dobValue = ViewBindings.findChildViewById(rootView, id);
      if (dobValue == null) {
        break missingId;
      }

      id = R.id.grey_tag_view_flipper;
      // The typed assignment also checks the class, so a non-flipper at grey_tag_view_flipper
      // fails here with ClassCastException.
      ViewFlipper greyTagViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (greyTagViewFlipper == null) {
        break missingId;
      }

      id = R.id.create_btn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.user_name_value;
      TextView userNameValue = ViewBindings.findChildViewById(rootView, id);
      if (userNameValue == null) {
        break missingId;
      }

      id = R.id.update_username;
      TextView updateUsername = ViewBindings.findChildViewById(rootView, id);
      if (updateUsername == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fifteen lookups pass. A root of another type
      // throws ClassCastException.
      return new FragmentProfileDetailsBinding((LinearLayout) rootView, backBtn, profileImage, fullName, email, firstNameValue, fEdit, lastNameValue, lEdit, phoneNumberValue, dobValue, greyTagViewFlipper, createBtn, userNameValue, updateUsername, deleteBtn);
    }
    // The failed id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
