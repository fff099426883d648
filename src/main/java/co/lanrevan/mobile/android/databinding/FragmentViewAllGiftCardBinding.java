/*
 * Holds typed references to fragment_view_all_gift_card's ConstraintLayout root and five children:
 * two ImageButtons, a RecyclerView, an EditText and a TextView. inflate builds the view tree and
 * passes its root to bind. bind looks the children up in order and throws a NullPointerException
 * naming the first missing id. The constructor is public, so a binding can also be built from
 * views the caller already holds, without going through bind's lookups.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/**
 * Binding for the list of all gift cards of one category (fragment_view_all_gift_card).
 */
public final class FragmentViewAllGiftCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton clearSearch;

  @NonNull
  public final RecyclerView giftCardRv;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView title;

  public FragmentViewAllGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ImageButton clearSearch,
      @NonNull RecyclerView giftCardRv, @NonNull EditText searchView, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearSearch = clearSearch;
    this.giftCardRv = giftCardRv;
    this.searchView = searchView;
    this.title = title;
  }

  /**
   * getRoot is declared to return View, so callers needing the ConstraintLayout type read the
   * public rootView field instead; both give the same object.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root for bind. With attachToParent true the root is
    // added by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_view_all_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllGiftCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back_btn, clear_search, gift_card_rv, search_view, title. A null at
    // any step breaks with id set to that view; for example, a missing gift_card_rv yields a
    // message ending in "id/gift_card_rv".
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageButton clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.gift_card_rv;
      RecyclerView giftCardRv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardRv == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentViewAllGiftCardBinding((ConstraintLayout) rootView, backBtn, clearSearch, giftCardRv, searchView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
