/*
 * Binds fragment_verify_identity: a LinearLayout root with a back TextView and a MetamapButton.
 * inflate builds the unattached view tree and forwards its root to bind. bind finds both children
 * by id and throws a NullPointerException naming the first one absent.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.bravirex.metamap_sdk.MetamapButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentVerifyIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final MetamapButton verifyButton;

  private FragmentVerifyIdentityBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn, @NonNull MetamapButton verifyButton) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. attachToParent true adds it to
    // parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdentityBinding bind(@NonNull View rootView) {
    int id;
    // If back_btn is missing, the verify_button lookup is skipped and id still holds R.id.back_btn
    // when the message is built below.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.verify_button;
      MetamapButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new FragmentVerifyIdentityBinding((LinearLayout) rootView, backBtn, verifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
