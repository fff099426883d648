/*
 * Wraps the views of fragment_select_country_code: a cancel icon, a country list, a code input and
 * its label. inflate, with or without a parent, builds the tree and passes it to bind, which
 * resolves the four children in order. A missing child ends bind with an exception naming its ID;
 * otherwise the private constructor receives all four at once, so no field is null afterwards.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/**
 * View binding for layout fragment_select_country_code.xml.
 */
public final class FragmentSelectCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView; the binding attaches no click handling, so the caller sets it up.
   */
  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final RecyclerView countriesRv;

  /**
   * A plain EditText; the binding adds no listeners, so any filtering of the list by typed text is
   * done by the caller.
   */
  @NonNull
  public final EditText countryCodeEt;

  @NonNull
  public final TextView countryCodeLabel;

  private FragmentSelectCountryCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelIcon, @NonNull RecyclerView countriesRv, @NonNull EditText countryCodeEt, @NonNull TextView countryCodeLabel) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.countriesRv = countriesRv;
    this.countryCodeEt = countryCodeEt;
    this.countryCodeLabel = countryCodeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToParent false, so the root is neither given container
    // layout params nor added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountryCodeBinding bind(@NonNull View rootView) {
    // Set before every lookup; when a lookup returns null, the break leaves this ID for the
    // message.
    int id;
    missingId: {
      id = R.id.cancel_icon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.countries_rv;
      RecyclerView countriesRv = ViewBindings.findChildViewById(rootView, id);
      if (countriesRv == null) {
        break missingId;
      }

      id = R.id.country_code_et;
      EditText countryCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeEt == null) {
        break missingId;
      }

      id = R.id.country_code_label;
      TextView countryCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLabel == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentSelectCountryCodeBinding((ConstraintLayout) rootView, cancelIcon, countriesRv, countryCodeEt, countryCodeLabel);
    }
    // Example: if country_code_et is absent, cancel_icon and countries_rv were found, id is
    // R.id.country_code_et, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
