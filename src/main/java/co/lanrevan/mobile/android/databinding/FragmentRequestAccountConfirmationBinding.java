/*
 * Holds typed references to the views of the layout
 * R.layout.fragment_request_account_confirmation, so a screen can reach them without its own
 * lookups. inflate builds the view tree and hands the root to bind. bind looks up eight required
 * children by id in a fixed order and wraps the loading view in its own LoadingLayoutBinding; only
 * then does it call the private constructor. The first id that cannot be found stops the lookup
 * and is reported by resource name in a NullPointerException, so any instance returned has every
 * field set.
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
 * The confirmation before an account is requested: the currency's texts, the user's names, request and cancel.
 */
public final class FragmentRequestAccountConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * backBtn is a TextView, while requestVaBtn and cancelRequestVaBtn are Buttons; bind assigns
   * each lookup result to its declared type, so a view of another class under that id throws
   * ClassCastException.
   */
  @NonNull
  public final android.widget.TextView backBtn;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView firstName;

  @NonNull
  public final android.widget.TextView lastName;

  @NonNull
  public final android.widget.Button requestVaBtn;

  @NonNull
  public final android.widget.Button cancelRequestVaBtn;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentRequestAccountConfirmationBinding(@NonNull FrameLayout rootView, @NonNull android.widget.TextView backBtn, @NonNull android.widget.TextView subTitle, @NonNull android.widget.TextView description, @NonNull android.widget.TextView firstName, @NonNull android.widget.TextView lastName, @NonNull android.widget.Button requestVaBtn, @NonNull android.widget.Button cancelRequestVaBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.subTitle = subTitle;
    this.description = description;
    this.firstName = firstName;
    this.lastName = lastName;
    this.requestVaBtn = requestVaBtn;
    this.cancelRequestVaBtn = cancelRequestVaBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the parent's
    // LayoutParams for the root and still return the root itself, which bind needs; the root is
    // attached by hand afterwards. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_request_account_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestAccountConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup leave with break while id still holds the id that
    // failed, and the code after the block turns it into a name. Lookups run in field order, so
    // when back_btn and sub_title are both missing only back_btn is reported.
    missingId: {
      id = R.id.back_btn;
      android.widget.TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.sub_title;
      android.widget.TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.first_name;
      android.widget.TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      android.widget.TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.request_va_btn;
      android.widget.Button requestVaBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestVaBtn == null) {
        break missingId;
      }

      id = R.id.cancel_request_va_btn;
      android.widget.Button cancelRequestVaBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequestVaBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      // The loading view is bound by LoadingLayoutBinding.bind at once, so any failure inside that
      // nested bind surfaces here, before this object is built.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      // The cast to FrameLayout runs only after all eight children were found; a layout whose root
      // is another class throws ClassCastException here rather than the missing-view error.
      return new FragmentRequestAccountConfirmationBinding((FrameLayout) rootView, backBtn, subTitle, description, firstName, lastName, requestVaBtn, cancelRequestVaBtn, loadingLayout);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the exact
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
