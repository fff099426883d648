/*
 * Binds the fragment_activity screen: a title, a filter card with a count, a shimmer container, a
 * loading group, a ViewFlipper, a RecyclerView with an empty-state text, and an included error
 * layout. inflate builds the tree and passes its root to bind. bind finds each view as a plain
 * View, checks it for null, then casts it to its declared type. The included error layout is
 * wrapped by CustomErrorLayoutBinding.bind, so its inner views are reached through errorLayout.
 * The first id not found aborts with a NullPointerException naming it.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView activityTitle;

  @NonNull
  public final android.widget.LinearLayout selectFilterCard;

  @NonNull
  public final android.widget.TextView filterCount;

  /**
   * ShimmerFrameLayout draws a shimmer animation over its children. This binding only holds the
   * reference, so starting or stopping the shimmer is left to callers.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout loadingShimmer;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references. Changing
   * loadingGroup's visibility therefore affects every view it lists at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group loadingGroup;

  /**
   * A ViewFlipper shows one child at a time; which child holds what is defined by the layout, not
   * here.
   */
  @NonNull
  public final android.widget.ViewFlipper viewFlipper;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView conversionHistoryRv;

  @NonNull
  public final android.widget.TextView emptyHistoryText;

  /**
   * Held as a nested binding rather than a View, which gives typed access to the included layout's
   * own children.
   */
  @NonNull
  public final CustomErrorLayoutBinding errorLayout;

  private FragmentActivityBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView activityTitle, @NonNull android.widget.LinearLayout selectFilterCard, @NonNull android.widget.TextView filterCount, @NonNull com.facebook.shimmer.ShimmerFrameLayout loadingShimmer, @NonNull androidx.constraintlayout.widget.Group loadingGroup, @NonNull android.widget.ViewFlipper viewFlipper, @NonNull androidx.recyclerview.widget.RecyclerView conversionHistoryRv, @NonNull android.widget.TextView emptyHistoryText, @NonNull CustomErrorLayoutBinding errorLayout) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.selectFilterCard = selectFilterCard;
    this.filterCount = filterCount;
    this.loadingShimmer = loadingShimmer;
    this.loadingGroup = loadingGroup;
    this.viewFlipper = viewFlipper;
    this.conversionHistoryRv = conversionHistoryRv;
    this.emptyHistoryText = emptyHistoryText;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach, leaving the caller to decide where the root
   * goes.
   */
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_title;
      // The cast follows the null check, so a null only breaks out of the block, while a view of
      // the wrong type throws ClassCastException.
      View activityTitleView = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleView == null) {
        break missingId;
      }
      android.widget.TextView activityTitle = (android.widget.TextView) activityTitleView;

      id = R.id.select_filter_card;
      View selectFilterCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectFilterCardView == null) {
        break missingId;
      }
      android.widget.LinearLayout selectFilterCard = (android.widget.LinearLayout) selectFilterCardView;

      id = R.id.filter_count;
      View filterCountView = ViewBindings.findChildViewById(rootView, id);
      if (filterCountView == null) {
        break missingId;
      }
      android.widget.TextView filterCount = (android.widget.TextView) filterCountView;

      // Id names mix styles here: loadingShimmer and viewFlipper are camelCase beside snake_case
      // ones. The R field names must match the layout's ids exactly.
      id = R.id.loadingShimmer;
      View loadingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmerView == null) {
        break missingId;
      }
      com.facebook.shimmer.ShimmerFrameLayout loadingShimmer = (com.facebook.shimmer.ShimmerFrameLayout) loadingShimmerView;

      id = R.id.loading_group;
      View loadingGroupView = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroupView == null) {
        break missingId;
      }
      androidx.constraintlayout.widget.Group loadingGroup = (androidx.constraintlayout.widget.Group) loadingGroupView;

      id = R.id.viewFlipper;
      View viewFlipperView = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperView == null) {
        break missingId;
      }
      android.widget.ViewFlipper viewFlipper = (android.widget.ViewFlipper) viewFlipperView;

      id = R.id.conversion_history_rv;
      View conversionHistoryRvView = ViewBindings.findChildViewById(rootView, id);
      if (conversionHistoryRvView == null) {
        break missingId;
      }
      androidx.recyclerview.widget.RecyclerView conversionHistoryRv = (androidx.recyclerview.widget.RecyclerView) conversionHistoryRvView;

      id = R.id.empty_history_text;
      View emptyHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryTextView == null) {
        break missingId;
      }
      android.widget.TextView emptyHistoryText = (android.widget.TextView) emptyHistoryTextView;

      id = R.id.error_layout;
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      // error_layout has already been null-checked before CustomErrorLayoutBinding.bind receives
      // it.
      CustomErrorLayoutBinding errorLayout = CustomErrorLayoutBinding.bind(errorLayoutView);

      return new FragmentActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, activityTitle, selectFilterCard, filterCount, loadingShimmer, loadingGroup, viewFlipper, conversionHistoryRv, emptyHistoryText, errorLayout);
    }
    // Example: if filter_count is absent, the title and filter card lookups succeed first and id
    // becomes R.id.filter_count. The thrown message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
