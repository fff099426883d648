/*
 * Inflates the metamap_fragment_rationale layout and binds four views from it to typed public
 * fields beside its ConstraintLayout root. Both inflate overloads lead to bind, which also accepts
 * a tree inflated elsewhere and is the only caller of the private constructor. For each id it
 * tries the root itself, then the views below it, and the first id found in neither place ends in
 * a NullPointerException naming it.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

/** The view binding of layout metamap_fragment_rationale (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentRationaleBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout, so a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Final and assigned once from a view bind has found, so never null in an instance.
   */
  @NonNull
  public final android.widget.ImageView ivMessageImage;

  @NonNull
  public final android.widget.TextView ivMessageSubtitle;

  @NonNull
  public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary;

  @NonNull
  public final com.bravirex.sdk_components.widget.MetamapIconButton btnActionSecondary;

  private MetamapFragmentRationaleBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivMessageImage, @NonNull android.widget.TextView ivMessageSubtitle, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary, @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnActionSecondary) {
    this.rootView = rootView;
    this.ivMessageImage = ivMessageImage;
    this.ivMessageSubtitle = ivMessageSubtitle;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentRationaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params, and with
    // attachToParent true it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.metamap_fragment_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentRationaleBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break out of the labeled block leaves it at the
    // missing one. For example, if the image and subtitle are found but btnActionPrimary is not,
    // id stays R.id.btnActionPrimary, and btnActionSecondary is not looked up.
    int id;
    missingId: {
      id = R.id.ivMessageImage;
      // findChildViewById does not look at rootView itself, hence the check of the root's own id
      // first; a matching root of the wrong class throws ClassCastException.
      android.widget.ImageView ivMessageImage = rootView.getId() == id ? (android.widget.ImageView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }
      id = R.id.ivMessageSubtitle;
      android.widget.TextView ivMessageSubtitle = rootView.getId() == id ? (android.widget.TextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSubtitle == null) {
        break missingId;
      }
      id = R.id.btnActionPrimary;
      com.bravirex.sdk_components.widget.MetamapIconButton btnActionPrimary = rootView.getId() == id ? (com.bravirex.sdk_components.widget.MetamapIconButton) rootView : ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }
      id = R.id.btnActionSecondary;
      com.bravirex.sdk_components.widget.MetamapIconButton btnActionSecondary = rootView.getId() == id ? (com.bravirex.sdk_components.widget.MetamapIconButton) rootView : ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }
      // Reached only with all four views found.
      return new MetamapFragmentRationaleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivMessageImage, ivMessageSubtitle, btnActionPrimary, btnActionSecondary);
    }
    // Gives the id's package:type/entry name so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
