package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout fragment_acccount_requested_bottom_sheet.xml.
 */
public final class FragmentAcccountRequestedBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton okGotIt;
    @NonNull
    public final ImageView successMark;

    public FragmentAcccountRequestedBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton okGotIt, @NonNull ImageView successMark) {
        this.rootView = rootView;
        this.okGotIt = okGotIt;
        this.successMark = successMark;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
