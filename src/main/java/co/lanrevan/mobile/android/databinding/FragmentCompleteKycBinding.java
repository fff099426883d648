/*
 * Binds the fragment_complete_kyc layout, a form whose seven inputs are home address, country,
 * state, city, zip code, date of birth and utility bill. Each input comes as a Material
 * TextInputLayout with its TextInputEditText. The layout also holds a back TextView, a country
 * group row, a utility bill label, a next button and a nested loading binding. Both inflate
 * overloads lead to bind, which resolves nineteen child views in declaration order and either
 * builds the binding or throws on the first id it cannot find. Types are written with full package
 * names rather than imports.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentCompleteKycBinding implements ViewBinding {
  /**
   * Private; read it through getRoot.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView backBtn;

  /**
   * Each input appears twice: the TextInputLayout wrapper, which carries hint and error display in
   * the Material library, and the inner TextInputEditText that holds the typed text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout homeAddressLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText homeAddressEt;

  /**
   * bind looks this row up by its own id, without checking which fields it contains.
   */
  @NonNull
  public final android.widget.LinearLayout countryGroup;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout countryLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText countryEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout stateLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText stateEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout cityLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText cityEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout zipCodeLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText zipCodeEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout dobLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText dobEt;

  @NonNull
  public final android.widget.TextView utilityBillLabel;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout utilityBillLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText utilityBillEt;

  @NonNull
  public final android.widget.Button nextBtn;

  /**
   * Nested binding built from the view found under id loading_layout.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Private; its twenty parameters match the fields one for one and are supplied only by bind.
   */
  private FragmentCompleteKycBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView backBtn, @NonNull com.google.android.material.textfield.TextInputLayout homeAddressLayout, @NonNull com.google.android.material.textfield.TextInputEditText homeAddressEt, @NonNull android.widget.LinearLayout countryGroup, @NonNull com.google.android.material.textfield.TextInputLayout countryLayout, @NonNull com.google.android.material.textfield.TextInputEditText countryEt, @NonNull com.google.android.material.textfield.TextInputLayout stateLayout, @NonNull com.google.android.material.textfield.TextInputEditText stateEt, @NonNull com.google.android.material.textfield.TextInputLayout cityLayout, @NonNull com.google.android.material.textfield.TextInputEditText cityEt, @NonNull com.google.android.material.textfield.TextInputLayout zipCodeLayout, @NonNull com.google.android.material.textfield.TextInputEditText zipCodeEt, @NonNull com.google.android.material.textfield.TextInputLayout dobLayout, @NonNull com.google.android.material.textfield.TextInputEditText dobEt, @NonNull android.widget.TextView utilityBillLabel, @NonNull com.google.android.material.textfield.TextInputLayout utilityBillLayout, @NonNull com.google.android.material.textfield.TextInputEditText utilityBillEt, @NonNull android.widget.Button nextBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.homeAddressLayout = homeAddressLayout;
    this.homeAddressEt = homeAddressEt;
    this.countryGroup = countryGroup;
    this.countryLayout = countryLayout;
    this.countryEt = countryEt;
    this.stateLayout = stateLayout;
    this.stateEt = stateEt;
    this.cityLayout = cityLayout;
    this.cityEt = cityEt;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeEt = zipCodeEt;
    this.dobLayout = dobLayout;
    this.dobEt = dobEt;
    this.utilityBillLabel = utilityBillLabel;
    this.utilityBillLayout = utilityBillLayout;
    this.utilityBillEt = utilityBillEt;
    this.nextBtn = nextBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast and stored, typed narrower than the View the
    // interface declares.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout parameters are
   * not resolved against any parent.
   */
  @NonNull
  public static FragmentCompleteKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteKycBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added to parent only when attachToParent is true,
    // and then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_complete_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteKycBinding bind(@NonNull View rootView) {
    int id;
    // A single labeled block: any null lookup breaks out with id left on that view, so only the
    // first missing id in lookup order is reported.
    missingId: {
      id = R.id.back_btn;
      android.widget.TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.home_address_layout;
      // Each layout and its edit text are resolved by separate searches of the whole tree below
      // rootView; nothing checks that the edit text lies inside the matching layout.
      com.google.android.material.textfield.TextInputLayout homeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressLayout == null) {
        break missingId;
      }

      id = R.id.home_address_et;
      com.google.android.material.textfield.TextInputEditText homeAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressEt == null) {
        break missingId;
      }

      id = R.id.country_group;
      android.widget.LinearLayout countryGroup = ViewBindings.findChildViewById(rootView, id);
      if (countryGroup == null) {
        break missingId;
      }

      id = R.id.country_layout;
      com.google.android.material.textfield.TextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_et;
      com.google.android.material.textfield.TextInputEditText countryEt = ViewBindings.findChildViewById(rootView, id);
      if (countryEt == null) {
        break missingId;
      }

      id = R.id.state_layout;
      com.google.android.material.textfield.TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_et;
      com.google.android.material.textfield.TextInputEditText stateEt = ViewBindings.findChildViewById(rootView, id);
      if (stateEt == null) {
        break missingId;
      }

      id = R.id.city_layout;
      com.google.android.material.textfield.TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_et;
      com.google.android.material.textfield.TextInputEditText cityEt = ViewBindings.findChildViewById(rootView, id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.zip_code_layout;
      com.google.android.material.textfield.TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_et;
      com.google.android.material.textfield.TextInputEditText zipCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEt == null) {
        break missingId;
      }

      id = R.id.dob_layout;
      com.google.android.material.textfield.TextInputLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.dob_et;
      com.google.android.material.textfield.TextInputEditText dobEt = ViewBindings.findChildViewById(rootView, id);
      if (dobEt == null) {
        break missingId;
      }

      id = R.id.utility_bill_label;
      android.widget.TextView utilityBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (utilityBillLabel == null) {
        break missingId;
      }

      id = R.id.utility_bill_layout;
      com.google.android.material.textfield.TextInputLayout utilityBillLayout = ViewBindings.findChildViewById(rootView, id);
      if (utilityBillLayout == null) {
        break missingId;
      }

      id = R.id.utility_bill_et;
      com.google.android.material.textfield.TextInputEditText utilityBillEt = ViewBindings.findChildViewById(rootView, id);
      if (utilityBillEt == null) {
        break missingId;
      }

      // Looked up after the utility bill fields, so if utility_bill_et and next_btn are both
      // absent, only utility_bill_et is reported.
      id = R.id.next_btn;
      android.widget.Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Looked up as a plain View, since only its presence is checked here;
      // LoadingLayoutBinding.bind turns it into the nested binding.
      View loadingLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutRoot == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method before the outer binding is
      // created.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutRoot);

      // The root must be an android.widget.FrameLayout; otherwise this cast throws
      // ClassCastException after all nineteen lookups have succeeded.
      return new FragmentCompleteKycBinding((android.widget.FrameLayout) rootView, backBtn, homeAddressLayout, homeAddressEt, countryGroup, countryLayout, countryEt, stateLayout, stateEt, cityLayout, cityEt, zipCodeLayout, zipCodeEt, dobLayout, dobEt, utilityBillLabel, utilityBillLayout, utilityBillEt, nextBtn, loadingLayout);
    }
    // For example, if every view up to zip_code_layout is present but zip_code_et is not, id is
    // R.id.zip_code_et here and the message ends with :id/zip_code_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
