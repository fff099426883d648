package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * codeGroup and actionGroup apply their visibility to the views they reference. This overrides any
 * visibility set on those views directly.
 */
public final class FragmentTwoFaBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final Group codeGroup;

    @NonNull
    public final TextView codeText;

    /**
     * qrImage is a plain ImageView, and nothing here draws into it.
     */
    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final Button copyButton;

    @NonNull
    public final Group actionGroup;

    @NonNull
    public final Button confirmButton;

    /**
     * Ten arguments. copyButton and confirmButton are both Buttons, so passing them swapped
     * compiles and wires the wrong view.
     */
    public FragmentTwoFaBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull TextView title,
            @NonNull TextView description,
            @NonNull Group codeGroup,
            @NonNull TextView codeText,
            @NonNull ImageView qrImage,
            @NonNull Button copyButton,
            @NonNull Group actionGroup,
            @NonNull Button confirmButton
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.title = title;
        this.description = description;
        this.codeGroup = codeGroup;
        this.codeText = codeText;
        this.qrImage = qrImage;
        this.copyButton = copyButton;
        this.actionGroup = actionGroup;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
