/*
 * Binds one item_session row: three TextViews for the device name, sign-in state and sign-in mode,
 * and a nested LinearLayout named deleteContainer, all under a LinearLayout root. inflate only
 * creates and optionally attaches the view tree; all lookups and checks happen in bind.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class ItemSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView signInState;

  @NonNull
  public final TextView signInMode;

  @NonNull
  public final LinearLayout deleteContainer;

  /**
   * Private, so a binding can be made only through bind, which first confirms all four child views
   * were found.
   */
  private ItemSessionBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceName, @NonNull TextView signInState, @NonNull TextView signInMode, @NonNull LinearLayout deleteContainer) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.signInState = signInState;
    this.signInMode = signInMode;
    this.deleteContainer = deleteContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.sign_in_state;
      TextView signInState = ViewBindings.findChildViewById(rootView, id);
      if (signInState == null) {
        break missingId;
      }

      id = R.id.sign_in_mode;
      TextView signInMode = ViewBindings.findChildViewById(rootView, id);
      if (signInMode == null) {
        break missingId;
      }

      id = R.id.delete_container;
      // The generic lookup casts to the assigned type, so a view of another class under
      // delete_container fails with ClassCastException at this assignment rather than breaking to
      // the missing-id error.
      LinearLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      return new ItemSessionBinding((LinearLayout) rootView, deviceName, signInState, signInMode, deleteContainer);
    }
    // The String reuses the block label's name; Java keeps labels apart from variables, so the two
    // do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
