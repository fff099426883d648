/*
 * Binds the pin_setup_fragment layout: a FrameLayout root holding a back control, a SquarePinField
 * for the entered PIN, ten digit buttons, a backspace button and a continue button. inflate
 * creates the tree and delegates to bind. bind resolves all fifteen child views by id in a fixed
 * order and throws as soon as one is absent. The class sets no listeners or text; it only hands
 * out view references.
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

import com.poovam.pinedittextfield.SquarePinField;

public final class PinSetupFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * backBtn is typed as a TextView, not a Button, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final SquarePinField pinEt;

  /**
   * num0 through num9 are separate fields with no array, so code that treats the keypad uniformly
   * has to list all ten.
   */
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
   * Argument order must match the call in bind. Thirteen parameters are Buttons, so swapping two
   * of them still compiles and binds the wrong view to a field.
   */
  private PinSetupFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView backBtn, @NonNull SquarePinField pinEt, @NonNull Button num0, @NonNull Button num1, @NonNull Button num2, @NonNull Button num3, @NonNull Button num4, @NonNull Button num5, @NonNull Button num6, @NonNull Button num7, @NonNull Button num8, @NonNull Button num9, @NonNull Button numbackspace, @NonNull Button continueBtn) {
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinSetupFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true, addView adds the root as the
    // parent's last child.
    View root = inflater.inflate(R.layout.pin_setup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinSetupFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups each store their id first. If num7 is absent, the first nine succeed and the
    // tenth breaks out with id set to R.id.num7, so the error names that view even if later ones
    // are missing too.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.pin_et;
      // A view of another class under pin_et fails with ClassCastException at this assignment, not
      // with the missing-view error.
      SquarePinField pinEt = ViewBindings.findChildViewById(rootView, id);
      if (pinEt == null) {
        break missingId;
      }

      id = R.id.num0;
      Button num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      Button num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      Button num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      Button num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      Button num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      Button num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      Button num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      Button num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      Button num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      Button num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.numbackspace;
      Button numbackspace = ViewBindings.findChildViewById(rootView, id);
      if (numbackspace == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // Every local is non-null here, which backs the @NonNull on each field.
      return new PinSetupFragmentBinding((FrameLayout) rootView, backBtn, pinEt, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9, numbackspace, continueBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
