/*
 * Binds the fragment_account_ready layout: an image, title and description text, a button, and an
 * included loading layout. bind looks up each child under the FrameLayout root in order. For the
 * included layout, it first finds the include's root view and then hands it to
 * LoadingLayoutBinding.bind, so the nested binding is built over the same tree. A missing id stops
 * the lookup and raises a NullPointerException naming that id.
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
 * The account-ready (or in review) screen after an account request.
 */
public final class FragmentAccountReadyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view types are written as fully qualified android.widget names because these classes are
   * not imported.
   */
  @NonNull
  public final android.widget.ImageView confetti;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.widget.Button viewAccountBtn;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentAccountReadyBinding(@NonNull FrameLayout rootView, @NonNull android.widget.ImageView confetti, @NonNull android.widget.TextView title, @NonNull android.widget.TextView desc, @NonNull android.widget.Button viewAccountBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.confetti = confetti;
    this.title = title;
    this.desc = desc;
    this.viewAccountBtn = viewAccountBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent gives the root its layout params. When attachToParent is true, parent must not be null,
   * because addView is then called on it.
   */
  @NonNull
  public static FragmentAccountReadyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountReadyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confetti;
      android.widget.ImageView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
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

      id = R.id.view_account_btn;
      android.widget.Button viewAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountBtn == null) {
        break missingId;
      }

      // The include is found as a plain View and only turned into a nested binding after the null
      // check. A missing include therefore reports loading_layout itself.
      id = R.id.loading_layout;
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      // This line is reached only after every lookup above has succeeded. Any error raised by the
      // nested bind comes from LoadingLayoutBinding.bind rather than from this method's missingId
      // path.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      return new FragmentAccountReadyBinding((FrameLayout) rootView, confetti, title, desc, viewAccountBtn, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
