/*
 * Binds a row from item_va_need_row, rooted in a ConstraintLayout, exposing a description
 * TextView, an ImageView and a title TextView. inflate builds the row and forwards it to bind.
 * bind checks desc, need_icon and title in that order and throws on the first one absent.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/**
 * One need in that list: its icon, title and description.
 */
public final class ItemVaNeedRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView needIcon;

  @NonNull
  public final TextView title;

  private ItemVaNeedRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc,
      @NonNull ImageView needIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.needIcon = needIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaNeedRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_va_need_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaNeedRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.need_icon;
      ImageView needIcon = ViewBindings.findChildViewById(rootView, id);
      if (needIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemVaNeedRowBinding((ConstraintLayout) rootView, desc, needIcon, title);
    }
    // id still holds the id of the failed lookup, e.g. R.id.need_icon if desc was found but the
    // icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
