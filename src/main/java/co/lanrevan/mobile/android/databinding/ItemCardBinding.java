/*
 * Wraps one inflated item_card row: a LinearLayout root, a nested LinearLayout, an ImageView and
 * two TextViews. inflate builds the row and hands it to bind. bind resolves four ids in order and
 * either builds the binding or throws with the name of the first one not found.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mainCard is a separate LinearLayout below the root. findChildViewById searches only the root's
   * descendants, so main_card cannot be the root's own id.
   */
  @NonNull
  public final LinearLayout mainCard;

  @NonNull
  public final ImageView cardScheme;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final TextView optionsBtn;

  private ItemCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainCard, @NonNull ImageView cardScheme, @NonNull TextView cardNumberTv, @NonNull TextView optionsBtn) {
    this.rootView = rootView;
    this.mainCard = mainCard;
    this.cardScheme = cardScheme;
    this.cardNumberTv = cardNumberTv;
    this.optionsBtn = optionsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.main_card;
      LinearLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.card_scheme;
      ImageView cardScheme = ViewBindings.findChildViewById(rootView, id);
      if (cardScheme == null) {
        break missingId;
      }

      id = R.id.card_number_tv;
      TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = R.id.options_btn;
      TextView optionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (optionsBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemCardBinding((LinearLayout) rootView, mainCard, cardScheme, cardNumberTv, optionsBtn);
    }
    // Missing views are reported as NullPointerException with the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
