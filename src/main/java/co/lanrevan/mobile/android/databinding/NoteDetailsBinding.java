/*
 * Wraps a note layout's root ConstraintLayout, a constraint Group and a TextView, all supplied by
 * the caller through the public constructor. getRoot returns the root.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binds add note detail state.
 */
public final class NoteDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The layout's root again, under the name its screen hides it by.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group noteGroup;

    @NonNull
    public final TextView noteText;

    public NoteDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Group noteGroup,
                              @NonNull TextView noteText) {
        this.rootView = rootView;
        // The same object is stored in both final fields, so rootView and rootLayout can never
        // point to different views.
        this.rootLayout = rootView;
        this.noteGroup = noteGroup;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
