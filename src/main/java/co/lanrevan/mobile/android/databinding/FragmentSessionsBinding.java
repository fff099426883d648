/*
 * Binds fragment_sessions: a FrameLayout root holding a back TextView, a RecyclerView and an
 * included loading layout that gets its own nested binding. inflate creates the tree and passes
 * its root to bind. bind resolves the three ids in order and throws on the first that is missing.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentSessionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView sessionsRecycler;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentSessionsBinding(@NonNull FrameLayout rootView, @NonNull TextView backBtn, @NonNull RecyclerView sessionsRecycler, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.sessionsRecycler = sessionsRecycler;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the layout root for bind. With attachToParent true the root is
    // added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.sessions_recycler;
      RecyclerView sessionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sessionsRecycler == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // The included layout is found by the id it carries in this layout and then handed to
      // LoadingLayoutBinding.bind. Any exception that call throws is not caught here and reaches
      // the caller instead of the missing-id message.
      View loadingLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutRoot == null) {
        break missingId;
      }
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutRoot);

      return new FragmentSessionsBinding((FrameLayout) rootView, backBtn, sessionsRecycler, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
