/*
 * Binds the referral screen layout. inflate loads R.layout.referral_fragment and passes its root
 * to bind. bind finds eight children by id in a fixed order and builds the binding through a
 * private constructor. The loading area is an included layout, so bind finds its root view and
 * wraps it with LoadingLayoutBinding.bind. The first lookup that returns null stops the search,
 * and that resource name goes into a NullPointerException. getRoot returns the root as a
 * FrameLayout.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class ReferralFragmentBinding implements ViewBinding {
  /**
   * This field is private, unlike the view fields, so callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout codeViewGroup;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final Button shareLinkBtn;

  @NonNull
  public final TextView earningsText;

  @NonNull
  public final RecyclerView referralRecycler;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * The constructor is private, so bind, reached directly or through inflate, is the only way to
   * create an instance.
   */
  private ReferralFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView backBtn, @NonNull LinearLayout codeViewGroup, @NonNull TextView referralCode, @NonNull Button shareLinkBtn, @NonNull TextView earningsText, @NonNull RecyclerView referralRecycler, @NonNull LinearLayout emptyView, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeViewGroup = codeViewGroup;
    this.referralCode = referralCode;
    this.shareLinkBtn = shareLinkBtn;
    this.earningsText = earningsText;
    this.referralRecycler = referralRecycler;
    this.emptyView = emptyView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout root. With attachToParent true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.referral_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On each failed check, the break leaves id naming the view that was not found, and no later
    // lookups run.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.code_view_group;
      LinearLayout codeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (codeViewGroup == null) {
        break missingId;
      }

      id = R.id.referral_code;
      TextView referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.share_link_btn;
      Button shareLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkBtn == null) {
        break missingId;
      }

      id = R.id.earnings_text;
      TextView earningsText = ViewBindings.findChildViewById(rootView, id);
      if (earningsText == null) {
        break missingId;
      }

      id = R.id.referral_recycler;
      RecyclerView referralRecycler = ViewBindings.findChildViewById(rootView, id);
      if (referralRecycler == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // For the included layout, this finds its root view by id and does not yet bind its
      // children.
      View loadingLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutRoot == null) {
        break missingId;
      }
      // LoadingLayoutBinding.bind does its own lookups inside the included root, so a view missing
      // there fails in that call rather than through the missingId path here.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutRoot);

      // The cast throws a ClassCastException if the root of the layout is not a FrameLayout.
      // Arguments go in constructor order, which matches the lookup order.
      return new ReferralFragmentBinding((FrameLayout) rootView, backBtn, codeViewGroup, referralCode, shareLinkBtn, earningsText, referralRecycler, emptyView, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
