/*
 * Holds typed references to fragment_va_need's ConstraintLayout root, two TextViews and a
 * RecyclerView. inflate builds the view tree and passes the root to bind. bind resolves back_btn,
 * need_recycler and title in that order and throws a NullPointerException naming the first one
 * missing.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/**
 * The "what do you need the account for" screen: back button, title and the list of needs.
 */
public final class FragmentVaNeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView needRecycler;

  @NonNull
  public final TextView title;

  private FragmentVaNeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backBtn,
      @NonNull RecyclerView needRecycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.needRecycler = needRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaNeedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching yields the layout root rather than the parent. attachToParent
    // true then adds the root by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_va_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaNeedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the view that failed. getResourceName below
    // turns that id into a "package:type/entry" string, such as one ending in "id/need_recycler".
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.need_recycler;
      RecyclerView needRecycler = ViewBindings.findChildViewById(rootView, id);
      if (needRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new FragmentVaNeedBinding((ConstraintLayout) rootView, backBtn, needRecycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
