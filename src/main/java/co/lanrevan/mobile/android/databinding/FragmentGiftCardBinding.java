/*
 * Builds a typed holder for the fragment_gift_card layout so a screen can reach its views without
 * repeated id lookups. inflate creates the view tree and passes the tree's root to bind. bind can
 * also wrap a tree that was inflated elsewhere. bind finds each required descendant by id and only
 * then calls the constructor. If a view is missing, it throws instead, so an instance returned by
 * bind never lacks a view.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentGiftCardBinding implements ViewBinding {
  /**
   * The layout root is returned by getRoot. bind gets it by casting the view it was given, not by
   * an id lookup.
   */
  @NonNull
  public final ViewFlipper rootFlipper;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView giftCardList;

  @NonNull
  public final EditText searchInput;

  /**
   * This flipper is found among the root's descendants, so it is a separate object from
   * rootFlipper even though both are ViewFlippers.
   */
  @NonNull
  public final ViewFlipper contentFlipper;

  /**
   * The arguments are positional. backButton and closeButton share a type, as do the two flippers,
   * so swapping either pair still compiles.
   */
  public FragmentGiftCardBinding(@NonNull ViewFlipper rootFlipper, @NonNull ImageButton backButton,
      @NonNull ImageButton closeButton, @NonNull CircleImageView avatarImage,
      @NonNull TextView titleText, @NonNull ConstraintLayout headerLayout,
      @NonNull RecyclerView giftCardList, @NonNull EditText searchInput,
      @NonNull ViewFlipper contentFlipper) {
    this.rootFlipper = rootFlipper;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.giftCardList = giftCardList;
    this.searchInput = searchInput;
    this.contentFlipper = contentFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootFlipper;
  }

  /**
   * With attachToRoot set to false, inflate returns the layout's own root rather than parent,
   * which is the view bind expects. parent still supplies the layout params. When attachToParent
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break leaves it holding the id that failed. If both
   * close_button and search_input are absent, the message names close_button, because it is
   * checked first. If rootView is not a ViewGroup, no descendant can match and back_button is
   * reported.
   */
  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.gift_card_list;
      RecyclerView giftCardList = ViewBindings.findChildViewById(rootView, id);
      if (giftCardList == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.content_flipper;
      ViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. A root that is not a ViewFlipper fails
      // here with ClassCastException.
      return new FragmentGiftCardBinding((ViewFlipper) rootView, backButton, closeButton, avatarImage, titleText, headerLayout, giftCardList, searchInput, contentFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
