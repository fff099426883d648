/*
 * Binds the edit profile form: a FrameLayout root with a back control, first and last name text
 * inputs, a save button and an included loading layout. bind finds the four plain views by id,
 * then finds the included layout's root and wraps it in a LoadingLayoutBinding. The nested views
 * are reached through loadingLayout rather than as fields here. Any absent id aborts with an
 * exception naming it.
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
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backGroup;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final Button saveChangesBtn;

  /**
   * A nested binding object rather than a view. bind builds it from the included layout's root.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Private; only bind creates instances, and only after every lookup succeeded.
   */
  private FragmentEditProfileBinding(@NonNull FrameLayout rootView, @NonNull TextView backGroup, @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName, @NonNull Button saveChangesBtn, @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.backGroup = backGroup;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.saveChangesBtn = saveChangesBtn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent. The inflater receives parent only to build the
   * root's layout params, not to attach it.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_group;
      TextView backGroup = ViewBindings.findChildViewById(rootView, id);
      if (backGroup == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.save_changes_btn;
      Button saveChangesBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesBtn == null) {
        break missingId;
      }

      // The include is found by the id on its root view, and that view is handed on. A null here
      // breaks out before any nested binding is attempted.
      id = R.id.loading_layout;
      View loadingLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutRoot == null) {
        break missingId;
      }
      // The nested layout is bound before the outer constructor runs, so the outer binding is
      // created only once the inner one exists.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutRoot);

      // The cast requires a FrameLayout at the top of the layout.
      return new FragmentEditProfileBinding((FrameLayout) rootView, backGroup, etFirstName, etLastName, saveChangesBtn, loadingLayout);
    }
    // id still holds whichever of the five lookups failed, so the message names that view or the
    // include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
