/*
 * Wraps one inflated item_occupations_row: a LinearLayout root with two TextViews. The root is
 * stored twice, as rootView and as parentLayout. inflate builds the row and calls bind, which
 * looks up currency_name and then currency_abbr and throws if either is absent.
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

public final class ItemOccupationsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView currencyAbbr;

  private ItemOccupationsRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout, @NonNull TextView currencyName, @NonNull TextView currencyAbbr) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.currencyName = currencyName;
    this.currencyAbbr = currencyAbbr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOccupationsRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent sets layout params only; attaching needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_occupations_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOccupationsRowBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
    // first. The first id assignment is for currency_name, which means id is always set when a
    // break reaches the throw.
    missingId: {
      // parent_layout is the root itself, which findChildViewById does not search
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.currency_name;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.currency_abbr;
      TextView currencyAbbr = ViewBindings.findChildViewById(rootView, id);
      if (currencyAbbr == null) {
        break missingId;
      }

      // Both the first and second arguments are the root.
      return new ItemOccupationsRowBinding((LinearLayout) rootView, parentLayout, currencyName, currencyAbbr);
    }
    // Only currency_name or currency_abbr can be named here, since they are the only ids searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
