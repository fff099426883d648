/*
 * Gives typed access to the views of the fragment_create_virtual_card layout: a LinearLayout root,
 * two ImageViews and a Button. Both inflate overloads end in bind, which looks up each child by ID
 * in a fixed order. It then either builds the binding or throws, naming the first ID it could not
 * find.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** Offers a virtual card (a screen nothing routes to). */
public final class FragmentCreateVirtualCardBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts whatever root it receives to LinearLayout, so a layout with
   * another top-level type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView largeCardImage;

  @NonNull
  public final Button createVirtualCardBtn;

  private FragmentCreateVirtualCardBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull ImageView largeCardImage,
      @NonNull Button createVirtualCardBtn
  ) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.largeCardImage = largeCardImage;
    this.createVirtualCardBtn = createVirtualCardBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params. Attaching happens
    // separately because inflate with attachToRoot true would return parent instead of the
    // layout's own root, which bind needs. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_virtual_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateVirtualCardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after any break it still holds the ID that came back
    // null. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.large_card_image;
      ImageView largeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (largeCardImage == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_btn;
      Button createVirtualCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardBtn == null) {
        break missingId;
      }

      return new FragmentCreateVirtualCardBinding((LinearLayout) rootView, backBtn, largeCardImage, createVirtualCardBtn);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
