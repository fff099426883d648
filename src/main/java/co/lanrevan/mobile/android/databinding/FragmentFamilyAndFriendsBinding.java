/*
 * Binds the fragment_family_and_friends layout to six widgets and one nested binding for an
 * included loading layout. inflate builds the tree, optionally adds it to a parent, and calls
 * bind. bind checks seven ids in a fixed order and throws on the first one absent. The nested
 * LoadingLayoutBinding is built from the view found under loading_layout. Construction goes
 * through bind, since the constructor is private.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/**
 * The friends and family account request: the currency's art and texts, the consent box and submit.
 */
public final class FragmentFamilyAndFriendsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView. Because Button extends TextView, a Button under back_btn would also pass
   * bind.
   */
  @NonNull
  public final android.widget.TextView backBtn;

  @NonNull
  public final android.widget.ImageView currencyLogo;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.widget.CheckBox confirmAuthenticity;

  @NonNull
  public final android.widget.Button submitBtn;

  /**
   * A binding of its own, not a view. Its views are reached through this object's fields, and its
   * root is the view found under loading_layout.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Private, so bind is the only way to create the binding, and every instance has passed all
   * seven lookups.
   */
  private FragmentFamilyAndFriendsBinding(@NonNull FrameLayout rootView, @NonNull android.widget.TextView backBtn, @NonNull android.widget.ImageView currencyLogo, @NonNull android.widget.TextView title, @NonNull android.widget.TextView desc, @NonNull android.widget.CheckBox confirmAuthenticity, @NonNull android.widget.Button submitBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.currencyLogo = currencyLogo;
    this.title = title;
    this.desc = desc;
    this.confirmAuthenticity = confirmAuthenticity;
    this.submitBtn = submitBtn;
    this.loadingLayout = loadingLayout;
  }

  /**
   * The covariant FrameLayout return lets callers use FrameLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyAndFriendsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so parent only shapes the root's layout params. Attaching waits for the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_family_and_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyAndFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id left at the failing id, so the exception names the first
    // missing view. For example, with title and submit_btn both absent, the message names title.
    missingId: {
      id = R.id.back_btn;
      // The search starts below rootView. A view of another class under back_btn throws
      // ClassCastException here.
      android.widget.TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.currency_logo;
      android.widget.ImageView currencyLogo = ViewBindings.findChildViewById(rootView, id);
      if (currencyLogo == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.desc;
      android.widget.TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.confirm_authenticity;
      android.widget.CheckBox confirmAuthenticity = ViewBindings.findChildViewById(rootView, id);
      if (confirmAuthenticity == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      android.widget.Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Fetched as plain View, because it serves only as the root handed to
      // LoadingLayoutBinding.bind.
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      // An exception thrown by this nested bind propagates out of this method, and no binding is
      // returned.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      return new FragmentFamilyAndFriendsBinding((FrameLayout) rootView, backBtn, currencyLogo, title, desc, confirmAuthenticity, submitBtn, loadingLayout);
    }
    // Only a break reaches here. getResourceName converts the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
