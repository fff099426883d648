/*
 * Binds fragment_grey_need, a FrameLayout holding a ChipGroup, a submit Button and an included
 * loading layout. bind checks choice_chips, submit_btn and loading_layout in that order and wraps
 * the last in its own LoadingLayoutBinding. It then passes all three, with the cast root, to the
 * private constructor. inflate reaches the constructor only through bind.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import com.google.android.material.chip.ChipGroup;

public final class FragmentGreyNeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChipGroup choiceChips;

  @NonNull
  public final Button submitBtn;

  /**
   * A nested binding rather than a View, so the included layout's children are reached through its
   * own fields.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentGreyNeedBinding(@NonNull FrameLayout rootView, @NonNull ChipGroup choiceChips, @NonNull Button submitBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.choiceChips = choiceChips;
    this.submitBtn = submitBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreyNeedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grey_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreyNeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choice_chips;
      ChipGroup choiceChips = ViewBindings.findChildViewById(rootView, id);
      if (choiceChips == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Found as a plain View because it is the root of an included layout; its children are typed
      // through the nested binding built below.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Exceptions from this nested bind are not caught here. A fault inside the included layout
      // therefore surfaces from that call, not as this method's missing-id message.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      return new FragmentGreyNeedBinding((FrameLayout) rootView, choiceChips, submitBtn, binding_loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
