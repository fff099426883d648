/*
 * Inflates or wraps the metamap_fragment_video_kyc_rationale layout, whose only bound child is a
 * ViewPager2 under a ConstraintLayout root. The inflate overloads pass the tree to bind. bind
 * looks up that one id and either builds the binding or throws a NullPointerException naming it.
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

/** The view binding of layout metamap_fragment_video_kyc_rationale (a generated class, written in the form of the ones beside it). */
public final class MetamapFragmentVideoKycRationaleBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Found under the resource id view_pager. The field name differs from the id, so a renamed id
   * must be changed in bind, not here.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  private MetamapFragmentVideoKycRationaleBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.metamap_fragment_video_kyc_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      // Accepts the root itself when its id is view_pager, casting it to ViewPager2. Otherwise it
      // searches the children.
      androidx.viewpager2.widget.ViewPager2 viewPager = rootView.getId() == id ? (androidx.viewpager2.widget.ViewPager2) rootView : ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new MetamapFragmentVideoKycRationaleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewPager);
    }
    // With only one lookup, a failure here always reports the view_pager id, as
    // package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
