package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the gift card screen. All fields are final and set once in the constructor.
 * The root is a ViewFlipper, and contentFlipper is a separate flipper field.
 */
public final class FragmentGiftCardBinding implements ViewBinding {
  @NonNull
  public final ViewFlipper rootFlipper;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView giftCardList;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ViewFlipper contentFlipper;

  public FragmentGiftCardBinding(@NonNull ViewFlipper rootFlipper, @NonNull ImageButton backButton,
      @NonNull ImageButton closeButton, @NonNull CircleImageView avatarImage,
      @NonNull TextView titleText, @NonNull ConstraintLayout headerLayout,
      @NonNull RecyclerView giftCardList, @NonNull EditText searchInput,
      @NonNull ViewFlipper contentFlipper) {
    this.rootFlipper = rootFlipper;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.giftCardList = giftCardList;
    this.searchInput = searchInput;
    this.contentFlipper = contentFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer flipper, not contentFlipper. This is the view to hand to the host as the
    // screen's content.
    return rootFlipper;
  }
}
