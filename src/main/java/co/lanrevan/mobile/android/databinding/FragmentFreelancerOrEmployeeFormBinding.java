/*
 * Maps the fragment_freelancer_or_employee_form layout onto typed fields for its input fields,
 * labels, constraint groups, checkbox, buttons and an included loading layout. bind walks 34 ids
 * in a fixed sequence, close to alphabetical. It keeps 22 of them in fields and requires 12 more
 * only to exist. The first id that cannot be found stops the walk with an exception that names it.
 * inflate builds the tree, can attach it, and then calls bind. The constructor is public, so a
 * binding can also be assembled without bind's checks.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/**
 * The binding of fragment_freelancer_or_employee_form, in the generated form, holding the views the code binds in the
 * order FreelancerOrEmployeeFragmentBindingInflater passes them (it calls the constructor itself).
 */
public final class FragmentFreelancerOrEmployeeFormBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a FrameLayout. bind obtains it by casting the root it
   * receives.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageButton backBtn;

  /**
   * The edit text and its TextInputLayout wrapper are separate fields, both searched for from the
   * root. The same pairing holds for the contract, employer, linkedin, occupation, platform and
   * platform selection fields.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText bandEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout bandLayout;

  @NonNull
  public final android.widget.CheckBox confirmAuthenticity;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText contractEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout contractLayout;

  /**
   * A ConstraintLayout Group. Setting its visibility also applies to the views it references, so
   * one call can show or hide a whole block of the form.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group employeeGroup;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText employerEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout employerLayout;

  /**
   * A second Group, independent of employeeGroup. Changing one leaves the views referenced only by
   * the other unaffected.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group freelanceGroup;

  /**
   * A third Group. Like the others, bind checks only that it exists and is a Group, not which
   * views it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group freetextPlatformGroup;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText linkedinEt;

  /**
   * The only label kept in a field. band_label, contract_label and the other labels are checked
   * for in bind but not stored.
   */
  @NonNull
  public final android.widget.TextView linkedinLabel;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout linkedinLayout;

  /**
   * A nested binding created from the view under loading_layout. Its own views are reached through
   * this object.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText occupationEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout occupationLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText platformEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout platformLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText platformSelectionEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout platformSelectionLayout;

  @NonNull
  public final android.widget.Button submitBtn;

  /**
   * Public, unlike the inflate-and-bind path. It stores all 23 arguments without checking them, so
   * the non-null guarantee holds only for instances that bind creates. Arguments of the same type,
   * such as the many TextInputEditText fields, can be swapped without a compile error.
   */
  public FragmentFreelancerOrEmployeeFormBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageButton backBtn, @NonNull com.google.android.material.textfield.TextInputEditText bandEt, @NonNull com.google.android.material.textfield.TextInputLayout bandLayout, @NonNull android.widget.CheckBox confirmAuthenticity, @NonNull com.google.android.material.textfield.TextInputEditText contractEt, @NonNull com.google.android.material.textfield.TextInputLayout contractLayout, @NonNull androidx.constraintlayout.widget.Group employeeGroup, @NonNull com.google.android.material.textfield.TextInputEditText employerEt, @NonNull com.google.android.material.textfield.TextInputLayout employerLayout, @NonNull androidx.constraintlayout.widget.Group freelanceGroup, @NonNull androidx.constraintlayout.widget.Group freetextPlatformGroup, @NonNull com.google.android.material.textfield.TextInputEditText linkedinEt, @NonNull android.widget.TextView linkedinLabel, @NonNull com.google.android.material.textfield.TextInputLayout linkedinLayout, @NonNull LoadingLayoutBinding loadingLayout, @NonNull com.google.android.material.textfield.TextInputEditText occupationEt, @NonNull com.google.android.material.textfield.TextInputLayout occupationLayout, @NonNull com.google.android.material.textfield.TextInputEditText platformEt, @NonNull com.google.android.material.textfield.TextInputLayout platformLayout, @NonNull com.google.android.material.textfield.TextInputEditText platformSelectionEt, @NonNull com.google.android.material.textfield.TextInputLayout platformSelectionLayout, @NonNull android.widget.Button submitBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bandEt = bandEt;
    this.bandLayout = bandLayout;
    this.confirmAuthenticity = confirmAuthenticity;
    this.contractEt = contractEt;
    this.contractLayout = contractLayout;
    this.employeeGroup = employeeGroup;
    this.employerEt = employerEt;
    this.employerLayout = employerLayout;
    this.freelanceGroup = freelanceGroup;
    this.freetextPlatformGroup = freetextPlatformGroup;
    this.linkedinEt = linkedinEt;
    this.linkedinLabel = linkedinLabel;
    this.linkedinLayout = linkedinLayout;
    this.loadingLayout = loadingLayout;
    this.occupationEt = occupationEt;
    this.occupationLayout = occupationLayout;
    this.platformEt = platformEt;
    this.platformLayout = platformLayout;
    this.platformSelectionEt = platformSelectionEt;
    this.platformSelectionLayout = platformSelectionLayout;
    this.submitBtn = submitBtn;
  }

  /**
   * The covariant FrameLayout return spares callers a cast on the root.
   */
  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreelancerOrEmployeeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate(inflater, null, false). The root gets no parent layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreelancerOrEmployeeFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A non-null parent only sets the root's layout params here. A true attachToParent needs that
    // parent to be non-null, because addView is called below.
    View root = inflater.inflate(R.layout.fragment_freelancer_or_employee_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreelancerOrEmployeeFormBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id set to the failing id, so the first gap in this
    // sequence is the one reported. For example, if both band_label and title are absent, the
    // message names band_label, because it is checked earlier.
    missingId: {
      id = R.id.back_btn;
      // The search covers views below rootView, never rootView itself. A match of the wrong class
      // throws ClassCastException at this assignment.
      android.widget.ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Existence-only check: back_group must be in the layout for bind to succeed, but no field
      // keeps it. The other checks with no assignment below work the same way.
      id = R.id.back_group;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.band_et;
      com.google.android.material.textfield.TextInputEditText bandEt = ViewBindings.findChildViewById(rootView, id);
      if (bandEt == null) {
        break missingId;
      }

      id = R.id.band_label;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.band_layout;
      com.google.android.material.textfield.TextInputLayout bandLayout = ViewBindings.findChildViewById(rootView, id);
      if (bandLayout == null) {
        break missingId;
      }

      id = R.id.confirm_authenticity;
      android.widget.CheckBox confirmAuthenticity = ViewBindings.findChildViewById(rootView, id);
      if (confirmAuthenticity == null) {
        break missingId;
      }

      id = R.id.confirm_submission_value;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.contract_et;
      com.google.android.material.textfield.TextInputEditText contractEt = ViewBindings.findChildViewById(rootView, id);
      if (contractEt == null) {
        break missingId;
      }

      id = R.id.contract_label;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.contract_layout;
      com.google.android.material.textfield.TextInputLayout contractLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractLayout == null) {
        break missingId;
      }

      id = R.id.employee_group;
      androidx.constraintlayout.widget.Group employeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (employeeGroup == null) {
        break missingId;
      }

      id = R.id.employer_et;
      com.google.android.material.textfield.TextInputEditText employerEt = ViewBindings.findChildViewById(rootView, id);
      if (employerEt == null) {
        break missingId;
      }

      id = R.id.employer_label;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.employer_layout;
      com.google.android.material.textfield.TextInputLayout employerLayout = ViewBindings.findChildViewById(rootView, id);
      if (employerLayout == null) {
        break missingId;
      }

      id = R.id.freelance_group;
      androidx.constraintlayout.widget.Group freelanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (freelanceGroup == null) {
        break missingId;
      }

      id = R.id.freetext_platform_group;
      androidx.constraintlayout.widget.Group freetextPlatformGroup = ViewBindings.findChildViewById(rootView, id);
      if (freetextPlatformGroup == null) {
        break missingId;
      }

      // Guidelines are views in ConstraintLayout, so findChildViewById finds them like any widget.
      // Removing one from the layout makes bind throw, even though the binding exposes neither.
      id = R.id.guideline_end;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.indicator;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.linkedin_et;
      com.google.android.material.textfield.TextInputEditText linkedinEt = ViewBindings.findChildViewById(rootView, id);
      if (linkedinEt == null) {
        break missingId;
      }

      id = R.id.linkedin_label;
      android.widget.TextView linkedinLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkedinLabel == null) {
        break missingId;
      }

      id = R.id.linkedin_layout;
      com.google.android.material.textfield.TextInputLayout linkedinLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkedinLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Fetched as plain View, because it serves only as the root handed to
      // LoadingLayoutBinding.bind on the next line.
      View loadingLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutRoot == null) {
        break missingId;
      }
      // Runs in the middle of the sequence. If it throws, occupation_et and every later id are
      // never checked.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutRoot);

      id = R.id.occupation_et;
      com.google.android.material.textfield.TextInputEditText occupationEt = ViewBindings.findChildViewById(rootView, id);
      if (occupationEt == null) {
        break missingId;
      }

      id = R.id.occupation_label;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.occupation_layout;
      com.google.android.material.textfield.TextInputLayout occupationLayout = ViewBindings.findChildViewById(rootView, id);
      if (occupationLayout == null) {
        break missingId;
      }

      id = R.id.platform_et;
      com.google.android.material.textfield.TextInputEditText platformEt = ViewBindings.findChildViewById(rootView, id);
      if (platformEt == null) {
        break missingId;
      }

      id = R.id.platform_label;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.platform_layout;
      com.google.android.material.textfield.TextInputLayout platformLayout = ViewBindings.findChildViewById(rootView, id);
      if (platformLayout == null) {
        break missingId;
      }

      id = R.id.platform_selection_et;
      com.google.android.material.textfield.TextInputEditText platformSelectionEt = ViewBindings.findChildViewById(rootView, id);
      if (platformSelectionEt == null) {
        break missingId;
      }

      id = R.id.platform_selection_label;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.platform_selection_layout;
      com.google.android.material.textfield.TextInputLayout platformSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (platformSelectionLayout == null) {
        break missingId;
      }

      // The id is written submitBtn, not in the snake case of the others. Renaming it in the
      // layout would make this lookup fail and bind throw.
      id = R.id.submitBtn;
      android.widget.Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The last check. title must exist even though it is not kept in a field.
      id = R.id.title;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed. The root's FrameLayout cast is the final check
      // and throws ClassCastException if the root is any other type.
      return new FragmentFreelancerOrEmployeeFormBinding((android.widget.FrameLayout) rootView, backBtn, bandEt, bandLayout, confirmAuthenticity, contractEt, contractLayout, employeeGroup, employerEt, employerLayout, freelanceGroup, freetextPlatformGroup, linkedinEt, linkedinLabel, linkedinLayout, loadingLayout, occupationEt, occupationLayout, platformEt, platformLayout, platformSelectionEt, platformSelectionLayout, submitBtn);
    }
    // Reached only through a break. The numeric id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
