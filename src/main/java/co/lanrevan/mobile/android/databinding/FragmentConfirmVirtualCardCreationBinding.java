/*
 * Binds the fragment_confirm_virtual_card_creation layout. Its FrameLayout root holds a
 * ViewFlipper, a back ImageView, text views for the description and two amounts, a CheckBox with a
 * companion text view, a create button and an included loading layout. Both inflate overloads end
 * in bind, which resolves the nine children in order and throws a NullPointerException naming the
 * first id it cannot find. Nothing is cached across instances: each inflate call yields a fresh
 * view tree and binding.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** Confirms a new virtual card: its fee, VAT and the consent box. */
public final class FragmentConfirmVirtualCardCreationBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  /**
   * The ViewFlipper is exposed as is, so choosing which of its children is shown is left to the
   * caller.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView cardCreationAmount;

  @NonNull
  public final TextView cardTopupAmount;

  @NonNull
  public final CheckBox confirmSubmission;

  @NonNull
  public final TextView confirmSubmissionValue;

  @NonNull
  public final Button createVirtualCardBtn;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentConfirmVirtualCardCreationBinding(
      @NonNull FrameLayout rootView,
      @NonNull ViewFlipper viewFlipper,
      @NonNull ImageView backBtn,
      @NonNull TextView desc,
      @NonNull TextView cardCreationAmount,
      @NonNull TextView cardTopupAmount,
      @NonNull CheckBox confirmSubmission,
      @NonNull TextView confirmSubmissionValue,
      @NonNull Button createVirtualCardBtn,
      @NonNull LoadingLayoutBinding loadingLayout
  ) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
    this.backBtn = backBtn;
    this.desc = desc;
    this.cardCreationAmount = cardCreationAmount;
    this.cardTopupAmount = cardTopupAmount;
    this.confirmSubmission = confirmSubmission;
    this.confirmSubmissionValue = confirmSubmissionValue;
    this.createVirtualCardBtn = createVirtualCardBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the returned root
   * has no parent until the caller adds it.
   */
  @NonNull
  public static FragmentConfirmVirtualCardCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmVirtualCardCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params. Attaching is done separately
    // by addView, and only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_virtual_card_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmVirtualCardCreationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.card_creation_amount;
      TextView cardCreationAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationAmount == null) {
        break missingId;
      }

      id = R.id.card_topup_amount;
      TextView cardTopupAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardTopupAmount == null) {
        break missingId;
      }

      // The CheckBox and its value text are separate views, each with its own id, so both must be
      // present for bind to succeed.
      id = R.id.confirm_submission;
      CheckBox confirmSubmission = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubmission == null) {
        break missingId;
      }

      id = R.id.confirm_submission_value;
      TextView confirmSubmissionValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubmissionValue == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_btn;
      Button createVirtualCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      // The view with id loading_layout becomes the root of the nested LoadingLayoutBinding.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);

      return new FragmentConfirmVirtualCardCreationBinding((FrameLayout) rootView, viewFlipper, backBtn, desc, cardCreationAmount, cardTopupAmount, confirmSubmission, confirmSubmissionValue, createVirtualCardBtn, loadingLayout);
    }
    // getResourceName turns the numeric id of the missing view into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
