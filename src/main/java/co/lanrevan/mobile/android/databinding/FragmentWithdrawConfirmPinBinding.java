/*
 * Turns the tree inflated from fragment_withdraw_confirm_pin into one object holding fifteen typed
 * references. These are the ConstraintLayout root, an ImageView, a PinField from the
 * pinedittextfield library, and twelve Buttons. inflate builds the tree under an optional parent
 * and hands the root to bind. bind searches the root's descendants for fourteen ids in a fixed
 * order and constructs the binding only when every lookup succeeds. Nothing can be reassigned
 * after construction, so the fields always point into the tree the binding was made from.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;
import com.poovam.pinedittextfield.PinField;

/**
 * Callers reach the child views through the public final fields; getRoot returns the same object
 * that rootView holds.
 */
public final class FragmentWithdrawConfirmPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final PinField pinEt;

  @NonNull
  public final Button num0;

  @NonNull
  public final Button num1;

  @NonNull
  public final Button num2;

  @NonNull
  public final Button num3;

  @NonNull
  public final Button num4;

  @NonNull
  public final Button num5;

  @NonNull
  public final Button num6;

  @NonNull
  public final Button num7;

  @NonNull
  public final Button num8;

  @NonNull
  public final Button num9;

  @NonNull
  public final Button numbackspace;

  @NonNull
  public final Button continueBtn;

  /**
   * Parameters follow the lookup order in bind. Adding a view therefore means adding a field, a
   * parameter here and a lookup there, or bind will not compile.
   */
  private FragmentWithdrawConfirmPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull PinField pinEt,
      @NonNull Button num0,
      @NonNull Button num1,
      @NonNull Button num2,
      @NonNull Button num3,
      @NonNull Button num4,
      @NonNull Button num5,
      @NonNull Button num6,
      @NonNull Button num7,
      @NonNull Button num8,
      @NonNull Button num9,
      @NonNull Button numbackspace,
      @NonNull Button continueBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pinEt = pinEt;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numbackspace = numbackspace;
    this.continueBtn = continueBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawConfirmPinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // the root detached until the step below.
    View root = inflater.inflate(R.layout.fragment_withdraw_confirm_pin, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawConfirmPinBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the construction straight to the throw. Since id is assigned before each
    // lookup, it always holds the id whose lookup returned null.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn_ = ViewBindings.findChildViewById(rootView, id);
      if (backBtn_ == null) {
        break missingId;
      }
      id = R.id.pin_et;
      // findChildViewById infers its type from the variable. If a view with this id exists but is
      // not a PinField, the assignment fails with ClassCastException instead of the missing-view
      // path.
      PinField pinEt_ = ViewBindings.findChildViewById(rootView, id);
      if (pinEt_ == null) {
        break missingId;
      }
      // Buttons num0 through num9 are checked in ascending order, so if several are missing, the
      // error names the lowest-numbered one.
      id = R.id.num0;
      Button num0_ = ViewBindings.findChildViewById(rootView, id);
      if (num0_ == null) {
        break missingId;
      }
      id = R.id.num1;
      Button num1_ = ViewBindings.findChildViewById(rootView, id);
      if (num1_ == null) {
        break missingId;
      }
      id = R.id.num2;
      Button num2_ = ViewBindings.findChildViewById(rootView, id);
      if (num2_ == null) {
        break missingId;
      }
      id = R.id.num3;
      Button num3_ = ViewBindings.findChildViewById(rootView, id);
      if (num3_ == null) {
        break missingId;
      }
      id = R.id.num4;
      Button num4_ = ViewBindings.findChildViewById(rootView, id);
      if (num4_ == null) {
        break missingId;
      }
      id = R.id.num5;
      Button num5_ = ViewBindings.findChildViewById(rootView, id);
      if (num5_ == null) {
        break missingId;
      }
      id = R.id.num6;
      Button num6_ = ViewBindings.findChildViewById(rootView, id);
      if (num6_ == null) {
        break missingId;
      }
      id = R.id.num7;
      Button num7_ = ViewBindings.findChildViewById(rootView, id);
      if (num7_ == null) {
        break missingId;
      }
      id = R.id.num8;
      Button num8_ = ViewBindings.findChildViewById(rootView, id);
      if (num8_ == null) {
        break missingId;
      }
      id = R.id.num9;
      Button num9_ = ViewBindings.findChildViewById(rootView, id);
      if (num9_ == null) {
        break missingId;
      }
      id = R.id.numbackspace;
      Button numbackspace_ = ViewBindings.findChildViewById(rootView, id);
      if (numbackspace_ == null) {
        break missingId;
      }
      id = R.id.continue_btn;
      Button continueBtn_ = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn_ == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      FragmentWithdrawConfirmPinBinding binding = new FragmentWithdrawConfirmPinBinding((ConstraintLayout) rootView, backBtn_, pinEt_, num0_, num1_, num2_, num3_, num4_, num5_, num6_, num7_, num8_, num9_, numbackspace_, continueBtn_);
      return binding;
    }
    // getResourceName gives the full package:type/entry name, so a missing continue_btn alone
    // produces a message ending in id/continue_btn. The failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
