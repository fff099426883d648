package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one final reference per view on this screen. Fields are set once in the constructor and
 * never reassigned afterwards.
 */
public final class FragmentRequestAccountConfirmationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView message;

    @NonNull
    public final LoadingLayoutBinding loading;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView footer;

    public FragmentRequestAccountConfirmationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull View divider,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull TextView message,
            @NonNull LoadingLayoutBinding loading,
            @NonNull View separator,
            @NonNull TextView footer
    ) {
        this.rootView = rootView;
        this.image = image;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.loading = loading;
        this.separator = separator;
        this.footer = footer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
