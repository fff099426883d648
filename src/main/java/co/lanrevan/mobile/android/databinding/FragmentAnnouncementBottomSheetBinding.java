/*
 * Wraps the fragment_announcement_bottom_sheet layout, whose root is a LinearLayout, with typed
 * fields for two TextViews and one Button. Both inflate overloads feed bind, which looks up the
 * three ids in order and throws naming the first one absent, so any returned binding has all three
 * fields set.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentAnnouncementBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView announcementTitle;

  @NonNull
  public final android.widget.TextView announcementText;

  @NonNull
  public final android.widget.Button getForeignAccountBtn;

  private FragmentAnnouncementBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView announcementTitle, @NonNull android.widget.TextView announcementText, @NonNull android.widget.Button getForeignAccountBtn) {
    this.rootView = rootView;
    this.announcementTitle = announcementTitle;
    this.announcementText = announcementText;
    this.getForeignAccountBtn = getForeignAccountBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so a non-null parent still provides layout params.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_announcement_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.announcement_title;
      // Fetched as a plain View and cast on a later line. A view with this id but a different type
      // fails there with ClassCastException instead of breaking out of the block.
      View announcementTitleView = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitleView == null) {
        break missingId;
      }
      android.widget.TextView announcementTitle = (android.widget.TextView) announcementTitleView;

      id = R.id.announcement_text;
      View announcementTextView = ViewBindings.findChildViewById(rootView, id);
      if (announcementTextView == null) {
        break missingId;
      }
      android.widget.TextView announcementText = (android.widget.TextView) announcementTextView;

      // The button is checked last, so if both title and button ids are missing, the message names
      // announcement_title.
      id = R.id.get_foreign_account_btn;
      View getForeignAccountBtnView = ViewBindings.findChildViewById(rootView, id);
      if (getForeignAccountBtnView == null) {
        break missingId;
      }
      android.widget.Button getForeignAccountBtn = (android.widget.Button) getForeignAccountBtnView;

      // Runs only after all three lookups succeeded; the root cast to LinearLayout can still fail
      // here.
      return new FragmentAnnouncementBottomSheetBinding((android.widget.LinearLayout) rootView, announcementTitle, announcementText, getForeignAccountBtn);
    }
    // Reached only by a break. id still holds the failed id, which getResourceName turns into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
