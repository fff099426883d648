package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the proof-of-account upload screen. loadingLayout is a nested binding rather than a
 * view, so its views are reached through it. documentImage is a plain ImageView and previewImage
 * is a CircleImageView, each in its own field.
 */
public final class FragmentProofOfAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView documentImage;

  @NonNull
  public final Button uploadButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView previewImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView statusText;

  public FragmentProofOfAccountBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView documentImage, @NonNull Button uploadButton, @NonNull TextView titleText,
      @NonNull CircleImageView previewImage, @NonNull TextView descriptionText,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull LinearLayout buttonRow,
      @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.documentImage = documentImage;
    this.uploadButton = uploadButton;
    this.titleText = titleText;
    this.previewImage = previewImage;
    this.descriptionText = descriptionText;
    this.loadingLayout = loadingLayout;
    this.buttonRow = buttonRow;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
