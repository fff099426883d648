/*
 * Binds the fragment_complete_kyc_pep layout. It holds a back TextView, two yes-or-no questions, a
 * next button and a nested loading binding. Each question is made of a label, a Yes Chip, a No
 * Chip and an error TextView. inflate builds the tree and passes it to bind, which looks up the
 * eleven views in declaration order and throws on the first missing one.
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
import com.google.android.material.chip.Chip;

public final class FragmentCompleteKycPepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView pepIdentifyLabel;

  /**
   * Yes and No are separate Chip fields; nothing in this binding makes them exclusive or ties them
   * to the error text.
   */
  @NonNull
  public final Chip pepIdentifyYes;

  @NonNull
  public final Chip pepIdentifyNo;

  @NonNull
  public final TextView pepIdentifyError;

  @NonNull
  public final TextView pepFamilyLabel;

  @NonNull
  public final Chip pepFamilyYes;

  @NonNull
  public final Chip pepFamilyNo;

  @NonNull
  public final TextView pepFamilyError;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Private; bind passes the views in field order, with the nested loading binding last.
   */
  private FragmentCompleteKycPepBinding(@NonNull FrameLayout rootView, @NonNull TextView backBtn, @NonNull TextView pepIdentifyLabel, @NonNull Chip pepIdentifyYes, @NonNull Chip pepIdentifyNo, @NonNull TextView pepIdentifyError, @NonNull TextView pepFamilyLabel, @NonNull Chip pepFamilyYes, @NonNull Chip pepFamilyNo, @NonNull TextView pepFamilyError, @NonNull Button nextBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pepIdentifyLabel = pepIdentifyLabel;
    this.pepIdentifyYes = pepIdentifyYes;
    this.pepIdentifyNo = pepIdentifyNo;
    this.pepIdentifyError = pepIdentifyError;
    this.pepFamilyLabel = pepFamilyLabel;
    this.pepFamilyYes = pepFamilyYes;
    this.pepFamilyNo = pepFamilyNo;
    this.pepFamilyError = pepFamilyError;
    this.nextBtn = nextBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteKycPepBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, then adds to parent only if attachToParent is true; parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_complete_kyc_pep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteKycPepBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block on the first null lookup with id still naming that view, which the
    // code after the block turns into the exception message.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.pep_identify_label;
      TextView pepIdentifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (pepIdentifyLabel == null) {
        break missingId;
      }

      // Type matters as well as presence: a view with this id that is not a Chip passes the null
      // check but throws ClassCastException at this assignment.
      id = R.id.pep_identify_yes;
      Chip pepIdentifyYes = ViewBindings.findChildViewById(rootView, id);
      if (pepIdentifyYes == null) {
        break missingId;
      }

      id = R.id.pep_identify_no;
      Chip pepIdentifyNo = ViewBindings.findChildViewById(rootView, id);
      if (pepIdentifyNo == null) {
        break missingId;
      }

      id = R.id.pep_identify_error;
      TextView pepIdentifyError = ViewBindings.findChildViewById(rootView, id);
      if (pepIdentifyError == null) {
        break missingId;
      }

      id = R.id.pep_family_label;
      TextView pepFamilyLabel = ViewBindings.findChildViewById(rootView, id);
      if (pepFamilyLabel == null) {
        break missingId;
      }

      // The family question repeats the identify question's four lookups, so with both Yes chips
      // missing the message names pep_identify_yes, the earlier of the two.
      id = R.id.pep_family_yes;
      Chip pepFamilyYes = ViewBindings.findChildViewById(rootView, id);
      if (pepFamilyYes == null) {
        break missingId;
      }

      id = R.id.pep_family_no;
      Chip pepFamilyNo = ViewBindings.findChildViewById(rootView, id);
      if (pepFamilyNo == null) {
        break missingId;
      }

      id = R.id.pep_family_error;
      TextView pepFamilyError = ViewBindings.findChildViewById(rootView, id);
      if (pepFamilyError == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutRoot == null) {
        break missingId;
      }
      // Wraps the loading view; if this nested bind throws, the outer binding is never created.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutRoot);

      // Requires a FrameLayout root; any other root throws ClassCastException here.
      return new FragmentCompleteKycPepBinding((FrameLayout) rootView, backBtn, pepIdentifyLabel, pepIdentifyYes, pepIdentifyNo, pepIdentifyError, pepFamilyLabel, pepFamilyYes, pepFamilyNo, pepFamilyError, nextBtn, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
