package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root and contentFlipper are both ViewFlippers that show one child at a time. A view inside a
 * child that is not displayed stays in the tree but is not drawn.
 */
public final class FragmentTopupCardBinding implements ViewBinding {

    @NonNull
    public final ViewFlipper rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final EditText cardInput;

    @NonNull
    public final View cardDivider;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final Button submitButton;

    /**
     * CircleImageView throws IllegalArgumentException for any scale type other than CENTER_CROP.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView balance;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final TextView feeLabel;

    /**
     * loading is typed LoadingLayoutBinding, not View. Its views are reached through that binding,
     * never through this root's fields.
     */
    @NonNull
    public final LoadingLayoutBinding loading;

    @NonNull
    public final TextView hint;

    @NonNull
    public final ViewFlipper contentFlipper;

    @NonNull
    public final TextView footer;

    /**
     * Many arguments share the TextView or EditText type. Passing two of them in the wrong order
     * still compiles and binds the wrong views.
     */
    public FragmentTopupCardBinding(
            @NonNull ViewFlipper rootView,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull EditText cardInput,
            @NonNull View cardDivider,
            @NonNull ImageView cardImage,
            @NonNull View topDivider,
            @NonNull View bottomDivider,
            @NonNull Button submitButton,
            @NonNull CircleImageView avatar,
            @NonNull TextView name,
            @NonNull TextView balance,
            @NonNull EditText amountInput,
            @NonNull TextView feeLabel,
            @NonNull LoadingLayoutBinding loading,
            @NonNull TextView hint,
            @NonNull ViewFlipper contentFlipper,
            @NonNull TextView footer
    ) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.cardInput = cardInput;
        this.cardDivider = cardDivider;
        this.cardImage = cardImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.submitButton = submitButton;
        this.avatar = avatar;
        this.name = name;
        this.balance = balance;
        this.amountInput = amountInput;
        this.feeLabel = feeLabel;
        this.loading = loading;
        this.hint = hint;
        this.contentFlipper = contentFlipper;
        this.footer = footer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
