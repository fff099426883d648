/*
 * Binds the four BorderedEditText fields and the error TextView of the metamap_cpf_edit_text
 * layout to typed fields. inflate adds the layout's views straight into the given parent and then
 * calls bind on that same parent, so the binding's root is the parent, not a new view. bind looks
 * each view up by id in a fixed order and fails on the first one absent.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;

/** The view binding of layout metamap_cpf_edit_text (a merge layout: its views go into the parent). */
public final class MetamapCpfEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BorderedEditText et1;

  @NonNull
  public final BorderedEditText et2;

  @NonNull
  public final BorderedEditText et3;

  @NonNull
  public final BorderedEditText et4;

  @NonNull
  public final TextView tvTextError;

  private MetamapCpfEditTextBinding(@NonNull View rootView, @NonNull BorderedEditText et1,
      @NonNull BorderedEditText et2, @NonNull BorderedEditText et3, @NonNull BorderedEditText et4,
      @NonNull TextView tvTextError) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.tvTextError = tvTextError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapCpfEditTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check stays despite the @NonNull annotation: a merge layout has no root of its own, so
    // without a parent there is nowhere to put its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the views to parent, so they are
    // already there when bind searches it.
    inflater.inflate(R.layout.metamap_cpf_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static MetamapCpfEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any missing view to the error path with id still set to the one that
    // failed; if et3 is absent, the message names et3 even when et4 is absent too.
    missingId: {
      id = R.id.et1;
      BorderedEditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }
      id = R.id.et2;
      BorderedEditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }
      id = R.id.et3;
      BorderedEditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }
      id = R.id.et4;
      BorderedEditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }
      id = R.id.tvTextError;
      TextView tvTextError = ViewBindings.findChildViewById(rootView, id);
      if (tvTextError == null) {
        break missingId;
      }
      return new MetamapCpfEditTextBinding(rootView, et1, et2, et3, et4, tvTextError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
