/*
 * Binds the loading layout that FragmentWithdrawCardBinding and FragmentWithdrawSuccessBinding
 * find under id loading_layout. bind requires three children by id (animation_view,
 * loading_context_text and view8) but keeps only the text, and it stores the ConstraintLayout root
 * as both rootView and container. A missing child raises a NullPointerException naming it.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView loadingText;

  public LoadingLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull TextView loadingText
  ) {
    this.rootView = rootView;
    this.container = container;
    this.loadingText = loadingText;
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so the root's class is checked only once
      // animation_view is found.
      ConstraintLayout this_ = (ConstraintLayout) rootView;

      id = R.id.loading_context_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The same root is passed twice, which makes container and rootView one object.
      return new LoadingLayoutBinding(this_, this_, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
