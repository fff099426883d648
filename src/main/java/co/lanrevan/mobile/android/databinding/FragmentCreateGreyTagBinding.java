/*
 * Binds the fragment_create_grey_tag layout: a back control, a title, a Material TextInputLayout
 * with its TextInputEditText for the username, a create button, and an included loading layout
 * with its own nested binding. inflate builds the tree, attaches it to parent if asked, and then
 * calls bind. bind looks up each child by id beneath the root in a fixed order and throws on the
 * first one that is absent.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreateGreyTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputEditText usernameEt;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Private, so instances come only from bind, with all references non-null.
   */
  private FragmentCreateGreyTagBinding(@NonNull FrameLayout rootView, @NonNull TextView backBtn, @NonNull TextView title, @NonNull TextInputLayout usernameLayout, @NonNull TextInputEditText usernameEt, @NonNull Button createBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.title = title;
    this.usernameLayout = usernameLayout;
    this.usernameEt = usernameEt;
    this.createBtn = createBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGreyTagBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The addView below does the attaching and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_grey_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGreyTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username_layout;
      // The layout and its edit text are each looked up from the root, so each needs its own id,
      // even if the edit text sits inside the layout.
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.username_et;
      TextInputEditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.create_btn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutRoot == null) {
        break missingId;
      }
      // The included view found above becomes the root of the nested binding.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutRoot);

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentCreateGreyTagBinding((FrameLayout) rootView, backBtn, title, usernameLayout, usernameEt, createBtn, loadingLayout);
    }
    // The message carries the package:type/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
