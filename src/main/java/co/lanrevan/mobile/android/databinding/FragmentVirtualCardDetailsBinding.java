package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Buttons and labels come in pairs, such as lockButton with lockText. Each pair is two separate
 * fields, so changing one view leaves its partner untouched.
 */
public final class FragmentVirtualCardDetailsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final ImageButton copyNumberButton;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final ImageButton toggleButton;

    @NonNull
    public final TextView expiryText;

    @NonNull
    public final ImageButton lockButton;

    @NonNull
    public final TextView lockText;

    @NonNull
    public final ImageButton limitButton;

    @NonNull
    public final TextView limitText;

    @NonNull
    public final ImageButton editButton;

    /**
     * editText is a TextView, not an EditText, so it takes no typed input.
     */
    @NonNull
    public final TextView editText;

    /**
     * cardImage and logoImage are plain ImageViews, so unlike CircleImageView they accept any
     * scale type.
     */
    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final TextView deleteText;

    /**
     * Seventeen arguments that alternate between ImageButton and TextView. Swapping two of the
     * same type compiles and binds the wrong view.
     */
    public FragmentVirtualCardDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton,
            @NonNull TextView cardTitle,
            @NonNull ImageButton copyNumberButton,
            @NonNull TextView numberText,
            @NonNull ImageButton toggleButton,
            @NonNull TextView expiryText,
            @NonNull ImageButton lockButton,
            @NonNull TextView lockText,
            @NonNull ImageButton limitButton,
            @NonNull TextView limitText,
            @NonNull ImageButton editButton,
            @NonNull TextView editText,
            @NonNull ImageView cardImage,
            @NonNull ImageView logoImage,
            @NonNull ImageButton deleteButton,
            @NonNull TextView deleteText
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cardTitle = cardTitle;
        this.copyNumberButton = copyNumberButton;
        this.numberText = numberText;
        this.toggleButton = toggleButton;
        this.expiryText = expiryText;
        this.lockButton = lockButton;
        this.lockText = lockText;
        this.limitButton = limitButton;
        this.limitText = limitText;
        this.editButton = editButton;
        this.editText = editText;
        this.cardImage = cardImage;
        this.logoImage = logoImage;
        this.deleteButton = deleteButton;
        this.deleteText = deleteText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
