/*
 * Turns the fragment_add_new_customer layout into one object holding typed references to thirteen
 * of its views, a nested binding for its included loading layout, and its ConstraintLayout root.
 * Both inflate overloads end in bind, and a caller with an already inflated root can call bind
 * directly. bind looks up each id in a fixed order, stops at the first one it cannot find, and
 * throws with that id's resource name. A returned binding therefore always has every field set.
 * The loading_layout view is handed on to LoadingLayoutBinding.bind, so the views of that included
 * layout are reached through the loadingLayout field.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** Binds fragment_add_new_customer: the add or edit customer form. */
public final class FragmentAddNewCustomerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references in the layout, so several views can be shown or hidden at once.
   */
  @NonNull
  public final Group additionalInfoGroup;

  @NonNull
  public final TextView additionalInfoToggle;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final EditText billingAddressInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final EditText countryInput;

  @NonNull
  public final EditText emailInput;

  /**
   * This is not a View but the binding built from the included loading_layout view; use its
   * getRoot to reach that view itself.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final EditText stateInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText zipInput;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private FragmentAddNewCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull Group additionalInfoGroup, @NonNull TextView additionalInfoToggle, @NonNull ImageButton backBtn, @NonNull EditText billingAddressInput, @NonNull EditText cityInput, @NonNull EditText countryInput, @NonNull EditText emailInput, @NonNull LoadingLayoutBinding loadingLayout, @NonNull EditText nameInput, @NonNull EditText phoneInput, @NonNull Button saveBtn, @NonNull EditText stateInput, @NonNull TextView title, @NonNull EditText zipInput) {
    this.rootView = rootView;
    this.additionalInfoGroup = additionalInfoGroup;
    this.additionalInfoToggle = additionalInfoToggle;
    this.backBtn = backBtn;
    this.billingAddressInput = billingAddressInput;
    this.cityInput = cityInput;
    this.countryInput = countryInput;
    this.emailInput = emailInput;
    this.loadingLayout = loadingLayout;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.saveBtn = saveBtn;
    this.stateInput = stateInput;
    this.title = title;
    this.zipInput = zipInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must place it in the hierarchy.
   */
  @NonNull
  public static FragmentAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested. A given parent still
    // supplies layout params while the root stays detached, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_add_new_customer, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, because parent is
    // not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out of it, which skips the return and falls
    // through to the error path with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that a break reports the exact view that was missing. For
      // example, if only zip_input is absent, every earlier check passes and the message names
      // zip_input.
      id = R.id.additional_info_group;
      Group additionalInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoGroup == null) {
        break missingId;
      }

      id = R.id.additional_info_toggle;
      TextView additionalInfoToggle = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoToggle == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.billing_address_input;
      EditText billingAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressInput == null) {
        break missingId;
      }

      id = R.id.city_input;
      EditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.country_input;
      EditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Looked up as a plain View, because the field stores a binding of this view rather than the
      // view.
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.state_input;
      EditText stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zip_input;
      EditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast is the last step that can
      // fail.
      return new FragmentAddNewCustomerBinding((ConstraintLayout) rootView, additionalInfoGroup, additionalInfoToggle, backBtn, billingAddressInput, cityInput, countryInput, emailInput, loadingLayout, nameInput, phoneInput, saveBtn, stateInput, title, zipInput);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
