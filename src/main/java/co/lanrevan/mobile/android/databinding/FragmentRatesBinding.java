/*
 * Gives typed access to fragment_rates: a back image, a currency selector layout with a flag image
 * and label, a rates time text, the rates list and the included loading layout. Callers inflate
 * the layout, which feeds the new tree to bind, or bind a tree they already hold. bind resolves
 * seven references in sequence and either builds the instance or throws, naming the first ID not
 * found. rootView is public as well as returned by getRoot, so both give the same
 * ConstraintLayout.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentRatesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * flag and selectCurrencyText have fields of their own; the binding records no nesting between
   * them and this layout.
   */
  @NonNull
  public final LinearLayout selectCurrencyLayout;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView selectCurrencyText;

  /**
   * A plain TextView; the binding sets no text, so the caller fills it in.
   */
  @NonNull
  public final TextView ratesTimeText;

  @NonNull
  public final RecyclerView ratesRecycler;

  /**
   * Nested binding for the included loading layout; its views are reached through that object.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentRatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull LinearLayout selectCurrencyLayout,
      @NonNull ImageView flag,
      @NonNull TextView selectCurrencyText,
      @NonNull TextView ratesTimeText,
      @NonNull RecyclerView ratesRecycler,
      @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.selectCurrencyLayout = selectCurrencyLayout;
    this.flag = flag;
    this.selectCurrencyText = selectCurrencyText;
    this.ratesTimeText = ratesTimeText;
    this.ratesRecycler = ratesRecycler;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching; the explicit branch below attaches
    // only when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatesBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that the exception after the block reports the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn_ = ViewBindings.findChildViewById(rootView, id);
      if (backBtn_ == null) {
        break missingId;
      }
      id = R.id.select_currency_layout;
      LinearLayout selectCurrencyLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (selectCurrencyLayout_ == null) {
        break missingId;
      }
      id = R.id.flag;
      ImageView flag_ = ViewBindings.findChildViewById(rootView, id);
      if (flag_ == null) {
        break missingId;
      }
      id = R.id.select_currency_text;
      TextView selectCurrencyText_ = ViewBindings.findChildViewById(rootView, id);
      if (selectCurrencyText_ == null) {
        break missingId;
      }
      id = R.id.rates_time_text;
      TextView ratesTimeText_ = ViewBindings.findChildViewById(rootView, id);
      if (ratesTimeText_ == null) {
        break missingId;
      }
      id = R.id.rates_recycler;
      RecyclerView ratesRecycler_ = ViewBindings.findChildViewById(rootView, id);
      if (ratesRecycler_ == null) {
        break missingId;
      }
      // Looked up as a plain View; it becomes a LoadingLayoutBinding only after the null check, so
      // an absent include is reported by its own ID.
      id = R.id.loading_layout;
      View loadingLayout_v = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout_v == null) {
        break missingId;
      }
      LoadingLayoutBinding loadingLayout_ = LoadingLayoutBinding.bind(loadingLayout_v);
      // The root cast is the last step that can fail, throwing ClassCastException for a root that
      // is not a ConstraintLayout rather than the missing-view exception.
      FragmentRatesBinding binding = new FragmentRatesBinding((ConstraintLayout) rootView, backBtn_, selectCurrencyLayout_, flag_, selectCurrencyText_, ratesTimeText_, ratesRecycler_, loadingLayout_);
      return binding;
    }
    // Example: if flag is absent, back_btn and select_currency_layout were found, id is R.id.flag
    // at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
