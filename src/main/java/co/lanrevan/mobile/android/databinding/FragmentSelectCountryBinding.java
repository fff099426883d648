/*
 * Binds fragment_select_country: a back text, a country selector layout, a shaped country image,
 * the selector's label, a continue button and the included loading layout. inflate builds the tree
 * and defers to bind; bind resolves the six children in order and throws, naming the first one not
 * found. The loading include is wrapped in its own binding only after its root is located, so
 * every field of a returned instance is non-null.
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

public final class FragmentSelectCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a TextView rather than a Button; the binding attaches no behavior to it.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout selectCountryView;

  /**
   * A ShapeableImageView from the Material library; it is resolved like any other child, so a view
   * of another class with this ID fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView countryLogo;

  @NonNull
  public final TextView selectCountryText;

  @NonNull
  public final Button continueBtn;

  /**
   * Nested binding for the included loading layout; its inner views are reached through that
   * object's fields.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentSelectCountryBinding(@NonNull FrameLayout rootView, @NonNull TextView backBtn, @NonNull LinearLayout selectCountryView, @NonNull ShapeableImageView countryLogo, @NonNull TextView selectCountryText, @NonNull Button continueBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.selectCountryView = selectCountryView;
    this.countryLogo = countryLogo;
    this.selectCountryText = selectCountryText;
    this.continueBtn = continueBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching; with attachToParent true the view is added below, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountryBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved so the exception after the block can name the child that was
    // absent.
    int id;
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.select_country_view;
      LinearLayout selectCountryView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryView == null) {
        break missingId;
      }

      id = R.id.country_logo;
      ShapeableImageView countryLogo = ViewBindings.findChildViewById(rootView, id);
      if (countryLogo == null) {
        break missingId;
      }

      id = R.id.select_country_text;
      TextView selectCountryText = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryText == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Fetched as a plain View and wrapped only after the null check, so an absent include
      // reports loading_layout by name.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      // Casts the root to FrameLayout; a root of another type fails here with ClassCastException.
      return new FragmentSelectCountryBinding((FrameLayout) rootView, backBtn, selectCountryView, countryLogo, selectCountryText, continueBtn, binding_loadingLayout);
    }
    // Example: if continue_btn is absent, the four earlier lookups succeed, id is
    // R.id.continue_btn at the break, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
