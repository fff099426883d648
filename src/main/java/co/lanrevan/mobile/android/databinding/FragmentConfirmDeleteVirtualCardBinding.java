/*
 * Binds the fragment_confirm_delete_virtual_card layout: a FrameLayout root with continue and
 * cancel buttons, plus an included loading layout wrapped in its own LoadingLayoutBinding. inflate
 * creates the tree and passes it to bind. bind resolves the three children in order and throws on
 * the first one that is absent.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/** Confirms deleting the card. */
public final class FragmentConfirmDeleteVirtualCardBinding implements ViewBinding {

  /**
   * Public here, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentConfirmDeleteVirtualCardBinding(
      @NonNull FrameLayout rootView,
      @NonNull Button continueBtn,
      @NonNull Button cancelBtn,
      @NonNull LoadingLayoutBinding loadingLayout
  ) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.cancelBtn = cancelBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDeleteVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. With true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_delete_virtual_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDeleteVirtualCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      // The included view is only located by id here. It is then passed to
      // LoadingLayoutBinding.bind, so the nested binding is rooted at the view with id
      // loading_layout rather than at this fragment's root.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentConfirmDeleteVirtualCardBinding((FrameLayout) rootView, continueBtn, cancelBtn, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
