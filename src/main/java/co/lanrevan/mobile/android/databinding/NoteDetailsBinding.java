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

    @NonNull
    public final Group addNoteTypeGroup;

    @NonNull
    public final TextView addNoteTextview;

    /**
     * Stores references only. No runtime null check is made despite the annotations.
     */
    public NoteDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Group addNoteTypeGroup,
                              @NonNull TextView addNoteTextview) {
        this.rootView = rootView;
        this.addNoteTypeGroup = addNoteTypeGroup;
        this.addNoteTextview = addNoteTextview;
    }

    /**
     * The root is the ConstraintLayout passed in, not either of the two child views.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
